/*
 * Checks the home screen's three buttons under Robolectric. Play swaps in a game fragment at
 * question 1 on level 1, while more and rate each start one view intent whose link is built from
 * the package name. Each test gets a freshly created activity after media info is set.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;
import hn9x.mathgames.mathgames_gamesfunforkids.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Every media source gets a one-second length and no delay, so the click and music sounds
        // can be created.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void playOpensGameWithFirstQuestion() {
        // imvApp is the play button. Idling commits the fragment swap before the container is
        // read.
        activity.findViewById(R.id.imvApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PlayGameFragment game = (PlayGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(game);
        assertEquals("1", game.tvQuestionNumber.getText().toString());
        assertEquals("level 1", game.levelText.getText().toString());
    }

    @Test
    public void moreOpensPublishersAppsInStore() {
        activity.findViewById(R.id.imvMore).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // pub:hn9x comes from the first dot-separated part of the package name.
        assertEquals("https://play.google.com/store/search?q=pub:hn9x", intent.getDataString());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        activity.findViewById(R.id.imvRate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=hn9x.mathgames.mathgames_gamesfunforkids",
                intent.getDataString());
    }
}
