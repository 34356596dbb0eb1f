/*
 * Checks that the main screen uploads the push token, FirebaseInstanceIdShadow.TOKEN, to
 * users/me/devices. instrumentedPackages lets Robolectric apply that shadow to the instance-id
 * classes. The main screen is reached through the launcher, so it receives the launcher's intent.
 * The second test fails the first upload with a 500, stops and restarts the main screen, and
 * expects the second upload to reach the server.
 */
package com.daldevo.push;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.daldevo.FirebaseInstanceIdShadow;
import com.daldevo.LauncherActivity;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Register the device token: the main screen's start uploads the push token; a failed upload is sent again on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstanceIdShadow.class, instrumentedPackages = "com.google.firebase.iid")
public class DeviceTokenTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception {
        app.start().logIn();
    }

    @After
    public void stop() throws Exception { FirebaseInstanceIdShadow.reset(); app.stop(); }

    private static ActivityController<MainBottomNavActivity> openMainScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(MainBottomNavActivity.class, next).setup();
    }

    @Test
    public void theMainScreenRegistersTheDeviceToken() throws Exception {
        openMainScreen();
        List<String> devices = app.server.state().user(1).devices;
        // devices is the server's live list for user 1, so each poll sees the upload as soon as it
        // arrives.
        assertTrue(waitFor(() -> devices.contains(FirebaseInstanceIdShadow.TOKEN)));
    }

    @Test
    public void aFailedUploadIsSentAgainOnTheNextStart() throws Exception {
        List<String> devices = app.server.state().user(1).devices;
        devices.add("older-device-token"); // the server then asks for no refresh: only the upload time decides
        AtomicInteger uploads = new AtomicInteger();
        // The predicate counts each devices request and is true only for the first, which gets the
        // 500. Later uploads pass through to the server, so uploads ends at 2.
        app.answerInstead(r -> r.getPath().endsWith("users/me/devices") && uploads.incrementAndGet() == 1, new MockResponse().setResponseCode(500));
        ActivityController<MainBottomNavActivity> main = openMainScreen();
        assertTrue(waitFor(() -> uploads.get() == 1));
        // About half a second of idling lets the failed upload's response be handled before the
        // screen restarts.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        // stop then start runs the main screen's start again, and that start sends the upload
        // again.
        main.stop().start();
        assertTrue(waitFor(() -> devices.contains(FirebaseInstanceIdShadow.TOKEN)));
        assertEquals(2, uploads.get());
    }
}
