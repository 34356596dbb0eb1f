package com.daldevo.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.model.PhoneVerificationAuthResponse.InHouseAuthResponse;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Older phone verification screen: started for a result as its older caller would
 * (PhoneVerificationActivity.start), a phone number gets a code, a wrong code is refused and the right one hands
 * the player's session back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    private static final String PHONE = "+12015550123";
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().server.state().user(1).phone = PHONE; }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aWrongCodeIsRefusedAndTheRightCodeReturnsTheSession() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneVerificationActivity.start(caller, 7);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        PhoneVerificationActivity screen = Robolectric.buildActivity(PhoneVerificationActivity.class, started).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);

        ((EditText) screen.findViewById(R.id.phone_number)).setText("2015550123");
        StandInApp.tap(screen.findViewById(R.id.first_step_next_button));
        // the code step slides in as the pager is drawn (computeScroll), which Robolectric does not do by itself
        await(() -> { pager.computeScroll(); return pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth(); });

        // The progress bar hiding is how the test knows the wrong-code call has finished before it
        // checks the screen.
        View progress = screen.findViewById(R.id.verification_progress_bar);
        ((EditText) screen.findViewById(R.id.verification_code)).setText("1234567");
        StandInApp.tap(screen.findViewById(R.id.second_step_next_button));
        await(() -> progress.getVisibility() == View.GONE);
        // A refused code must leave the screen open for another try.
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.verification_code)).setText(app.server.state().lastCode(PHONE));
        StandInApp.tap(screen.findViewById(R.id.second_step_next_button));
        // The right code makes the screen set its result and finish, which the following checks
        // read back.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // auth_result carries the session as a parcelable; its token must be user 1's, the account
        // that holds PHONE.
        InHouseAuthResponse auth = shadowOf(screen).getResultIntent().getParcelableExtra("auth_result");
        assertEquals(app.server.state().user(1).accessToken, auth.accessToken());
    }

    /**
     * Fails the test when StandInApp.waitFor gives up before the condition holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(StandInApp.waitFor(done));
    }
}
