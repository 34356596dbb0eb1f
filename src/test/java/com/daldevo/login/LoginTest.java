package com.daldevo.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.socialLogin.LoginByPhoneActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older start screen asks for the public config and "Get started" opens the phone login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void getStartedOpensThePhoneLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten rounds of idling the main looper and sleeping 50 ms, about half a second in all, let
        // background replies post their results to the main thread before the tap.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        StandInApp.tap(login.findViewById(R.id.get_started_button));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.findViewById(R.id.signing_in_progress).isShown());
    }
}
