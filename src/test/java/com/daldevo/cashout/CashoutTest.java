package com.daldevo.cashout;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.robolectric.shadows.ShadowAlertDialog;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The balance screen, cashing out to PayPal with its refusals, and the documents-sent screen. */
@RunWith(RobolectricTestRunner.class)
public class CashoutTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** The lobby's header balance fetches the payout status and opens the balance screen with it; DonateTest starts there too. */
    public static Activity openBalanceFromLobby() throws Exception {
        // The main screen may not have its balance header right after setup, hence the wait before
        // tapping it.
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.lobbyHeaderBalanceContainerView) != null);
        StandInApp.tap(main.findViewById(R.id.lobbyHeaderBalanceContainerView));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a second call would see the next one or
        // null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CashoutActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the screen is built
        // from the captured intent; setup runs create, start and resume.
        return Robolectric.buildActivity(CashoutActivity.class, next).setup().get();
    }

    /**
     * Shared with RatePromptTest. It peeks to wait without consuming the intent, then takes it, so
     * the next call starts from an empty queue.
     */
    static Intent tapAndGetNext(Activity a, int id) throws Exception {
        StandInApp.tap(a.findViewById(id));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void balanceScreenShowsThePayoutStatusAndStartsTheCashoutForm() throws Exception {
        Activity a = openBalanceFromLobby();
        TextView available = a.findViewById(ViewIds.availableBalanceView);
        // The balance and the recent wins arrive from the server after the screen is up, so each
        // check first waits for its view to fill.
        waitFor(() -> available.getText().length() > 0);
        // $25.00 matches the 2500 cents that a cashout moves into pendingCents in the simple-form
        // test.
        assertEquals("$25.00", available.getText().toString());
        RecyclerView wins = a.findViewById(ViewIds.cashoutRecentWinsItems);
        waitFor(() -> wins.getChildCount() == 1); // the recent win: its texts lie on its card
        TextView prize = wins.getChildAt(0).findViewById(ViewIds.cashoutRecentWinsItemAmountView);
        assertEquals("$25.00", prize.getText().toString());
        // The card background must be as tall as the amount's container, so the texts sit on the
        // card rather than spilling below it.
        assertEquals(((View) prize.getParent()).getHeight(), wins.getChildAt(0).findViewById(ViewIds.cashoutRecentWinsItemBackground).getHeight());
        Button cashout = a.findViewById(ViewIds.cashoutButton);
        assertTrue(cashout.isShown() && cashout.isEnabled());
        assertEquals(CashoutSimpleFormActivity.class.getName(), tapAndGetNext(a, ViewIds.cashoutButton).getComponent().getClassName());
    }

    @Test
    public void simpleFormRefusesAnInvalidAddressAndCashesOutToAValidOne() throws Exception {
        Activity a = Robolectric.buildActivity(CashoutSimpleFormActivity.class).setup().get();
        EditText email = a.findViewById(ViewIds.paypalEmailEditText);
        Button button = a.findViewById(ViewIds.cashoutButton);
        // This address has no top-level domain, so it must be refused, which keeps the button
        // disabled.
        email.setText("player1@example");
        // The test waits for the balance before checking that the button is off. Otherwise a
        // button that is off only because loading hasn't finished could pass the check.
        waitFor(() -> ((TextView) a.findViewById(ViewIds.balanceAmountTextView)).length() > 0); // the balance is in
        assertFalse(button.isEnabled());
        email.setText("player1@example.com");
        waitFor(() -> button.isEnabled());
        StandInApp.tap(button);
        // The cashout first asks for confirmation; tapping its positive button sends the request.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StandInApp.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The payout reaches the server asynchronously; 2500 cents is the whole $25.00 balance.
        waitFor(() -> app.server.state().user(1).pendingCents > 0);
        assertEquals(2500, app.server.state().user(1).pendingCents);
    }

    @Test
    public void documentsGoFromTheFullFormAndTheSentScreenFollows() throws Exception {
        System.setProperty("backend.documentRequired", "true");
        Activity balance = openBalanceFromLobby();
        waitFor(() -> ((TextView) balance.findViewById(ViewIds.availableBalanceView)).getText().length() > 0);
        Intent form = tapAndGetNext(balance, ViewIds.cashoutButton);
        assertEquals(CashoutFormActivity.class.getName(), form.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(CashoutFormActivity.class, form).setup().get();
        ((EditText) a.findViewById(ViewIds.emailEditText)).setText("player1@example.com");
        ((EditText) a.findViewById(ViewIds.paypalEmailEditText)).setText("player1@example.com");
        Button button = a.findViewById(ViewIds.cashoutButton);
        waitFor(button::isEnabled);
        // The full form's submit leads straight to the documents-sent screen, and by then the
        // server has recorded the documents as sent.
        Intent next = tapAndGetNext(a, ViewIds.cashoutButton);
        assertEquals(CashoutDocumentsSentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sent", app.server.state().user(1).documentStatus);
        Activity sent = Robolectric.buildActivity(CashoutDocumentsSentActivity.class, next).setup().get();
        TextView msg = sent.findViewById(ViewIds.formConfirmationMessageView);
        waitFor(() -> msg.getText().length() > 0);
        assertEquals("Cashout Complete", ((TextView) sent.findViewById(ViewIds.formConfirmationDetailView)).getText().toString());
    }

    @Test
    public void fullFormOfflineShowsTheRetryMessageAndTheButtonAgain() throws Exception {
        Activity a = Robolectric.buildActivity(CashoutFormActivity.class).setup().get();
        ((EditText) a.findViewById(ViewIds.emailEditText)).setText("player1@example.com");
        ((EditText) a.findViewById(ViewIds.paypalEmailEditText)).setText("player1@example.com");
        Button button = a.findViewById(ViewIds.cashoutButton);
        waitFor(button::isEnabled);
        // The server is stopped only after the form is ready. The form has its data, but the
        // submission gets no response, which exercises the failure path.
        app.server.stop(); // no connection: the upload fails without a response
        StandInApp.tap(button);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(a.getString(R.string.Please_try_again_soon),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the failure the button is back and the spinner is gone, so the player can try
        // again.
        assertTrue(button.isShown());
        assertFalse(a.findViewById(ViewIds.loadingIndicator).isShown());
    }

    @Test
    public void fullFormWithNoCountryIsRefusedWithTheCountryMessage() throws Exception {
        // The default locale is saved and restored in finally, so the change cannot leak into
        // later tests.
        Locale before = Locale.getDefault();
        // A language-only locale carries no country, which the form must refuse.
        Locale.setDefault(new Locale("en"));
        try {
            Activity a = Robolectric.buildActivity(CashoutFormActivity.class).setup().get();
            ((EditText) a.findViewById(ViewIds.emailEditText)).setText("player1@example.com");
            ((EditText) a.findViewById(ViewIds.paypalEmailEditText)).setText("player1@example.com");
            Button button = a.findViewById(ViewIds.cashoutButton);
            waitFor(button::isEnabled);
            StandInApp.tap(button);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(a.getString(R.string.A_valid_country_is_required),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // "none" shows that the refusal came before any document reached the server.
            assertEquals("none", app.server.state().user(1).documentStatus);
        } finally { Locale.setDefault(before); }
    }
}
