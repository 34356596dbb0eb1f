package com.daldevo.cashout;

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
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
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

/** C4 (the rate-the-app prompt after a cashout): back on the main screen after a cashout the prompt shows, once. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    private static Intent tapAndGetNext(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static long ratingPrompts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RatingPromptDialog).count();
    }

    /** Lobby balance -> balance screen -> PayPal form -> confirmation closed -> back on the main screen. */
    private void cashOut(ActivityController<MainBottomNavActivity> main) throws Exception {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> main.get().findViewById(R.id.lobbyHeaderBalanceContainerView) != null);
        Intent balanceIntent = tapAndGetNext(main.get(), R.id.lobbyHeaderBalanceContainerView);
        main.pause().stop();
        Activity balance = Robolectric.buildActivity(CashoutActivity.class, balanceIntent).setup().get();
        waitFor(() -> ((TextView) balance.findViewById(ViewIds.availableBalanceView)).getText().length() > 0);
        Intent form = tapAndGetNext(balance, ViewIds.cashoutButton);
        Activity a = Robolectric.buildActivity(CashoutSimpleFormActivity.class, form).setup().get();
        ((EditText) a.findViewById(ViewIds.paypalEmailEditText)).setText("player1@example.com");
        Button button = a.findViewById(ViewIds.cashoutButton);
        waitFor(button::isEnabled);
        button.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(modal instanceof CashoutConfirmationModal);
        modal.getContentView().findViewById(R.id.cashout_done_button).performClick();
        assertTrue(a.isFinishing());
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
        ShadowAlertDialog.reset();
        server.state().user(1).unpaidCents = 1000;
        cashOut(main);
        assertEquals(3500, server.state().user(1).pendingCents);
        assertEquals(1, ratingPrompts());
    }
}
