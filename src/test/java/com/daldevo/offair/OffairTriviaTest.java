/*
 * Drives the off-air trivia flow in Robolectric against the app's server. Each test logs in, plays
 * the first question from the lobby through playFirstQuestion, and checks the results screen that
 * follows, then reads the server's state back for points, multiplier and unlock counts. Tests set
 * backend.* system properties before playing to shape the server's game, such as one question or a
 * long wait. buyUnlockOpensOneDialog is shared by the two unlock tests and checks that a Buy
 * unlock tap opens exactly one dialog.
 */
package com.daldevo.offair;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.GameRunner;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lobby's off-air card starts a solo game; a wrong answer ends it and the results screen follows, where a bundle with a
 * multiplier multiplies the game's points. */
@RunWith(RobolectricTestRunner.class)
public class OffairTriviaTest {

    private final StandInApp app = new StandInApp();

    /**
     * Each test starts with a running server and a logged-in user 1; stop tears both down
     * afterwards.
     */
    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** Plays the first question from the lobby, answering it right or wrong, and opens the results screen that follows. */
    private OffairTriviaResultsActivity playFirstQuestion(boolean answerRight) throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.scheduleRecyclerView) != null
                && ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView schedule = main.findViewById(ViewIds.scheduleRecyclerView);
        // The off-air card may sit below the shows: scroll until it is bound.
        for (int p = 0; p < schedule.getAdapter().getItemCount() && main.findViewById(ViewIds.challengeButton) == null; p++) {
            schedule.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View play = main.findViewById(ViewIds.challengeButton);
        assertNotNull(play);
        waitFor(play::isEnabled);
        StandInApp.tap(play);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that the peek above only inspected.
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(OffairTriviaActivity.class.getName(), game.getComponent().getClassName());

        // Robolectric does not launch started activities itself, so the game screen is built from
        // the captured intent.
        OffairTriviaActivity trivia = Robolectric.buildActivity(OffairTriviaActivity.class, game).setup().get();
        waitFor(() -> trivia.findViewById(ViewIds.startButton).isShown());
        StandInApp.tap(trivia.findViewById(ViewIds.startButton));
        LinearLayout answers = trivia.findViewById(R.id.offairQuestionAnswerContainer);
        waitFor(() -> answers.getChildCount() > 0);
        String[] qa = GameRunner.QUESTIONS[2];
        // The question row's last element is parsed as the child index of the right answer.
        int right = Integer.parseInt(qa[qa.length - 1]);
        // A wrong pick is another child: index 0, or index 1 when the right answer is 0. For
        // example, right = 2 taps child 0, and right = 0 taps child 1.
        StandInApp.tap(answers.getChildAt(answerRight ? right : right == 0 ? 1 : 0));
        waitFor(() -> shadowOf(trivia).peekNextStartedActivity() != null);
        Intent results = shadowOf(trivia).getNextStartedActivity();
        assertEquals(OffairTriviaResultsActivity.class.getName(), results.getComponent().getClassName());
        // The game screen must finish as it opens the results.
        assertTrue(trivia.isFinishing());
        return Robolectric.buildActivity(OffairTriviaResultsActivity.class, results).setup().get();
    }

    @Test
    public void aWrongAnswerEndsTheOffairGameWithItsResults() throws Exception {
        OffairTriviaResultsActivity shown = playFirstQuestion(false);
        TextView incorrect = shown.findViewById(ViewIds.resultsIncorrectCountView);
        waitFor(() -> incorrect.getText().length() > 0);
        // One wrong answer and no right ones, so the counts read "1" and "0".
        assertEquals("1", incorrect.getText().toString());
        assertEquals("0", ((TextView) shown.findViewById(ViewIds.resultsCorrectCountView)).getText().toString());
    }

    @Test
    public void aBundleWithAMultiplierMultipliesTheGamesPoints() throws Exception {
        // Set to one question, so a right first answer still ends the game and opens the results
        // with 100 points.
        System.setProperty("backend.offairQuestions", "1");
        OffairTriviaResultsActivity shown = playFirstQuestion(true);
        TextView points = shown.findViewById(ViewIds.resultsPointsView);
        waitFor(() -> "100".equals(points.getText().toString()));
        RecyclerView bundles = shown.findViewById(ViewIds.powerUpsList);
        waitFor(() -> bundles.getChildCount() > 0);
        StandInApp.tap(bundles.getChildAt(0)); // its middle, on the awards list
        // Tapping the first bundle row opens a confirmation dialog; idling lets it show before its
        // positive button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // 100 points times the bundle's multiplier of 5 gives 500, shown on both views and stored
        // for user 1; the bundle's count then drops to 0.
        assertTrue(waitFor(() -> "500".equals(points.getText().toString())));
        assertEquals("500", ((TextView) shown.findViewById(ViewIds.offairPointEarnedView)).getText().toString());
        assertEquals(500, app.server.state().user(1).points);
        assertEquals(0, app.server.state().user(1).item("offair-5x-pts-multi"));
    }

    /** Taps Buy unlock and returns the button that it shows, in the one dialog the tap opens. */
    private static View buyUnlockOpensOneDialog(OffairTriviaResultsActivity shown, Supplier<View> button) throws InterruptedException {
        View buy = shown.findViewById(ViewIds.buyUnlockButton);
        assertTrue(waitFor(buy::isShown));
        // Counting the shown dialogs before and after the tap proves it opens exactly one.
        int before = ShadowDialog.getShownDialogs().size();
        StandInApp.tap(buy);
        // The supplier is called only after the tap, because its button lives in the dialog
        // content that the tap creates.
        View shownButton = button.get();
        assertTrue(waitFor(shownButton::isShown));
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        return shownButton;
    }

    /** Locked after a game, an unlock bought on the results screen is counted and offered for use. */
    @Test
    public void anUnlockBoughtOnTheResultsScreenIsOfferedForUse() throws Exception {
        // A 600000 ms wait keeps the results screen locked, so Buy unlock is shown.
        System.setProperty("backend.offairWaitMs", "600000");
        OffairTriviaResultsActivity shown = playFirstQuestion(false);
        View confirm = buyUnlockOpensOneDialog(shown, () -> shown.itemDialogContent().findViewById(ViewIds.confirmationButton));
        StandInApp.tap(confirm);
        // The server counts the bought unlock first; the screen then offers Use unlock with a
        // count of 1.
        assertTrue(waitFor(() -> app.server.state().user(1).item("offair-unlock") == 1));
        assertTrue(waitFor(() -> shown.findViewById(ViewIds.useUnlockButton).isShown()));
        assertEquals("1 Unlocks left", ((TextView) shown.findViewById(ViewIds.unlocksLeftView)).getText().toString());
    }

    /** With too few coins, Buy unlock shows the need-coins dialog alone (no confirmation beside it); Cancel closes it. */
    @Test
    public void tooFewCoinsForAnUnlockAskForCoinsAlone() throws Exception {
        System.setProperty("backend.offairWaitMs", "600000");
        // Ten coins is too few for an unlock, so Buy unlock asks for coins instead of confirming.
        app.server.state().setCoins(10);
        OffairTriviaResultsActivity shown = playFirstQuestion(false);
        View cancel = buyUnlockOpensOneDialog(shown, () -> shown.showDialogContent().findViewById(ViewIds.needCoinsDismissButton));
        StandInApp.tap(cancel);
        assertTrue(waitFor(() -> !cancel.isShown()));
        // Cancel buys nothing: the server still holds no unlock.
        assertEquals(0, app.server.state().user(1).item("offair-unlock"));
    }
}
