package com.daldevo.view;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.viewids.ViewIds;
import com.daldevo.ShowReferralView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.login.ReferralsActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Referral dialog: a show's referral view opens AddReferralDialog, a known player's code is valid and is added; an unknown one is marked invalid and Done stays off; one refused when sent shows the refusal, one lost to the network can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class AddReferralDialogTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    private Dialog openDialog() throws Exception {
        ReferralsActivity referrals = Robolectric.buildActivity(ReferralsActivity.class).setup().get();
        waitFor(() -> referrals.findViewById(ViewIds.showReferralCode) != null);
        // The tap target is the ShowReferralView around the code's view, found by walking up the
        // parent chain from that view.
        android.view.View show = referrals.findViewById(ViewIds.showReferralCode);
        while (!(show instanceof ShowReferralView)) show = (android.view.View) show.getParent();
        StandInApp.tap(show);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddReferralDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wait above is not asserted, so this check, with the dialog's string form as its
        // message, is what fails the test when another dialog came up.
        assertTrue(String.valueOf(dialog), dialog instanceof AddReferralDialog);
        return dialog;
    }

    @Test
    public void aValidReferralCodeIsAdded() throws Exception {
        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.add_fav_edit_box)).setText("alice");
        waitFor(() -> dialog.findViewById(R.id.add_fav_done).isEnabled());
        StandInApp.tap(dialog.findViewById(R.id.add_fav_done));
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCodeRefusedOnSubmitShowsTheRefusal() throws Exception {
        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.add_fav_edit_box)).setText("alice");
        waitFor(() -> dialog.findViewById(R.id.add_fav_done).isEnabled());
        // Renamed after Done was enabled, so the code checked valid but names no player by the
        // time it is sent.
        app.server.state().byUsername("alice").username = "alice2"; // no player holds the code by the time it is sent
        StandInApp.tap(dialog.findViewById(R.id.add_fav_done));
        String refusal = dialog.getContext().getString(R.string.We_re_having_trouble_connecting_Try_again_in_a_few);
        ArrayList<View> shown = new ArrayList<>();
        // Looks for any view in the dialog's window holding the refusal text; the list is reused
        // across polls, but only whether it is empty matters.
        assertTrue(waitFor(() -> { dialog.getWindow().getDecorView().findViewsWithText(shown, refusal, View.FIND_VIEWS_WITH_TEXT); return !shown.isEmpty(); }));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anInvalidReferralCodeIsMarkedAndCannotBeAdded() throws Exception {
        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.add_fav_edit_box)).setText("nosuchcode");
        TextView verdict = dialog.findViewById(R.id.add_fav_available_tv);
        waitFor(() -> verdict.getText().length() > 0);
        assertEquals("Invalid referral code!", verdict.getText().toString());
        assertFalse(dialog.findViewById(R.id.add_fav_done).isEnabled());
    }

    @Test
    public void aCodeLostToTheNetworkCanBeSentAgain() throws Exception {
        // A mutable holder the matcher's lambda can capture, so the test can switch the cut-off
        // off after registering it.
        AtomicBoolean down = new AtomicBoolean(true); // the connection drops while the code is first sent
        // Only POSTs to show-referrals are cut off, and only while down is true;
        // DISCONNECT_AFTER_REQUEST closes the connection once the request is read, so the client
        // sees a network failure.
        app.answerInstead(r -> down.get() && r.getMethod().equals("POST") && r.getPath().contains("show-referrals"),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Dialog dialog = openDialog();
        EditText code = dialog.findViewById(R.id.add_fav_edit_box);
        code.setText("alice");
        waitFor(() -> dialog.findViewById(R.id.add_fav_done).isEnabled());
        StandInApp.tap(dialog.findViewById(R.id.add_fav_done));
        assertTrue(waitFor(code::isEnabled)); // the error snackbar undoes the loading state
        // Advances the main looper's clock 4 s so the snackbar's timeout runs before the second
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // and goes
        down.set(false);
        StandInApp.tap(dialog.findViewById(R.id.add_fav_done));
        assertTrue(waitFor(() -> !dialog.isShowing()));
    }
}
