package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // the older session manager reads that session; made here, before the screen's injection, which would otherwise
        // rebuild the older user graph in the middle (see the report)
        com.daldevo.user.session.SessionManager.getInstance();
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    static String text(MainActivity main, int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    @Test
    public void showsTheUserAndTheNextShowAndTheBalanceOpensCashout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        await(() -> main.findViewById(R.id.balance).getVisibility() == View.VISIBLE && text(main, R.id.text_view_username).length() > 0);
        assertEquals("player1", text(main, R.id.text_view_username));
        assertEquals("$25.00", text(main, R.id.balance));
        assertEquals("1", text(main, R.id.pending_friend_request_count_badge));
        assertEquals("$1,000", text(main, R.id.prize_amount_label));

        main.findViewById(R.id.balance_container).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CashoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
