/*
 * Starts MainActivity once under Robolectric and checks its launch state. The home fragment must
 * be in the container with its three buttons bound, the action bar hidden, the window full screen,
 * the orientation fixed to portrait and a banner view in the layout.
 */
package hn9x.mathgames.mathgames_gamesfunforkids;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeScreenFullScreenWithoutActionBar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        HomeFragment home = activity.menuFragment;
        assertNotNull(home.appButton);
        assertNotNull(home.moreButton);
        assertNotNull(home.rateButton);
        assertFalse(activity.getSupportActionBar().isShowing());
        // FLAG_FULLSCREEN is one bit of the window flags, so it is masked out before the test.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertNotNull(activity.findViewById(R.id.av_banner));
    }
}
