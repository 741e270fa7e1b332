/*
 * Builds the home screen: it inflates the layout, creates the click sound, applies the asset font
 * to the three labels, starts the avatar's bounce animation and attaches the play, more and rate
 * listeners. Each listener gets this fragment so it can reach clickSound and the host activity;
 * the play listener starts a game through MainActivity.showGame. The sound is created on each view
 * creation and released when the view is destroyed.
 */
package app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hn9x.mathgames.mathgames_gamesfunforkids.R;

public class HomeFragment extends Fragment {

    /**
     * Public so the click listeners in this package can play it; it is null when
     * MediaPlayer.create cannot prepare the sound.
     */
    public MediaPlayer clickSound;
    public ImageView appButton, avatarImage, rateButton, moreButton;
    public TextView moreText, playText, rateText;
    public View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Unlike EndGameFragment, this create call is not wrapped in a try block.
        clickSound = MediaPlayer.create(getActivity(), R.raw.click);

        avatarImage = (ImageView) view.findViewById(R.id.imvAV);
        appButton = (ImageView) view.findViewById(R.id.imvApp);
        moreButton = (ImageView) view.findViewById(R.id.imvMore);
        rateButton = (ImageView) view.findViewById(R.id.imvRate);
        moreText = (TextView) view.findViewById(R.id.tvMore);
        playText = (TextView) view.findViewById(R.id.tvPlay);
        rateText = (TextView) view.findViewById(R.id.tvRate);

        // The same asset font as the end screen, loaded again here on each view creation.
        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/UVNGiaDinh.TTF");
        moreText.setTypeface(myFont);
        playText.setTypeface(myFont);
        rateText.setTypeface(myFont);

        //make the avatar bounce
        Animation avAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomout_2);
        avatarImage.startAnimation(avAnim);

        //set click listeners
        appButton.setOnClickListener(new HomeAppClickListener(this));

        moreButton.setOnClickListener(new MoreClickListener(this));

        rateButton.setOnClickListener(new RateClickListener(this));

        return view;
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

    // Marker interface for a host activity; not used for callbacks yet.
    public interface HomeListener {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeListener) {
            HomeListener listener = (HomeListener) context;
        }
    }


}
