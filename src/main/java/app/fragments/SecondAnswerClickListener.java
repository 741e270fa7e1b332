/*
 * The choice is whatever answerButton2 shows at the moment of the click, not when the listener was
 * made. The clicked view is ignored, and the fragment goes to the static checkAnswer.
 */
package app.fragments;

import android.view.View;

/**
 * Submits the second answer button's current text to checkAnswer as the player's choice.
 */
public class SecondAnswerClickListener implements View.OnClickListener {

    public final PlayGameFragment screen;

    public SecondAnswerClickListener(PlayGameFragment fragment){
        this.screen = fragment;

    }

    @Override
    public void onClick(View view) {
        PlayGameFragment.checkAnswer(screen,screen.answerButton2.getText().toString());
    }
}
