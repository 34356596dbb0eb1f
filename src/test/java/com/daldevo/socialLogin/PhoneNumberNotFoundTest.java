/*
 * Launches the no-account screen through PhoneNumberNotFoundNavKt from a bare activity and builds
 * that screen from the intent Robolectric recorded. It then checks the label against the app's own
 * string resource, delivers a Google result directly, and expects the main screen and a GOOGLE
 * provider on the signed-in user.
 */
package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.viewids.ViewIds;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A phone number with no account gets the no-account screen, where a Google account signs in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberNotFoundTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void anUnknownNumberCanSignInWithGoogle() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Only the intent this activity records is used, so a plain Activity stands in for the
        // phone-login screen.
        Activity phoneLogin = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneNumberNotFoundNavKt.startPhoneNumberNotFoundActivity(phoneLogin, false, "+15555550199");
        Intent intent = shadowOf(phoneLogin).getNextStartedActivity();
        PhoneNumberNotFoundActivity screen = Robolectric.buildActivity(PhoneNumberNotFoundActivity.class, intent).setup().get();
        // Comparing with the resource string, not literal text, keeps the check tied to whatever
        // the resource holds.
        assertEquals(application.getString(R.string.No_account_found_with_that_number_nPlease_create_one_below),
                ((TextView) screen.findViewById(ViewIds.continueWithLabel)).getText().toString());
        // 7689 is the same request code LinkAccountTest uses for the Google result.
        screen.onActivityResult(7689, Activity.RESULT_OK, ChooseLoginProviderTest.googleAccount());
        ChooseLoginProviderTest.opensTheMainScreen(screen);
        // me() is the signed-in user, so this shows the Google sign-in ended with a GOOGLE
        // provider on the current account.
        assertTrue(app.server.state().me().providers.contains("GOOGLE"));
    }
}
