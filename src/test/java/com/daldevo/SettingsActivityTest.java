package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import com.daldevo.hq.R;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older settings screen: a show's notification switch turned off opts out on the server, and a failed change is turned back on its own switch; log out ends the session and closes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void optsOutOfAShowThenLogsOut() throws Exception {
        SettingsActivity screen = OldMainScreenTest.openByItsButton(app, SettingsActivity.class, SettingsActivity::start);
        LinearLayout switches = screen.findViewById(R.id.settings_notifications_switches);
        // The switch rows appear only after the opt-ins have loaded, so the test waits for the row
        // tagged "words" before it reads that row's switch.
        waitFor(() -> switches.findViewWithTag("words") != null);
        SwitchCompat words = switches.findViewWithTag("words").findViewById(R.id.opt_in_preference_switch);
        assertTrue(words.isChecked());
        SettingsTabTest.scrollToAndTap(words);
        // The wait covers both the server's stored value and the switch being enabled again, so
        // the asserts below do not race the request.
        waitFor(() -> Boolean.FALSE.equals(app.server.state().user(1).optIns.get("words")) && words.isEnabled());
        assertEquals(Boolean.FALSE, app.server.state().user(1).optIns.get("words"));
        assertTrue(words.isEnabled());
        // Trivia was not tapped and stays opted in, which shows that only the tapped show changed.
        assertEquals(Boolean.TRUE, app.server.state().user(1).optIns.get("trivia"));
        SettingsTabTest.scrollToAndTap(screen.findViewById(R.id.settings_logout_button));
        // Idling runs the work the logout posted before the test checks the finish and the token.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // An empty default means that a missing token and an empty token both pass.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).getString("accessToken", ""));
    }

    @Test
    public void aChangeAfterAFailedOneIsConfirmedOnItsOwnSwitch() throws Exception {
        SettingsActivity screen = OldMainScreenTest.openByItsButton(app, SettingsActivity.class, SettingsActivity::start);
        // The predicate reads a clone of the body, which leaves the recorded request's own buffer
        // unread; only POSTs that name trivia fail, so the words change still reaches the backend.
        app.answerInstead(r -> r.getMethod().equals("POST") && r.getBody().clone().readUtf8().contains("\"trivia\""), // the server fails the trivia change
                new MockResponse().setResponseCode(500));
        LinearLayout switches = screen.findViewById(R.id.settings_notifications_switches);
        waitFor(() -> switches.findViewWithTag("words") != null && switches.findViewWithTag("trivia") != null);
        SwitchCompat trivia = switches.findViewWithTag("trivia").findViewById(R.id.opt_in_preference_switch);
        SettingsTabTest.scrollToAndTap(trivia);
        SwitchCompat words = switches.findViewWithTag("words").findViewById(R.id.opt_in_preference_switch);
        // Words is tapped without waiting for trivia's answer, so the two changes overlap.
        SettingsTabTest.scrollToAndTap(words);
        assertTrue(waitFor(words::isEnabled));
        assertTrue(waitFor(trivia::isEnabled) && trivia.isChecked()); // the failed change is turned back
        // The server holds the words opt-out, so trivia's failure did not undo the later change.
        assertEquals(Boolean.FALSE, app.server.state().user(1).optIns.get("words"));
    }
}
