/*
 * Derives a publisher search link from the running package name and asks the system to view it.
 * The intent starts from the home fragment's activity, after the click sound when there is one.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Home screen more button: plays the click sound if it loaded, then opens the store's list of the
 * publisher's other apps. The publisher is the first part of the package name.
 */
public class MoreClickListener implements View.OnClickListener {

    public final HomeFragment home;

    public MoreClickListener(HomeFragment fragment){
        this.home = fragment;
    }

    @Override
    public void onClick(View view) {
        if (home.clickSound != null) home.clickSound.start();
        // split takes a regular expression, so the dot is escaped. For
        // hn9x.mathgames.mathgames_gamesfunforkids, element 0 is hn9x, giving a search for
        // pub:hn9x. getActivity() must be non-null, so the fragment has to be attached.
        String publisher = home.getActivity().getPackageName().split("\\.")[0];
        String link = "https://play.google.com/store/search?q=pub:" + publisher;
        home.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
