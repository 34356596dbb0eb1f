package session.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.HQApplication;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.model.UserSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L9: an expired access token answers 401; the app refreshes it with its login token, or logs out when that fails. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private SharedPreferences openMainScreenWithExpiredToken(String loginToken) throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        // a login saves the session through the session manager, which builds the new session graph
        ((HQApplication) RuntimeEnvironment.getApplication()).appComponent().sessionManager().updateSession(
                new UserSession(server.state().user(1).accessToken, false, true, loginToken, "player1", 1L));
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0);
        server.state().expireAccessTokens();
        Robolectric.buildActivity(MainBottomNavActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainBottomNavActivity.class)).setup();
        return session;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void theLoginTokenBuysANewAccessToken() throws Exception {
        String expired = server.state().user(1).accessToken;
        SharedPreferences session = openMainScreenWithExpiredToken(server.state().user(1).loginToken);
        waitFor(() -> !session.getString("accessToken", "").equals(expired));
        assertEquals(server.state().user(1).accessToken, session.getString("accessToken", ""));
        assertNotEquals(expired, server.state().user(1).accessToken);
    }

    @Test
    public void aRefusedLoginTokenLogsOut() throws Exception {
        SharedPreferences session = openMainScreenWithExpiredToken("lt-unknown");
        waitFor(() -> session.getString("accessToken", "").isEmpty());
        assertEquals("", session.getString("accessToken", ""));
    }
}
