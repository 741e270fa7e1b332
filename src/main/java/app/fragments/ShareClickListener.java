/*
 * Handles the end screen's share tap: it plays the click, then shares at once when write access to
 * external storage is granted. Otherwise it requests that permission with code 112, and
 * EndGameFragment.onRequestPermissionsResult shares only after it is granted.
 */
package app.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ShareClickListener implements View.OnClickListener {

    public final EndGameFragment endGame;

    public ShareClickListener(EndGameFragment fragment){
        this.endGame = fragment;
    }

    @Override
    public void onClick(View view) {
        if (endGame.clickSound != null) endGame.clickSound.start();
        boolean hasPermission = (ContextCompat.checkSelfPermission(endGame.getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            endGame.shareScreenshot();
        } else {
            //ask for permission
            endGame.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        }
    }
}
