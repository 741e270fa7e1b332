/*
 * Runs a timed arithmetic quiz in which each question hides one of the two operands, the operator
 * or the result, and offers four choices on buttons. onCreateView binds the views and sounds, then
 * calls nextQuestion. nextQuestion raises the level every five questions, takes a question not
 * asked before from generateQuestion, fills the buttons and starts a countdown. checkAnswer
 * compares the pressed text with the hidden part and calls onCorrectAnswer, which cancels the
 * countdown and moves on, or onWrongAnswer, which adds to timePenalty, which each tick subtracts
 * from the bar. When the bar or the time runs out, finishRound stops the sounds and passes the
 * level and the count of questions passed to MainActivity.showResult.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;
import hn9x.mathgames.mathgames_gamesfunforkids.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PlayGameFragment extends Fragment {

    public PlayGameFragment() {
    }

    /**
     * These view, sound and animation fields are null until onCreateView or nextQuestion assigns
     * them, so nextQuestion must not run before onCreateView has bound the views.
     */
    public View rootView;
    public TextView tvQuestionNumber, tvOperandA, tvOperandB, tvOperator, tvResult, levelText;
    public Button answerButton1, answerButton2, answerButton3, answerButton4;
    public LinearLayout questionLayout, answersLayout;
    /**
     * The one player for answer sounds: onCorrectAnswer and onWrongAnswer each release it and
     * replace it with a player for the win or loss sound.
     */
    public MediaPlayer winSound;
    public ProgressBar timerProgressBar;
    public Animation shakeAnimation, zoomOutAnimation;
    public MediaPlayer backgroundMusic;

    /**
     * Stays null until the first nextQuestion, which is why onPause and onResume test it before
     * use.
     */
    public CountDownTimer countDownTimer = null;
    // timePenalty is taken off the timer bar for wrong answers
    public int timePenalty = 0, level = 1, questionCount = 0, timeLeft = 0, timeLimitSecond = 12, operandA = 0, operandB = 0, answer = 0;
    /**
     * Set by generateQuestion to one of "+", "-", "x" or "÷", the same strings shown on the
     * buttons when the operator is the hidden part.
     */
    public String operator = "+";
    /**
     * Holds the text of every question asked by this fragment instance, such as "3+4=7", and
     * nextQuestion draws again while a new question matches one of them.
     */
    public ArrayList<String> listQuestion = new ArrayList<>();
    /**
     * Marks which part is hidden: 0 for operandA, 1 for the operator, 2 for operandB and 3 for the
     * result; checkAnswer uses it to choose the value to compare.
     */
    public int answerPosition = 0;

    @SuppressLint("SetTextI18n")
    public final void nextQuestion() {
        // Stopping, releasing and recreating the player makes the music start from the beginning
        // on each question, and the old player is freed before its reference is replaced.
        if (backgroundMusic != null) {
            backgroundMusic.stop();
            backgroundMusic.release();
            backgroundMusic = MediaPlayer.create(getActivity(), R.raw.soundbg);
            backgroundMusic.start();
        }

        // One zoom animation instance runs on both layouts at once; the Handler below is created
        // on the calling UI thread and removes it from both layouts 650 ms later.
        zoomOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomout);
        answersLayout.startAnimation(zoomOutAnimation);
        questionLayout.startAnimation(zoomOutAnimation);
        // clear animation after delay
        new Handler().postDelayed
                (new Runnable() {
                    @Override
                    public void run() {
                        answersLayout.clearAnimation();
                        questionLayout.clearAnimation();
                    }
                }, 650);

        questionCount++;
        tvQuestionNumber.setText(String.valueOf(questionCount));

        // The level rises on questions 6, 11, 16 and so on. The limit goes 12, 10, 8, 6 in steps
        // of two, then 5, 4, 3 in steps of one, and stays at 3 s from level 7.
        if (questionCount > 1 && (questionCount - 1) % 5 ==0 ) {
            level++;
            if (timeLimitSecond > 6)
                timeLimitSecond -= 2;
            else
            if (timeLimitSecond > 3)
                timeLimitSecond--;
        }
        levelText.setText("level " + level);
        // The limit in tenths of a second, e.g. 12 s gives 120, shown on the bar before the first
        // tick.
        timeLeft = timeLimitSecond * 1000 / 100;

        timePenalty = 0;
        // generate more question

        String newQuestion;
        boolean exist;
        // generateQuestion also writes operandA, operandB, operator and answer, so after a repeat
        // is redrawn these fields hold the values of the accepted question.
        newQuestion = generateQuestion();
        do {
            exist = false;
            for(int i = 0; i< listQuestion.size(); i++)
            {
                if (listQuestion.get(i).equals(newQuestion))
                {
                    exist = true;
                    break;
                }
            }
            if (exist)
                newQuestion = generateQuestion();
        } while (exist);

        listQuestion.add(newQuestion);
        // Must be emptied here, because each branch below adds until the list holds four entries.
        answersList.clear();

        // show the question
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        tvOperandA.setText(String.valueOf(operandA));
        tvOperator.setText(operator);
        tvOperandB.setText(String.valueOf(operandB));
        tvResult.setText(String.valueOf(answer));
        tvOperandA.clearAnimation();
        tvOperandB.clearAnimation();
        tvOperator.clearAnimation();
        tvResult.clearAnimation();

        Random rand = new Random();
        // 0 to 3 picks the hidden part as described for answerPosition.
        answerPosition = rand.nextInt(4);
        int min, max;
        int newDy;

        if (answerPosition == 0) {
            tvOperandA.setText("?");
            tvOperandA.startAnimation(shakeAnimation);

            // Choices come from operandA-4 to operandA+4 with a floor of 1, so there are always at
            // least five values for four distinct choices; e.g. operandA 2 gives 1 to 6.
            min = operandA - 4;
            if (min < 1)
                min = 1;
            max = operandA + 4;
            newDy = operandA;

            do {
                exist = false;

                // The first pass adds the correct value. Each later pass adds the candidate the
                // inner loop found to be new, so the list ends with four distinct numbers, one of
                // them correct. The element comparison unboxes the Integer, so it compares values.
                answersList.add(newDy);
                while (answersList.size()<4){
                    newDy = rand.nextInt(max - min + 1) + min;
                    exist = false;
                    for (int i = 0; i < answersList.size(); i++)
                    {
                        if (answersList.get(i) == newDy) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist)
                        break;
                }
            } while (answersList.size() < 4);

        } else
        if (answerPosition == 1) {
            // With the operator hidden, the four buttons always show the four operators in fixed
            // order, and no numeric choices are built.
            tvOperator.setText("?");
            tvOperator.startAnimation(shakeAnimation);
            answerButton1.setText("+");
            answerButton2.setText("-");
            answerButton3.setText("x");
            answerButton4.setText("÷");
        } else
        if (answerPosition == 2) {
            tvOperandB.setText("?");
            tvOperandB.startAnimation(shakeAnimation);

            // Same scheme as for operandA, with operandB at least 1, so the range is never shorter
            // than five values.
            min = operandB - 4;
            if (min < 1)
                min = 1;
            max = operandB + 4;
            newDy = operandB;

            do {
                exist = false;

                answersList.add(newDy);
                while (answersList.size()<4){
                    newDy = rand.nextInt(max - min + 1) + min;
                    exist = false;
                    for (int i = 0; i < answersList.size(); i++)
                    {
                        if (answersList.get(i) == newDy) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist)
                        break;
                }
            } while (answersList.size() < 4);

        } else
        {
            tvResult.setText("?");
            tvResult.startAnimation(shakeAnimation);

            // The floor is 0 here because a subtraction can give 0, and the upper bound is
            // answer+5; e.g. answer 2 gives choices drawn from 0 to 7.
            min = answer - 4;
            if (min < 0)
                min = 0;
            max = answer + 5;
            newDy = answer;

            do {
                exist = false;

                answersList.add(newDy);
                while (answersList.size()<4){
                    newDy = rand.nextInt(max - min + 1) + min;
                    exist = false;
                    for (int i = 0; i < answersList.size(); i++)
                    {
                        if (answersList.get(i) == newDy) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist)
                        break;
                }
            } while (answersList.size() < 4);

        }

        // sort the answers and show them on the buttons

        if (answerPosition != 1) {
            // Sorting puts the choices in ascending order, so the button holding the correct value
            // depends on its rank among the distractors.
            Collections.sort(answersList);
            answerButton1.setText(String.valueOf(answersList.get(0)));
            answerButton2.setText(String.valueOf(answersList.get(1)));
            answerButton3.setText(String.valueOf(answersList.get(2)));
            answerButton4.setText(String.valueOf(answersList.get(3)));
        }

        timerProgressBar.setProgress(timeLeft);
        // Runs for the full time limit in milliseconds and ticks every 100 ms.
        countDownTimer = new CountDownTimer(timeLimitSecond * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    timeLeft = (int)(millisUntilFinished / 100);
                    // Remaining time as a share of the limit out of 100, less the penalty. E.g.
                    // with a 12 s limit, 6000 ms left gives 60*100/120 = 50, and one wrong answer
                    // brings it to 30.
                    int value = timeLeft *100 / (timeLimitSecond * 1000 / 100) - timePenalty;

                    // Penalties can end the round before time runs out; e.g. three wrong answers
                    // (60) end it once less than 60% of the time is left.
                    if (value <= 0) {
                        cancel();
                        finishRound();
                    }
                    else {
                        timerProgressBar.setProgress(value);
                    }
                }
                catch (Exception err) {
                    // ignore
                }
            }

            @Override
            public void onFinish() {
                try {
                    cancel();
                    timeLeft--;
                    timerProgressBar.setProgress(0);
                    finishRound();
                }
                catch (Exception err) {
                    // ignore
                }
            }
        };

        countDownTimer.start();
    }

    public final void finishRound() {
        try {
            if (backgroundMusic != null) backgroundMusic.stop();
            if (winSound != null) winSound.stop();
        }
        catch (Exception e) {
            // ignore
        }

        ((MainActivity) getActivity()).showResult(level, questionCount - 1);
    }

    public final String generateQuestion() {
        Random r = new Random();
        // 0 is addition, 1 subtraction, 2 multiplication and anything else division, with ranges
        // that widen at levels 4, 8 and 12.
        int operatorNumber = r.nextInt(4);

        if (operatorNumber == 0) {
            //addition
            operator = "+";
            if (level < 4)
                answer = r.nextInt(9) + 2;
            else
                if (level < 8)
                    answer = r.nextInt(14) + 2;
                else
                    if (level < 12)
                        answer = r.nextInt(19) + 2;
                    else
                        answer = r.nextInt(99) + 2;

            // answer is at least 2, so operandA falls in 1..answer-1 and operandB is at least 1;
            // e.g. answer 7 allows 1+6 up to 6+1.
            operandA = r.nextInt(answer -1) + 1;
            operandB = answer - operandA;

        } else
        if (operatorNumber == 1) {
            //subtraction
            operator = "-";
            if (level < 4)
                operandA = r.nextInt(10);
            else
                if (level < 8)
                    operandA = r.nextInt(15);
                else
                    if (level < 12)
                        operandA = r.nextInt(20);
                    else
                        operandA = r.nextInt(100);

            // Shifts operandA from 0..n-1 to 1..n, so operandB in 1..operandA keeps the result
            // between 0 and operandA-1.
            operandA++;

            operandB = r.nextInt(operandA) + 1;
            answer = operandA - operandB;

        } else
        if (operatorNumber == 2)
        {
            //multiplication
            operator = "x";
            if (level < 4) {
                answer = r.nextInt(12) + 1;
                // Draws divisors of answer until one divides it exactly; 1 always does, so the
                // loop can end, and operandB below is the matching cofactor, e.g. 12 with 3 gives
                // 4.
                do {
                    operandA = r.nextInt(answer) + 1;
                } while (answer % operandA != 0);

            }
            else
                if (level < 8) {
                    answer = r.nextInt(16) + 1;
                    do {
                        operandA = r.nextInt(answer) + 1;
                    } while (answer % operandA != 0);

                }
                else
                    if (level < 12) {
                        answer = r.nextInt(20) + 1;
                        do
                            operandA = r.nextInt(answer) + 1;
                        while (answer % operandA != 0);

                    }
                    else {
                        answer = r.nextInt(100) + 1;
                        do
                            operandA = r.nextInt(answer) + 1;
                        while (answer % operandA != 0);

                    }

            operandB = answer / operandA;

        }
        else {
            //division
            operator = "÷";
            if (level < 4) {
                // Picks the dividend first, then draws a divisor of it, so division is always
                // exact; e.g. 12 with 4 gives 3.
                operandA = r.nextInt(12) + 1;
                do {
                    operandB = r.nextInt(operandA) + 1;
                } while (operandA % operandB != 0);

            }
            else
                if (level < 8) {
                    operandA = r.nextInt(16) + 1;
                    do {
                        operandB = r.nextInt(operandA) + 1;
                    } while (operandA % operandB != 0);

                }
                else
                    if (level < 12) {
                        operandA = r.nextInt(20) + 1;
                        do
                            operandB = r.nextInt(operandA) + 1;
                        while (operandA % operandB != 0);

                    }
                    else {
                        operandA = r.nextInt(100) + 1;
                        do
                            operandB = r.nextInt(operandA) + 1;
                        while (operandA % operandB != 0);

                    }

            answer = operandA / operandB;
        }

        // Joins the parts without spaces, e.g. "12÷4=3", as the key nextQuestion uses to spot
        // repeats.
        return "" + operandA + operator + operandB + "=" + answer;
    }

    /**
     * The four numeric choices of the current question; it is left untouched when the operator is
     * hidden.
     */
    public List<Integer> answersList = new ArrayList<>();

    public final void onWrongAnswer() {
        try {
            if (winSound != null) {
                winSound.stop();
                winSound.release();
                winSound = MediaPlayer.create(getActivity(), R.raw.loss);
                winSound.start();
            }
        } catch (Exception e) {
            // ignore
        }

        // Each wrong answer takes 20 more off the bar value computed on the next tick, and the
        // penalty resets to 0 on the next question.
        timePenalty += 20;
    }


    public final void onCorrectAnswer() {
        if (winSound != null) {
            winSound.stop();
            winSound.release();
            winSound = MediaPlayer.create(getActivity(), R.raw.win);
            winSound.start();
        }

        // The old timer must be cancelled before nextQuestion replaces it; otherwise it would keep
        // ticking and could still call finishRound.
        countDownTimer.cancel();
        nextQuestion();
    }

    /**
     * answerReceived is compared as text with the hidden value, so it must match String.valueOf of
     * that number or one of the operator strings exactly.
     */
    public static void checkAnswer(PlayGameFragment fragment, String answerReceived) {
        boolean correct;
        if (fragment.answerPosition == 0)
            correct = answerReceived.equals(String.valueOf(fragment.operandA));
        else
        if (fragment.answerPosition == 1)
            // any operator that gives the same result counts, e.g. x and ÷ with 1 as second
            // operand, or 2+2 and 2x2
            correct = answerReceived.equals(String.valueOf(fragment.operator))
                    || answerReceived.equals("+") && fragment.operandA + fragment.operandB == fragment.answer
                    || answerReceived.equals("-") && fragment.operandA - fragment.operandB == fragment.answer
                    || answerReceived.equals("x") && fragment.operandA * fragment.operandB == fragment.answer
                    || answerReceived.equals("÷") && fragment.operandB * fragment.answer == fragment.operandA;
        else
        if (fragment.answerPosition == 2)
            correct = answerReceived.equals(String.valueOf(fragment.operandB));
        else
            correct = answerReceived.equals(String.valueOf(fragment.answer));

        // Exactly one of the two handlers runs for each pressed answer.
        if (correct)
            fragment.onCorrectAnswer();
        else
            fragment.onWrongAnswer();
    }
    public interface GameListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GameListener) {
            GameListener gameListener = (GameListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_play_game, container, false);

        // sound effect;
        winSound = MediaPlayer.create(getActivity(), R.raw.win);
        // Both players are created here, so the null checks elsewhere are only false if
        // MediaPlayer.create returned null.
        backgroundMusic = MediaPlayer.create(getActivity(), R.raw.soundbg);

        questionLayout = (LinearLayout) rootView.findViewById(R.id.layoutCauHoi);
        answersLayout = (LinearLayout) rootView.findViewById(R.id.layoutDapAn);

        answerButton1 = (Button) rootView.findViewById(R.id.btnNumber1);
        answerButton2 = (Button) rootView.findViewById(R.id.btnNumber2);
        answerButton3 = (Button) rootView.findViewById(R.id.btnNumber3);
        answerButton4 = (Button) rootView.findViewById(R.id.btnNumber4);
        tvQuestionNumber = (TextView) rootView.findViewById(R.id.tvSTT);
        levelText = (TextView) rootView.findViewById(R.id.tvLevel);
        timerProgressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        tvOperandA = (TextView) rootView.findViewById(R.id.tvSo1);
        tvOperandB = (TextView) rootView.findViewById(R.id.tvSo2);
        tvResult = (TextView) rootView.findViewById(R.id.tvKetQua);
        tvOperator = (TextView) rootView.findViewById(R.id.tvPhepTinh);

        // font
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/UVNGiaDinh.TTF");
        answerButton1.setTypeface(typeface);
        answerButton2.setTypeface(typeface);
        answerButton3.setTypeface(typeface);
        answerButton4.setTypeface(typeface);
        tvQuestionNumber.setTypeface(typeface);
        levelText.setTypeface(typeface);
        tvOperandA.setTypeface(typeface);
        tvOperandB.setTypeface(typeface);
        tvResult.setTypeface(typeface);
        tvOperator.setTypeface(typeface);

        //listen answers
        answerButton1.setOnClickListener(new FirstAnswerClickListener(this));
        answerButton2.setOnClickListener(new SecondAnswerClickListener(this));
        answerButton3.setOnClickListener(new ThirdAnswerClickListener(this));
        answerButton4.setOnClickListener(new FourthAnswerClickListener(this));

        // Runs last, because nextQuestion writes to every view and animation field bound above.
        nextQuestion(); // bat dau

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Players are released here, after onPause has already paused them and cancelled the
        // timer.
        if (winSound != null) winSound.release();
        if (backgroundMusic != null) backgroundMusic.release();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        try {
            if (winSound != null) winSound.pause();
            if (backgroundMusic != null) backgroundMusic.pause();
            // Cancelling stops onTick and onFinish, so no round can end while the fragment is
            // paused; exceptions here are ignored, so pausing always reaches super.onPause.
            if (countDownTimer != null) countDownTimer.cancel();
        } catch (Exception ignored) {
        }

        super.onPause();
    }


    @Override
    public void onResume() {
        // Null only before the first question. start() runs the timer again from its full
        // duration; timePenalty is kept.
        if (countDownTimer != null) {
            if (backgroundMusic != null) backgroundMusic.start();
            countDownTimer.start();
        }

        super.onResume();
    }
}
