/*
 * Logs in through the older path and sets the user's amounts on the server. It then follows a tap
 * on the older main screen's balance to BalanceActivity and checks the figure and the button
 * there. The new screen is built from the captured intent, because Robolectric only records
 * started activities.
 */
package com.daldevo.cashout;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.daldevo.MainActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Older balance screen: a balance that can't be cashed out opens BalanceActivity from the older main screen,
 *  which shows the unpaid amount from GET users/me/payouts with the cash-out button off. */
@RunWith(RobolectricTestRunner.class)
public class OldBalanceTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logInOlder(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void balanceTapOpensTheBalanceScreen() throws Exception {
        // With nothing unpaid and 700 cents pending, the screen must show $0.00. So pending money
        // is not part of the shown balance, and with nothing to cash out the button stays off.
        app.server.state().user(1).unpaidCents = 0;
        app.server.state().user(1).pendingCents = 700;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap waits until the balance shows, after the main screen's data has loaded.
        waitFor(() -> main.findViewById(R.id.balance).isShown());
        StandInApp.tap(main.findViewById(R.id.balance_container));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
        // The fields are read straight off the activity; the amount is filled in after the payouts
        // request returns, hence the wait.
        waitFor(() -> balance.balanceAmountTextView.getText().length() > 0);
        assertEquals("$0.00", balance.balanceAmountTextView.getText().toString());
        assertFalse(balance.cashoutButton.isEnabled());
    }
}
