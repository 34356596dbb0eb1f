package com.daldevo.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P2: ChangeUsernameDialog: a free name is checked and saved with PATCH users/me; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUsernameDialogTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void aFreeUsernameIsSaved() throws Exception {
        // Opened as SettingsActivity's username row opens it (SettingsActivity is not yet in the build).
        Dialog dialog = new ChangeUsernameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.dialogChangeEditText)).setText("renamed1");
        waitFor(() -> dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        dialog.findViewById(R.id.dialogChangeDoneButton).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("renamed1", server.state().user(1).username);
    }

    @Test
    public void anEmptyUsernameCannotBeSubmitted() throws Exception {
        Dialog dialog = new ChangeUsernameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        EditText name = dialog.findViewById(R.id.dialogChangeEditText);
        name.setText("renamed1");
        waitFor(() -> dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        name.setText("");
        waitFor(() -> !dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
        assertFalse(dialog.findViewById(R.id.dialogChangeDoneButton).isEnabled());
    }
}
