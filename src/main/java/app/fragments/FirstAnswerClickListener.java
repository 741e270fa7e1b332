/*
 * Reads the first button's text at click time, so it submits whatever the game fragment last put
 * there. The clicked view is ignored, and the static checkAnswer is given the fragment.
 */
package app.fragments;

import android.view.View;

/**
 * Submits the first answer button's current text to checkAnswer as the player's choice.
 */
public class FirstAnswerClickListener implements View.OnClickListener {

    public final PlayGameFragment screen;

    public FirstAnswerClickListener(PlayGameFragment fragment){
        this.screen = fragment;

    }

    @Override
    public void onClick(View view) {
        PlayGameFragment.checkAnswer(screen, screen.answerButton1.getText().toString());
    }
}
