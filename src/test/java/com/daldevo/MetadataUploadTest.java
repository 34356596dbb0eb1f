package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AD2 (older form): the older main screen uploads the client metadata once; a later start with the same values sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class MetadataUploadTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.minVersion"); }

    /** Opens the older main screen by its intent and waits until it shows the player. */
    private static void openMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        OldMainScreenTest.await(() -> OldMainScreenTest.text(main, R.id.text_view_username).length() > 0);
    }

    @Test
    public void uploadsOnceAndNotAgainWhileUnchanged() throws Exception {
        System.setProperty("backend.minVersion", "1.17.1"); // the older screens' own version
        System.setProperty("hq.api.url", server.start().url());
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        Map<String, Object> metadata = server.state().user(1).metadata;
        openMainScreen();
        OldMainScreenTest.await(() -> metadata.containsKey("gaid"));
        assertEquals("\"" + AdvertisingIdShadow.GAID + "\"", metadata.get("gaid"));
        assertEquals("\"" + TimeZone.getDefault().getID() + "\"", metadata.get("timezone"));
        assertEquals("\"" + Locale.getDefault().getLanguage() + "\"", metadata.get("language"));

        metadata.clear(); // a later fresh start with the same id, locale and zone
        openMainScreen();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(metadata.isEmpty());
    }
}
