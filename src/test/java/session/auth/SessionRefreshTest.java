/*
 * Saves a session through the app's session manager, expires the server's access tokens and opens
 * the main screen, so its requests meet an expired token. Each test then watches accessToken in
 * the com.daldevo.hq.session preferences. With user 1's real login token the stored token must
 * become the server's new one; with an unknown login token it must become empty.
 */
package session.auth;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import com.daldevo.HQApplication;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.model.UserSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An expired access token answers 401; the app refreshes it with its login token, or logs out when that fails. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Only loginToken differs between the tests. Tokens are expired after the session is saved, so
     * the token the app holds is the one the server now rejects.
     */
    private SharedPreferences openMainScreenWithExpiredToken(String loginToken) throws Exception {
        app.start();
        // a login saves the session through the session manager, which builds the new session graph
        ((HQApplication) RuntimeEnvironment.getApplication()).appComponent().sessionManager().updateSession(
                new UserSession(app.server.state().user(1).accessToken, false, true, loginToken, "player1", 1L));
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0);
        app.server.state().expireAccessTokens();
        Robolectric.buildActivity(MainBottomNavActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainBottomNavActivity.class)).setup();
        return session;
    }

    @Test
    public void theLoginTokenBuysANewAccessToken() throws Exception {
        // The token is read before the helper expires it, so expired holds what the app first
        // sends.
        String expired = app.server.state().user(1).accessToken;
        SharedPreferences session = openMainScreenWithExpiredToken(app.server.state().user(1).loginToken);
        waitFor(() -> !session.getString("accessToken", "").equals(expired));
        assertEquals(app.server.state().user(1).accessToken, session.getString("accessToken", ""));
        assertNotEquals(expired, app.server.state().user(1).accessToken);
    }

    @Test
    public void aRefusedLoginTokenLogsOut() throws Exception {
        SharedPreferences session = openMainScreenWithExpiredToken("lt-unknown");
        // With "" as the default, a removed key and an emptied value both count as logged out.
        waitFor(() -> session.getString("accessToken", "").isEmpty());
        assertEquals("", session.getString("accessToken", ""));
    }
}
