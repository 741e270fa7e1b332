/*
 * Builds the store details link from the running package name and starts a view intent for it from
 * the home fragment's activity. The click sound plays first when one exists.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Home screen rate button: plays the click sound if it loaded, then opens this app's store page
 * so the player can rate it.
 */
public class RateClickListener implements View.OnClickListener {

    public final HomeFragment home;

    public RateClickListener(HomeFragment fragment){
        this.home = fragment;
    }

    @Override
    public void onClick(View view) {
        if (home.clickSound != null) home.clickSound.start();
        // For hn9x.mathgames.mathgames_gamesfunforkids the link ends in
        // id=hn9x.mathgames.mathgames_gamesfunforkids. getActivity() must be non-null here.
        String link = "https://play.google.com/store/apps/details?id=" + home.getActivity().getPackageName();
        home.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
