package com.daldevo.cashout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C1 (older balance screen): a balance that can't be cashed out opens BalanceActivity from the older main screen,
 *  which shows the unpaid amount from GET users/me/payouts with the cash-out button off. */
@RunWith(RobolectricTestRunner.class)
public class OldBalanceTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void logIn() throws Exception {
        System.setProperty("backend.minVersion", "1.17.1"); // the older screens' own version (PlayStoreUtils), else they ask for an upgrade
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.minVersion"); }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void balanceTapOpensTheBalanceScreen() throws Exception {
        server.state().user(1).unpaidCents = 0;
        server.state().user(1).pendingCents = 700;
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        await(() -> main.findViewById(R.id.balance).isShown());
        main.findViewById(R.id.balance_container).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
        await(() -> balance.balanceAmountTextView.getText().length() > 0);
        assertEquals("$0.00", balance.balanceAmountTextView.getText().toString());
        assertFalse(balance.cashoutButton.isEnabled());
    }
}
