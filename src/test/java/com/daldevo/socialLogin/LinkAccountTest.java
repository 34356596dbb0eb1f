package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.daldevo.StandInApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** L6: a phone account links a Google account through POST users/link-provider and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aGoogleAccountIsLinkedToThePhoneAccount() throws Exception {
        Activity phoneLogin = Robolectric.buildActivity(Activity.class).setup().get();
        LinkAccountNavKtKt.startLinkAccountActivity(phoneLogin);
        Intent intent = shadowOf(phoneLogin).getNextStartedActivity();
        LinkAccountActivity link = Robolectric.buildActivity(LinkAccountActivity.class, intent).setup().get();
        link.onActivityResult(7689, Activity.RESULT_OK, ChooseLoginProviderTest.googleAccount());
        ChooseLoginProviderTest.opensTheMainScreen(link);
        assertTrue(app.server.state().user(1).providers.contains("GOOGLE"));
    }
}
