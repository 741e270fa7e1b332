/*
 * Text comes from answerButton4 when clicked, not when built, so choices shown later are picked
 * up. The view argument plays no part, and the fragment is handed to the static checkAnswer.
 */
package app.fragments;

import android.view.View;

/**
 * Submits the fourth answer button's current text to checkAnswer as the player's choice.
 */
public class FourthAnswerClickListener implements View.OnClickListener {

    public final PlayGameFragment screen;

    public FourthAnswerClickListener(PlayGameFragment fragment){
        this.screen = fragment;

    }

    @Override
    public void onClick(View view) {
        PlayGameFragment.checkAnswer(screen,screen.answerButton4.getText().toString());
    }
}
