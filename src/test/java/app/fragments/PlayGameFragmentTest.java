/*
 * Plays the game screen under Robolectric by clicking its answer buttons and moving the main
 * looper clock. It checks questions, scoring, level, time penalty, sounds and pausing, and when
 * the result screen and the interstitial appear. play() builds a new activity and opens the game
 * without advancing time, so the timer only runs when a test idles for a duration. Helpers
 * recompute, from the fragment's public fields, which part is hidden and which buttons are right.
 * The static fill flag of InterstitialAd is reset after each test. Two tests set fields directly
 * to drive checkAnswer and generateQuestion without clicks.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import hn9x.mathgames.mathgames_gamesfunforkids.MainActivity;
import hn9x.mathgames.mathgames_gamesfunforkids.R;

@RunWith(RobolectricTestRunner.class)
public class PlayGameFragmentTest {

    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // The fill flag is static and outlives the test, so it is turned off for the next one.
        InterstitialAd.fillRequests(false);
    }

    private PlayGameFragment play() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.imvApp).performClick();
        // A zero duration runs what is already due without moving the clock, so the game timer has
        // not ticked when play() returns.
        idle(Duration.ZERO);
        return (PlayGameFragment) shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * answerPosition 0 to 3 hides operand A, the operator, operand B or the result. Any value
     * above 2 is treated as the result.
     */
    private static String hidden(PlayGameFragment game) {
        switch (game.answerPosition) {
            case 0: return String.valueOf(game.operandA);
            case 1: return game.operator;
            case 2: return String.valueOf(game.operandB);
            default: return String.valueOf(game.answer);
        }
    }

    private static List<Button> buttons(PlayGameFragment game) {
        return Arrays.asList(game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4);
    }

    /**
     * Tells whether the operator, placed between the shown operands, gives the shown answer.
     * Division is checked as b times answer equals a, so it holds only for exact quotients. With a
     * 4, b 1 and answer 4, both x and ÷ hold.
     */
    private static boolean gives(PlayGameFragment game, String operator) {
        switch (operator) {
            case "+": return game.operandA + game.operandB == game.answer;
            case "-": return game.operandA - game.operandB == game.answer;
            case "x": return game.operandA * game.operandB == game.answer;
            default: return game.operandB * game.answer == game.operandA;
        }
    }

    /**
     * When the operator is hidden, more than one button can be right, so rightness is computed
     * with gives rather than compared to the operator. The first button whose rightness matches is
     * returned. The error is thrown if every button is right or every one is wrong.
     */
    private static Button button(PlayGameFragment game, boolean right) {
        for (Button button : buttons(game)) {
            String text = button.getText().toString();
            boolean correct = game.answerPosition == 1 ? gives(game, text) : text.equals(hidden(game));
            if (correct == right) return button;
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void questionHidesOnePartAndOffersFourChoices() {
        PlayGameFragment game = play();

        // Exactly one of the four parts may show a question mark.
        int marks = 0;
        for (TextView part : Arrays.asList(game.tvOperandA, game.tvOperator, game.tvOperandB, game.tvResult))
            if (part.getText().toString().equals("?")) marks++;
        assertEquals(1, marks);

        List<String> choices = new ArrayList<>();
        for (Button button : buttons(game)) choices.add(button.getText().toString());
        // The four choices are distinct and include the hidden value. For a hidden operator, they
        // are all four operators in a fixed order.
        assertEquals(4, new HashSet<>(choices).size());
        assertTrue(choices.contains(hidden(game)));
        if (game.answerPosition == 1)
            assertEquals(Arrays.asList("+", "-", "x", "÷"), choices);
    }

    @Test
    public void rightAnswersBringNewQuestionsAndLevelTwoAfterFive() {
        PlayGameFragment game = play();

        // Five right answers in a row, with no time passing.
        for (int i = 0; i < 5; i++) button(game, true).performClick();

        assertEquals("6", game.tvQuestionNumber.getText().toString());
        assertEquals("level 2", game.levelText.getText().toString());
        // listQuestion then holds six distinct entries, one more than the answers given.
        assertEquals(6, new HashSet<>(game.listQuestion).size());
        // The clock has not moved since play(), so the round is still running at 9.5 s and has
        // ended by 10.5 s.
        idle(Duration.ofMillis(9500));
        assertTrue(shown() instanceof PlayGameFragment);
        idle(Duration.ofSeconds(1));
        assertTrue(shown() instanceof EndGameFragment);
    }

    @Test
    public void wrongAnswerTakesTwentyPointsAndFiveEndTheRound() {
        PlayGameFragment game = play();

        // One wrong answer, then 100 ms, leaves the timer bar at 80 or less.
        button(game, false).performClick();
        idle(Duration.ofMillis(100));
        assertTrue(game.timerProgressBar.getProgress() <= 80);

        // Four more wrong answers, five in all, end the round within 200 ms, at level 1 with score
        // 0.
        for (int i = 0; i < 4; i++) button(game, false).performClick();
        idle(Duration.ofMillis(200));

        EndGameFragment end = (EndGameFragment) shown();
        assertEquals("1", end.levelEndView.getText().toString());
        assertEquals("0", end.scoreEndView.getText().toString());
    }

    @Test
    public void replacedAndLeftSoundsAreReleased() {
        PlayGameFragment game = play();
        // The players are captured before each click because the fragment's fields then point at
        // replacements.
        MediaPlayer music = game.backgroundMusic, sound = game.winSound;

        button(game, false).performClick();
        // The wrong answer released the win sound it replaced.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        sound = game.winSound;
        button(game, true).performClick();
        // After the right answer, both the replaced win sound and the first background music are
        // released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());

        music = game.backgroundMusic;
        sound = game.winSound;
        // Letting the time run out opens the result screen, which releases the sounds current at
        // that point.
        idle(Duration.ofSeconds(13));
        assertTrue(shown() instanceof EndGameFragment);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    @Test
    public void timeRunningOutShowsLevelAndScore() {
        PlayGameFragment game = play();
        // Two right answers score 2, which is not enough for level 2. 13 s of idling lets the time
        // run out.
        button(game, true).performClick();
        button(game, true).performClick();

        idle(Duration.ofSeconds(13));

        EndGameFragment end = (EndGameFragment) shown();
        assertEquals("1", end.levelEndView.getText().toString());
        assertEquals("2", end.scoreEndView.getText().toString());
    }

    @Test
    public void readyInterstitialOpensResultOnlyOnceClosed() {
        // Requests are filled before the activity starts, so an ad is ready when the result is
        // asked for.
        InterstitialAd.fillRequests(true);
        play();

        activity.showResult(1, 3);
        // While the ad is up, resultFragment stays null. The closed callback is posted to the main
        // looper, so idling brings in the result with score 3.
        assertNull(activity.resultFragment);

        idle(Duration.ZERO);
        EndGameFragment end = (EndGameFragment) shown();
        assertEquals("3", end.scoreEndView.getText().toString());
    }

    @Test
    public void withNoAdReadyEveryFourthResultRequestsOne() {
        play();
        // Filling is turned on only after play(), so no earlier load could have filled; loadAd
        // reads the flag at request time.
        InterstitialAd.fillRequests(true);

        // Three results leave no ad loaded. The fourth makes a request, which the flag fills.
        for (int i = 0; i < 3; i++) activity.showResult(1, 0);
        assertFalse(activity.interstitialAd.isLoaded());
        activity.showResult(1, 0);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void pauseStopsTimerAndResumeStartsIt() {
        play();

        // While paused, 20 s pass without the round ending; after resume, 13 s are enough.
        controller.pause();
        idle(Duration.ofSeconds(20));
        assertTrue(shown() instanceof PlayGameFragment);

        controller.resume();
        idle(Duration.ofSeconds(13));
        assertTrue(shown() instanceof EndGameFragment);
    }

    @Test
    public void backKeyLeavesActivityOpen() {
        play();

        // The back key neither finishes the activity nor leaves the game screen.
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertTrue(shown() instanceof PlayGameFragment);
    }

    @Test
    public void checkAnswerMatchesEachHiddenPart() {
        PlayGameFragment game = play();
        // Each row sets the hidden part, operator, operand B and answer, with operand A fixed at
        // 4. A right choice must advance questionCount by one and leave timePenalty at 0; a wrong
        // one must set it to 20. For a hidden operator, x with 4, 1 and 4 still accepts ÷, since 4
        // ÷ 1 is also 4, while 4 ÷ 3 is not 12.
        String[][] cases = {
                // answerPosition, operator, operandB, answer, choice, right?
                {"0", "+", "3", "7", "4", "true"}, {"0", "+", "3", "7", "5", "false"},
                {"1", "+", "3", "7", "+", "true"}, {"1", "+", "3", "7", "-", "false"},
                {"1", "x", "1", "4", "÷", "true"}, {"1", "÷", "1", "4", "x", "true"},
                {"1", "x", "3", "12", "÷", "false"},
                {"2", "+", "3", "7", "3", "true"}, {"2", "+", "3", "7", "4", "false"},
                {"3", "+", "3", "7", "7", "true"}, {"3", "+", "3", "7", "6", "false"},
        };
        for (String[] c : cases) {
            game.answerPosition = Integer.parseInt(c[0]);
            game.operator = c[1];
            game.operandA = 4;
            game.operandB = Integer.parseInt(c[2]);
            game.answer = Integer.parseInt(c[3]);
            // Reset so each row's penalty is measured on its own.
            game.timePenalty = 0;
            int count = game.questionCount;

            PlayGameFragment.checkAnswer(game, c[4]);

            boolean right = Boolean.parseBoolean(c[5]);
            assertEquals(Arrays.toString(c), right ? count + 1 : count, game.questionCount);
            assertEquals(Arrays.toString(c), right ? 0 : 20, game.timePenalty);
        }
    }

    @Test
    public void generatedQuestionsAreWholeAndNonNegativeInEachLevelBand() {
        // generateQuestion is called on an unattached fragment with level set directly, which this
        // test shows it tolerates.
        PlayGameFragment game = new PlayGameFragment();
        // Levels 1, 4, 8 and 12 are sampled. Over 400 draws, each level must give operands of at
        // least 1, a non-negative answer, exact division and all four operators.
        for (int level : new int[]{1, 4, 8, 12}) {
            game.level = level;
            HashSet<String> operators = new HashSet<>();
            for (int i = 0; i < 400; i++) {
                game.generateQuestion();
                int a = game.operandA, b = game.operandB, c = game.answer;
                operators.add(game.operator);
                assertTrue(a >= 1 && b >= 1 && c >= 0);
                switch (game.operator) {
                    case "+": assertEquals(a + b, c); break;
                    case "-": assertEquals(a - b, c); break;
                    case "x": assertEquals(a * b, c); break;
                    default: assertEquals(a, b * c);
                }
            }
            assertEquals(4, operators.size());
        }
    }
}
