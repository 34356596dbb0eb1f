/*
 * Drives ChangeUsernameDialog under Robolectric against the StandInApp server, with each test run
 * between app.start().logIn() and app.stop(). Each test shows the dialog on a bare Activity, types
 * into its edit text and waits on the Done button's enabled state. It then checks either the
 * username the server stored for user 1 or whether the button stays disabled. The third test drops
 * the first PATCH at the socket, then lets the second one through.
 */
package com.daldevo.view;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ChangeUsernameDialog: a free name is checked and saved with PATCH users/me, again after a save lost to the network; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUsernameDialogTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aFreeUsernameIsSaved() throws Exception {
        // Opened as SettingsActivity's username row opens it (SettingsActivity is not yet in the build).
        Dialog dialog = new ChangeUsernameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.dialogChangeEditText)).setText("renamed1");
        // Done is tapped only after it turns enabled, and this waits for that state rather than
        // for a fixed time.
        waitFor(() -> dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        StandInApp.tap(dialog.findViewById(R.id.dialogChangeDoneButton));
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        // The name is read back from the server's state, so the check needs the request to have
        // arrived, not just the dialog to have closed.
        assertEquals("renamed1", app.server.state().user(1).username);
    }

    @Test
    public void anEmptyUsernameCannotBeSubmitted() throws Exception {
        Dialog dialog = new ChangeUsernameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        EditText name = dialog.findViewById(R.id.dialogChangeEditText);
        name.setText("renamed1");
        waitFor(() -> dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        // Clearing the text only after Done was enabled shows that the button turns off again, not
        // merely that it starts disabled.
        name.setText("");
        waitFor(() -> !dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        assertFalse(dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
    }

    @Test
    public void aSaveLostToTheNetworkCanBeSentAgain() throws Exception {
        AtomicBoolean down = new AtomicBoolean(true); // the connection drops while the name is first saved
        // The predicate reads down each time it is asked, so setting it to false later stops the
        // dropping. Only PATCH requests are dropped; other requests still get answers.
        app.answerInstead(r -> down.get() && r.getMethod().equals("PATCH"), new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Dialog dialog = new ChangeUsernameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        EditText name = dialog.findViewById(R.id.dialogChangeEditText);
        name.setText("renamed1");
        waitFor(() -> dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        StandInApp.tap(dialog.findViewById(R.id.dialogChangeDoneButton));
        assertTrue(waitFor(name::isEnabled)); // the failure undoes the loading state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // its snackbar, over Done, goes
        // From here the same Done button must resend the name without the dialog being reopened.
        down.set(false);
        StandInApp.tap(dialog.findViewById(R.id.dialogChangeDoneButton));
        waitFor(() -> !dialog.isShowing());
        assertEquals("renamed1", app.server.state().user(1).username);
    }
}
