/*
 * Walks a logged-in player from the balance screen through the charity list and the donation form
 * to the submitted screen, then checks what the server stored for the donation. Each screen is
 * built by next from the intent its previous screen started, so the screens are reached in order
 * and every hop asserts which activity was opened. Each test gets its own StandInApp, started and
 * logged in before the test and stopped after it.
 */
package com.daldevo.donate;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.cashout.CashoutTest;
import com.daldevo.hq.R;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the balance screen, a charity is chosen, the donation is sent as a charity payout and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DonateTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Waits for from to start an activity, takes that intent and asserts that it targets type. It
     * then builds and sets up type with that same intent, so any extras the app put on it reach
     * the new screen.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        // Only peeks here, so waiting does not use up the intent that the next line takes.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void donatingToACharityFromTheBalanceScreen() throws Exception {
        Activity balance = CashoutTest.openBalanceFromLobby();
        // The donate button is tapped only once it shows on the loaded balance screen.
        waitFor(() -> balance.findViewById(R.id.donateButton).isShown());
        StandInApp.tap(balance.findViewById(R.id.donateButton));

        CharityListActivity list = next(balance, CharityListActivity.class);
        RecyclerView charities = list.findViewById(R.id.charitiesRecyclerView);
        // Rows arrive after the list loads, and until then getChildAt(0) would return null.
        waitFor(() -> charities.getChildCount() > 0);
        assertEquals("Stand-in Food Bank", ((TextView) charities.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        StandInApp.tap(charities.getChildAt(0));

        DonateFormActivity form = next(list, DonateFormActivity.class);
        ((EditText) form.findViewById(R.id.emailEditText)).setText("player1@example.com");
        ((EditText) form.findViewById(R.id.fullNameEditText)).setText("Player One");
        // The button is tapped only after the form enables it, which follows the email and name
        // being filled.
        waitFor(() -> form.findViewById(R.id.donateButton).isEnabled());
        StandInApp.tap(form.findViewById(R.id.donateButton));

        DonationSubmittedActivity done = next(form, DonationSubmittedActivity.class);
        TextView thanks = done.findViewById(R.id.thankYouTextView);
        // The thank-you text is filled in later, so the charity name is checked only once it is
        // non-empty.
        waitFor(() -> thanks.getText().length() > 0);
        assertTrue(thanks.getText().toString().contains("Stand-in Food Bank"));
        // The first payout on user 1's server record is a map, and its "data" entry is another map
        // that holds the method and the charity id.
        Map<?, ?> payout = (Map<?, ?>) ((Map<?, ?>) app.server.state().user(1).payouts.get(0)).get("data");
        assertEquals("charity", payout.get("method"));
        assertEquals("charity-1", payout.get("charityId"));
    }
}
