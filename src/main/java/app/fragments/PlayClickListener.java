package app.fragments;

import android.view.View;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;

/**
 * Click handler for the end screen's play button; it starts a new game on the host.
 */
public class PlayClickListener implements View.OnClickListener {

    public final EndGameFragment endGame;

    public PlayClickListener(EndGameFragment fragment){
        this.endGame = fragment;
    }

    @Override
    public void onClick(View view) {
        if (endGame.clickSound != null) endGame.clickSound.start();
        // The cast assumes a MainActivity host that is still attached when the click arrives.
        MainActivity activity = (MainActivity) endGame.getActivity();
        activity.showGame();
    }
}
