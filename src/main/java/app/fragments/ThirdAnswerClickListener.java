/*
 * Takes answerButton3's text at click time, so a new question's choices are submitted correctly.
 * The view passed in is unused, and the static checkAnswer receives the fragment.
 */
package app.fragments;

import android.view.View;

/**
 * Submits the third answer button's current text to checkAnswer as the player's choice.
 */
public class ThirdAnswerClickListener implements View.OnClickListener {

    public final PlayGameFragment screen;

    public ThirdAnswerClickListener(PlayGameFragment fragment){
        this.screen = fragment;

    }

    @Override
    public void onClick(View view) {
        PlayGameFragment.checkAnswer(screen,screen.answerButton3.getText().toString());
    }
}
