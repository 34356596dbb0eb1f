package com.daldevo.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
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
import org.robolectric.annotation.Config;

/** R2 (extra lives, share a referral code): the older main screen opens ExtraLivesActivity, which shows the lives and
 *  shares an invite whose code is the username. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class ExtraLivesTest {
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
    public void showsTheLivesAndSharesTheUsernameAsTheCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        await(() -> ((TextView) main.findViewById(R.id.text_view_username)).getText().length() > 0);
        main.startExtraLivesActivity(null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtraLivesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lobby", next.getStringExtra("source"));

        ExtraLivesActivity lives = Robolectric.buildActivity(ExtraLivesActivity.class, next).setup().get();
        await(() -> ((TextView) lives.findViewById(R.id.username_text_view)).getText().length() > 0);
        assertEquals("player1", ((TextView) lives.findViewById(R.id.username_text_view)).getText().toString());
        assertEquals("1", ((TextView) lives.findViewById(R.id.lives)).getText().toString());

        lives.findViewById(R.id.share_button).performClick();
        await(() -> shadowOf(lives).peekNextStartedActivity() != null);
        Intent share = shadowOf(lives).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("'player1'"));
        assertEquals(text.indexOf("Use my code"), text.lastIndexOf("Use my code"));
    }
}
