/*
 * Checks the one-time metadata upload on the older and the newer main screen by watching player
 * 1's metadata map in the server state. The advertising id comes from AdvertisingIdShadow. Each
 * test clears the map after the first upload, starts the screen again and expects it to stay
 * empty. The newer screen is then given another default time zone and must upload again.
 */
package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.daldevo.hq.R;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older and the newer main screen upload the client metadata once; a later start with the same values sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class MetadataUploadTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /** Opens the older main screen and waits until it shows the player. */
    private static void openMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the username means the screen has loaded the player before the test goes on.
        waitFor(() -> OldMainScreenTest.text(main, R.id.text_view_username).length() > 0);
    }

    @Test
    public void uploadsOnceAndNotAgainWhileUnchanged() throws Exception {
        app.start().logInOlder();
        Map<String, Object> metadata = app.server.state().user(1).metadata;
        openMainScreen();
        waitFor(() -> metadata.containsKey("gaid"));
        // The map holds each value as JSON text, so string values keep their quotes.
        assertEquals("\"" + AdvertisingIdShadow.GAID + "\"", metadata.get("gaid"));
        assertEquals("\"" + TimeZone.getDefault().getID() + "\"", metadata.get("timezone"));
        assertEquals("\"" + Locale.getDefault().getLanguage() + "\"", metadata.get("language"));

        metadata.clear(); // a later fresh start with the same id, locale and zone
        openMainScreen();
        // Twenty idles of the main looper, 50 ms apart, give roughly a second for any second
        // upload to arrive before asserting there was none.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(metadata.isEmpty());
    }

    @Test
    public void newerMainScreenUploadsOnceAndAgainOnlyOnChange() throws Exception {
        app.start().logIn();
        Map<String, Object> metadata = app.server.state().user(1).metadata;
        Robolectric.buildActivity(MainBottomNavActivity.class).setup();
        assertTrue(waitFor(() -> ("\"" + AdvertisingIdShadow.GAID + "\"").equals(metadata.get("gaid"))));
        metadata.clear();
        Robolectric.buildActivity(MainBottomNavActivity.class).setup();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(metadata.isEmpty());
        TimeZone zone = TimeZone.getDefault();
        // Picks a zone that surely differs from the current one: Tokyo, unless the default already
        // is Tokyo, and then Paris.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo".equals(zone.getID()) ? "Europe/Paris" : "Asia/Tokyo"));
        // The default zone is global to the JVM, so it is restored in finally even when the wait
        // fails.
        try {
            Robolectric.buildActivity(MainBottomNavActivity.class).setup();
            assertTrue(waitFor(() -> ("\"" + TimeZone.getDefault().getID() + "\"").equals(metadata.get("timezone"))));
        } finally { TimeZone.setDefault(zone); }
    }
}
