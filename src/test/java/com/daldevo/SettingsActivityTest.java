package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** P1 (older settings screen): a show's notification switch turned off opts out on the server; log out ends the session and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class SettingsActivityTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void optsOutOfAShowThenLogsOut() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        String token = server.state().user(1).accessToken;
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, token, ""));
        // The older main screen has saved the player (users/me) before its settings button opens this screen.
        String me = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "users/me")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.users", 0).edit().putString("1", me).commit();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.start(caller);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        LinearLayout switches = screen.findViewById(R.id.settings_notifications_switches);
        waitFor(() -> switches.findViewWithTag("words") != null);
        SwitchCompat words = switches.findViewWithTag("words").findViewById(R.id.opt_in_preference_switch);
        assertTrue(words.isChecked());
        words.setChecked(false);
        waitFor(() -> Boolean.FALSE.equals(server.state().user(1).optIns.get("words")) && words.isEnabled());
        assertEquals(Boolean.TRUE, server.state().user(1).optIns.get("trivia"));
        screen.findViewById(R.id.settings_logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).getString("accessToken", ""));
    }
}
