package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.hq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P1: the settings tab lists a notification switch per show, turning one off opts out on the server, and log out returns to the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void turningAShowsSwitchOffOptsOut() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(4);
        waitFor(() -> main.findViewById(R.id.settings_notifications_switches) != null
                && ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("words") != null);
        View words = ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("words");
        SwitchCompat optIn = words.findViewById(R.id.opt_in_preference_switch);
        assertTrue(optIn.isChecked());
        optIn.setChecked(false);
        waitFor(() -> Boolean.FALSE.equals(server.state().user(1).optIns.get("words")));
        assertEquals(Boolean.TRUE, server.state().user(1).optIns.get("trivia"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLogin() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(4);
        waitFor(() -> main.findViewById(R.id.settings_logout_button) != null);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.settings_logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.daldevo.socialLogin.ChooseLoginProviderActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).getString("accessToken", ""));
        assertTrue(main.isFinishing());
    }
}
