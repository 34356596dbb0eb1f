/*
 * Runs one two-second question with the toasts extra for a player not yet opted in to Words shows.
 * It waits for the opt-in modal to pop up, checks its copy, taps its call to action and passes
 * once the server records the opt-in.
 */
package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import backend.StandInServer;
import com.daldevo.StandInApp;
import com.daldevo.view.OptInModalView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older opt-in modal, view/OptInModalView: the show's optSet opens the opt-in modal on the older game screen; its call to action subscribes the player on the server. */
@RunWith(RobolectricTestRunner.class)
public class OldOptInModalTest {
    private final StandInApp app = new StandInApp();
    /**
     * This is the same server object as app.server; it can be read here because field initializers
     * run in order and app is already set.
     */
    private final StandInServer server = app.server;

    @Before
    public void start() throws Exception {
        OldShow.start(app, "extras", "toasts", "questions", "1", "questionMs", "2000");
        // Because the flag starts at false, the final wait can only pass if the tap flips it.
        server.state().user(1).optIns.put("words", false); // not yet subscribed to Words shows
    }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theShowsOptInPromptSubscribesThePlayer() throws Exception {
        OldShow.join();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof OptInModalView);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // If the wait above ended on some other popup, the failure message shows that popup.
        assertTrue(String.valueOf(modal), modal instanceof OptInModalView);
        OptInModalView optIn = (OptInModalView) modal;
        // Waits for the button's text so that the modal's copy is bound before it is asserted.
        waitFor(() -> optIn.callToActionButton.length() > 0);
        assertEquals("Get notified for Words shows?", optIn.bodyTextView.getText().toString());
        assertEquals("Notify me", optIn.callToActionButton.getText().toString());
        tap(optIn.callToActionButton);
        assertTrue(waitFor(() -> server.state().user(1).optIns.get("words")));
    }
}
