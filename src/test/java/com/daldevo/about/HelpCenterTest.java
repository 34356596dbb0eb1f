/*
 * Runs with shadows for the Firebase instance id and for Facebook events, the first needing its
 * package instrumented, so the push token is a known constant and the logged events can be read
 * back. The test opens About as AboutLauncher does and taps its fourth row. It then checks the
 * events that were logged and the help center intent's first configuration: a support request
 * whose tags and first file the test inspects.
 */
package com.daldevo.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.FirebaseInstanceIdShadow;
import com.daldevo.StandInApp;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/** Help center and contact support: About's FAQ row opens the help center with the support request's tags and the push token file,
 * and reports the help opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FirebaseInstanceIdShadow.class, FacebookEventsShadow.class}, instrumentedPackages = "com.google.firebase.iid")
public class HelpCenterTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { FirebaseInstanceIdShadow.reset(); app.stop(); }

    @Test
    public void theFaqRowOpensTheHelpCenterWithThePushTokenAttached() throws Exception {
        app.start().logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutLauncherKt.startAboutActivity(host, AboutType.ABOUT);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Cleared after the screens are set up, so only events from the tap count.
        FacebookEventsShadow.logged.clear();
        StandInApp.tap(rows.getChildAt(3));
        assertTrue(StandInApp.waitFor(() -> FacebookEventsShadow.logged.containsKey("about_getHelp")));
        // Opening help must not also log registration_completed.
        assertFalse(FacebookEventsShadow.logged.containsKey("registration_completed"));

        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        // The configurations extra holds a list, and its first element is read as the support
        // request's config.
        RequestActivity.Config request = (RequestActivity.Config) ((List<?>) help.getSerializableExtra("configurations")).get(0);
        assertTrue(request.tags.contains("1.53.3"));
        File push = request.files.get(0);
        assertEquals("push.txt", push.getName());
        // The file, read as UTF-8, must hold exactly the shadow's TOKEN and nothing more.
        assertEquals(FirebaseInstanceIdShadow.TOKEN, new String(Files.readAllBytes(push.toPath()), "UTF-8"));
    }
}
