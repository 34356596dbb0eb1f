/*
 * Runs the full cashout flow twice with one MainBottomNavActivity controller, and counts the
 * RatingPromptDialogs shown after each run. cashOut pauses and stops the main screen while the
 * cashout screens run, then restarts and resumes it. That way the prompt logic runs on the main
 * screen's return. The count covers every dialog shown so far, so a count still at 1 after the
 * second run means no new prompt appeared.
 */
package com.daldevo.cashout;

import static com.daldevo.StandInApp.waitFor;
import static com.daldevo.cashout.CashoutTest.tapAndGetNext;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The rate-the-app prompt after a cashout: back on the main screen after a cashout the prompt shows, once. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Counts across all dialogs shown so far, not just the visible one, so a dismissed prompt
     * still counts.
     */
    private static long ratingPrompts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RatingPromptDialog).count();
    }

    /** Lobby balance -> balance screen -> PayPal form -> confirmation closed -> back on the main screen. */
    private void cashOut(ActivityController<MainBottomNavActivity> main) throws Exception {
        // The latest popup before the cashout is remembered, so the later wait can tell when a new
        // one, the confirmation modal, has opened.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> main.get().findViewById(R.id.lobbyHeaderBalanceContainerView) != null);
        Intent balanceIntent = tapAndGetNext(main.get(), R.id.lobbyHeaderBalanceContainerView);
        // The main screen leaves the foreground while the cashout screens run; restart and resume
        // at the end bring it back.
        main.pause().stop();
        Activity balance = Robolectric.buildActivity(CashoutActivity.class, balanceIntent).setup().get();
        waitFor(() -> ((TextView) balance.findViewById(ViewIds.availableBalanceView)).getText().length() > 0);
        Intent form = tapAndGetNext(balance, ViewIds.cashoutButton);
        Activity a = Robolectric.buildActivity(CashoutSimpleFormActivity.class, form).setup().get();
        ((EditText) a.findViewById(ViewIds.paypalEmailEditText)).setText("player1@example.com");
        Button button = a.findViewById(ViewIds.cashoutButton);
        waitFor(button::isEnabled);
        StandInApp.tap(button);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StandInApp.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Compared by identity: any popup other than the remembered one means the confirmation has
        // opened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(modal instanceof CashoutConfirmationModal);
        StandInApp.tap(modal.getContentView().findViewById(R.id.cashout_done_button));
        assertTrue(a.isFinishing());
        // Returning to the main screen is what should bring up the prompt. Idling the main looper
        // runs the work posted on resume before the test counts dialogs.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingPromptShowsAfterTheFirstCashoutOnly() throws Exception {
        ActivityController<MainBottomNavActivity> main = Robolectric.buildActivity(MainBottomNavActivity.class).setup();
        cashOut(main);
        assertEquals(1, ratingPrompts());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Clears the latest alert dialog, so the second run's wait for a confirmation dialog finds
        // the new one, not the first.
        ShadowAlertDialog.reset();
        // Gives the second cashout 1000 cents to pay out; added to the 2500 already pending, that
        // makes the 3500 checked below.
        app.server.state().user(1).unpaidCents = 1000;
        cashOut(main);
        assertEquals(3500, app.server.state().user(1).pendingCents);
        // Still one prompt after the second cashout: the prompt is not shown again.
        assertEquals(1, ratingPrompts());
    }
}
