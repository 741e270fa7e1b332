/*
 * Drives the result screen through MainActivity.showResult under Robolectric. It checks what the
 * screen shows, the best score it keeps in shared preferences, its play button, and the share path
 * that writes a JPEG screenshot to external storage and offers it through a chooser. Each test
 * builds a fresh activity in setUp after clearing FileProvider's process-wide root cache and
 * mounting storage. result() commits the fragment by idling the main looper before views are read.
 * The two share tests differ only in whether the storage permission is granted up front or through
 * the request callback, and both end in assertShared.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Map;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;
import hn9x.mathgames.mathgames_gamesfunforkids.R;

@RunWith(RobolectricTestRunner.class)
public class EndGameFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots for the whole process, while each test has its own storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Gives every media source a one-second length and no preparation delay, so the sounds the
        // app creates can be prepared. Robolectric's player otherwise refuses a source it has no
        // info for.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Mounted storage lets the share path create its MathGame folder and file, which
        // assertShared then lists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private SharedPreferences prefs() {
        // Mode 0 is private. The first test reads the best score from this file under the key
        // TopLV.
        return activity.getSharedPreferences("DataNote_MathGame", 0);
    }

    private EndGameFragment result(int level, int score) {
        // The main looper is idled so a pending fragment transaction runs before the container is
        // read. Without it, the previous fragment could still be found.
        activity.showResult(level, score);
        shadowOf(Looper.getMainLooper()).idle();
        return (EndGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void resultKeepsOnlyStrictlyHigherBest() {
        // With nothing saved, the best shows 0 and a score of 0 is not above it, so no new-best
        // image appears. The level is echoed as given.
        EndGameFragment end = result(2, 0);
        assertEquals("2", end.levelEndView.getText().toString());
        assertEquals("0", end.topBestView.getText().toString());
        assertEquals(View.GONE, end.newBestImage.getVisibility());

        // 12 beats 0, so it becomes the best, the image shows, and TopLV is stored as the string
        // 12.
        end = result(3, 12);
        assertEquals("12", end.scoreEndView.getText().toString());
        assertEquals("12", end.topBestView.getText().toString());
        assertEquals(View.VISIBLE, end.newBestImage.getVisibility());
        assertEquals("12", prefs().getString("TopLV", ""));

        // A second 12 only ties the best, so the image stays hidden. Then 5 at a lower level
        // leaves both the shown best and the stored 12 unchanged.
        end = result(3, 12);
        assertEquals(View.GONE, end.newBestImage.getVisibility());
        end = result(1, 5);
        assertEquals("12", end.topBestView.getText().toString());
        assertEquals("12", prefs().getString("TopLV", ""));
    }

    @Test
    public void playOnResultStartsNewGame() {
        // Play on the result screen starts a new game whose question counter reads 1.
        result(1, 4).view.findViewById(R.id.imvPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PlayGameFragment game = (PlayGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("1", game.tvQuestionNumber.getText().toString());
    }

    /**
     * Runs pending work, then checks four things: the custom toast text, exactly one JPEG in
     * MathGame on external storage, and a chooser wrapping an image send intent that carries the
     * app's store link and a content URI from the app's FileProvider authority.
     */
    private void assertShared() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_custum_toast);
        assertEquals("Screen capture of score, share now!", toast.getText().toString());

        File[] saved = new File(Environment.getExternalStorageDirectory(), "MathGame").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // A JPEG stream begins with the bytes FF D8, so this checks the content and not only
            // the name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }

        // getNextStartedActivity pops the chooser from the activity's queue of started intents.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("My score", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=hn9x.mathgames.mathgames_gamesfunforkids",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The stream is a content URI under the package name plus .provider, not a file path.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("hn9x.mathgames.mathgames_gamesfunforkids.provider", stream.getAuthority());
    }

    @Test
    public void shareWithPermissionSharesScreenshot() throws Exception {
        // Granted before the tap, so sharing goes ahead with no permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        result(1, 4).view.findViewById(R.id.imvShare).performClick();

        assertShared();
    }

    @Test
    public void shareWithoutPermissionAsksThenSharesOnGrant() throws Exception {
        result(1, 4).view.findViewById(R.id.imvShare).performClick();

        // With no permission yet, the tap only asks for write access.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Only the low 16 bits are compared, because a fragment's request can come back with an
        // index packed into the bits above. 112 is the code the app asks with.
        assertEquals(112, request.requestCode & 0xffff);
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The packed request code is passed back unchanged so the activity can route the grant to
        // the fragment, which then shares as in the granted case.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertShared();
    }
}
