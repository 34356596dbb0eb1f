package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M1 (older main screen): user, balance, friend-request badge and next show from the server; the balance opens cashout. */
@RunWith(RobolectricTestRunner.class)
public class OldMainScreenTest {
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

    static String text(MainActivity main, int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    @Test
    public void showsTheUserAndTheNextShowAndTheBalanceOpensCashout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        await(() -> main.findViewById(R.id.balance).isShown() && text(main, R.id.text_view_username).length() > 0
                && text(main, R.id.pending_friend_request_count_badge).length() > 0 && text(main, R.id.prize_amount_label).length() > 0);
        assertEquals("player1", text(main, R.id.text_view_username));
        assertEquals("$25.00", text(main, R.id.balance));
        assertEquals("1", text(main, R.id.pending_friend_request_count_badge));
        assertEquals("$1,000", text(main, R.id.prize_amount_label));

        main.findViewById(R.id.balance_container).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CashoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
