/*
 * Shows the end-of-game screen: it reads the level and score passed in the arguments, shows them
 * with the stored best score, and saves the score as the new best when it is higher. Sharing runs
 * from ShareClickListener, which calls shareScreenshot directly or after the permission result
 * handled here. shareScreenshot captures the whole window, has saveBitmap write it as a JPEG under
 * external storage, and sends it through a FileProvider URI in a share chooser. The click sound is
 * created in onCreateView, played by both click listeners and released in onDestroyView.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.prefs.PrefReader;

import hn9x.mathgames.mathgames_gamesfunforkids.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class EndGameFragment extends Fragment {

    /**
     * Fields are public so PlayClickListener and ShareClickListener in this package can read
     * clickSound and call back into the fragment.
     */
    public ImageView avatarImage, shareButton, playButton, newBestImage;
    public TextView scoreView, bestView, topBestView, scoreEndView, levelView, levelEndView;
    public MediaPlayer clickSound;
    public File screenshotFile;
    public View view;

    /**
     * Both are set in onCreate, before onCreateView shows them; score must hold a decimal integer
     * because onCreateView parses it to compare with the best.
     */
    public String level, score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        //read level and score passed by the game screen
        if (args != null) {
            // Without arguments both stay null, so the two end-game text views are set to null
            // text.
            level = args.getString("Level_P");
            score = args.getString("STT_P");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // a click that is still playing is released once it ends
        if (clickSound != null) {
            if (clickSound.isPlaying()) clickSound.setOnCompletionListener(MediaPlayer::release);
            else clickSound.release();
        }
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_game, container, false);
        shareButton = (ImageView) view.findViewById(R.id.imvShare);
        playButton = (ImageView) view.findViewById(R.id.imvPlay);
        newBestImage = (ImageView) view.findViewById(R.id.imvNewBest);

        scoreView = (TextView) view.findViewById(R.id.tvScore);
        bestView = (TextView) view.findViewById(R.id.tvBest);
        topBestView = (TextView) view.findViewById(R.id.tvTopBest);
        scoreEndView = (TextView) view.findViewById(R.id.tvScoreEnd);
        levelView = (TextView) view.findViewById(R.id.tvLevel);
        levelEndView = (TextView) view.findViewById(R.id.tvLevelEnd);

        // One typeface is loaded from assets on each view creation and shared by all six text
        // views.
        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/UVNGiaDinh.TTF");
        scoreView.setTypeface(myFont);
        bestView.setTypeface(myFont);
        topBestView.setTypeface(myFont);

        scoreEndView.setTypeface(myFont);
        levelView.setTypeface(myFont);
        levelEndView.setTypeface(myFont);

        avatarImage = (ImageView) view.findViewById(R.id.imvAV);

        //make the avatar bounce
        Animation avAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomout_2);
        avatarImage.startAnimation(avAnim);

        //create click sounds
        try {
            // MediaPlayer.create returns null when the sound cannot be prepared, so the listeners
            // check clickSound for null before starting it.
            clickSound = MediaPlayer.create(getActivity(), R.raw.btclick);
        } catch (Exception e) {
        }

        //set click listeners
        playButton.setOnClickListener(new PlayClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

        levelEndView.setText(level);
        scoreEndView.setText(score);

        int _top;

        // The best score is kept as a string under "TopLV"; an empty value counts as no record and
        // is shown as 0.
        if (PrefReader.readString(getActivity(), "TopLV").equals("")) {
            topBestView.setText("0");
            _top = 0;
        } else {
            topBestView.setText(PrefReader.readString(getActivity(), "TopLV"));
            _top = Integer.parseInt(PrefReader.readString(getActivity(), "TopLV"));
        }

        // Only a strictly higher score wins: with a best of 12, a score of "15" shows the badge,
        // shows 15 and stores "15", while a score of "12" hides the badge and keeps 12.
        if (Integer.parseInt(score) > _top) {
            newBestImage.setVisibility(View.VISIBLE);
            topBestView.setText(String.valueOf(score));
            SharedPreferences.Editor editor = getActivity()
                    .getSharedPreferences("DataNote_MathGame", Context.MODE_PRIVATE).edit();
            // commit writes the new best synchronously, so it is stored before the view is
            // returned.
            editor.remove("TopLV");
            editor.putString("TopLV", String.valueOf(score));
            editor.commit();
        } else {
            //hide the new best text
            newBestImage.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * The toast and the share are in separate try blocks, so a failure building the toast does not
     * stop the share.
     */
    public void shareScreenshot() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout));
            Toast toast1 = new Toast(getActivity());

            TextView tv=(TextView)layout.findViewById(R.id.tv_custum_toast);

            tv.setText("Screen capture of score, share now!");
            toast1.setDuration(Toast.LENGTH_SHORT);
            toast1.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL, 10, 10);
            toast1.setView(layout);
            toast1.show();
        } catch (Exception ignored) {
        }

        try {
            // The decor view's root covers the whole window, so the capture holds everything on
            // screen, not only this fragment's layout.
            View rootView = getActivity().getWindow().getDecorView().getRootView();
            // Turning the drawing cache off and then on drops any earlier cached bitmap, so
            // getDrawingCache renders the screen as it looks now.
            rootView.setDrawingCacheEnabled(false);
            rootView.setDrawingCacheEnabled(true);
            File file = saveBitmap(rootView.getDrawingCache());

            //Create a content URI
            Uri uri = FileProvider.getUriForFile(getActivity(), "hn9x.mathgames.mathgames_gamesfunforkids.provider", file);

            //create implicit intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            //set mime type
            shareIntent.setType("image/*");

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My score");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=hn9x.mathgames.mathgames_gamesfunforkids");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // The chooser lets the user pick the receiving app on each share.
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (Exception ignored) {
        }
    }

    /**
     * The file name joins the current GMT date string, with spaces and colons removed, to the
     * current epoch milliseconds, so a name such as dmonyyyyhhmmssGMT_<millis>.jpg does not repeat
     * between shares.
     */
    public File saveBitmap(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File playlistDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/MathGame");
            if (!playlistDir.exists())
            {
                // mkdirs also creates any missing parent folders.
                playlistDir.mkdirs();
            }
            //get path to external storage
            File pictureFileDir = playlistDir;
            //get the current time
            Long tsLong = System.currentTimeMillis();		//distinguishes picture files
            //format the date
            Date date = new Date();
            String dateString = date.toGMTString();
            //strip spaces from dateString
            dateString = dateString.replace(" ", "");
            // Colons are removed as well as spaces, so the date fits in a single file name
            // segment.
            dateString = dateString.replace(":", "");
            //build the path
            String path = pictureFileDir.getPath() + "/" + dateString + "_" + tsLong + ".jpg";
            //create a file object
            screenshotFile = new File(path);

            // try-with-resources closes the stream after the flush, even when compress fails.
            try (FileOutputStream out = new FileOutputStream(screenshotFile)) {
                // Quality 100 is the maximum JPEG quality. On IOException, screenshotFile is null,
                // so nothing is shared.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (IOException e) {
                screenshotFile = null;
            }
        }
        // returns the last saved file, even when storage is not mounted
        return screenshotFile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 112 is the request code ShareClickListener passes to requestPermissions; any other code
        // is ignored.
        switch (requestCode) {
            case 112:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreenshot();
                }
        }
    }

    // Marker interface for a host activity; not used for callbacks yet.
    public interface EndGameListener {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EndGameListener) {
            EndGameListener listener = (EndGameListener) context;
        }
    }
}
