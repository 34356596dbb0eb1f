/*
 * Logs in by phone through ChooseLoginProviderTest's helpers against the StandInApp server, then
 * builds by hand the screen that login started, from its recorded intent. It waits for the user's
 * name, taps Google and delivers the Google result directly. Finally it checks the server's state,
 * the session and every request sent.
 */
package com.daldevo.socialLogin;

import static com.daldevo.StandInApp.waitFor;
import static com.daldevo.socialLogin.ChooseLoginProviderTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A phone account without a linked identity is asked to link one; Google is linked through POST users/link-provider
 * and the phone account's session goes on to the main screen (the login screen behind does not take the result). */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aPhoneAccountLinksGoogleAndKeepsItsSession() throws Exception {
        LoginByPhoneActivity phone = phoneLogin(app, fromTheLauncher(), null, "555 555 0100", "+15555550100");
        // Peeking leaves the intent queued so the next line can take it; Robolectric records a
        // started activity without building it.
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        LinkAccountActivity link = Robolectric.buildActivity(LinkAccountActivity.class, shadowOf(phone).getNextStartedActivity()).setup().get();
        TextView name = link.findViewById(R.id.userNameView);
        // The name is filled in asynchronously, so the test polls; asserting waitFor's result
        // fails the test if the name never arrives.
        assertTrue(waitFor(() -> "player1".equals(name.getText().toString())));
        StandInApp.tap(link.findViewById(R.id.googleButton));
        // No sign-in screen runs under Robolectric, so the result that screen would return is
        // handed to the activity with googleAccount().
        link.onActivityResult(7689, Activity.RESULT_OK, googleAccount());
        opensTheMainScreen(link);
        assertTrue(app.server.state().user(1).providers.contains("GOOGLE"));
        // User 1 is the same phone account whose providers were just checked, so the session never
        // switched users.
        assertEquals(1, sessionUserId());
        // A zero timeout makes the loop stop as soon as the recorded requests run out, so every
        // request is checked.
        for (RecordedRequest sent; (sent = app.server.requests().takeRequest(0, TimeUnit.SECONDS)) != null; )
            assertFalse(sent.getPath(), sent.getPath().contains("provider-auth"));
    }
}
