package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** LB1 (older leaderboard screen): it shows this week's leaders and the player's own row, and "all time" asks for mode 0. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class LeaderboardActivityTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private boolean asked(String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
            if (r.getPath().endsWith(path)) return true;
        return false;
    }

    @Test
    public void showsTheLeadersAndSwitchesToAllTime() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        String token = server.state().user(1).accessToken;
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, token, ""));
        // The older main screen has saved the player (users/me) before its leaderboard button opens this screen.
        String me = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "users/me")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.users", 0).edit().putString("1", me).commit();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LeaderboardActivity.start(caller);
        LeaderboardActivity screen = Robolectric.buildActivity(LeaderboardActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.findViewById(R.id.first_leader_username) != null
                && !((TextView) screen.findViewById(R.id.self_rank_text_view)).getText().toString().isEmpty());
        assertEquals(server.state().user(1).username, ((TextView) screen.findViewById(R.id.self_username_text_view)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.self_rank_text_view)).getText().toString());
        assertTrue(asked("users/leaderboard?mode=1"));
        screen.findViewById(R.id.all_time_button).performClick();
        boolean[] allTime = {false};
        waitFor(() -> { try { return allTime[0] |= asked("users/leaderboard?mode=0"); } catch (InterruptedException e) { return false; } });
    }
}
