package app.fragments;

import android.view.View;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;

/**
 * Home screen play button: plays the click sound if it loaded, then starts a game on the
 * MainActivity host.
 */
public class HomeAppClickListener implements  View.OnClickListener {

    public final HomeFragment home;

    public HomeAppClickListener(HomeFragment fragment){
        this.home = fragment;
    }

    @Override
    public void onClick(View view) {

        // clickSound is null if MediaPlayer.create failed, so it plays only when present.
        if (home.clickSound != null) home.clickSound.start();

        MainActivity activity = (MainActivity) home.getActivity();
        activity.showGame();

    }
}
