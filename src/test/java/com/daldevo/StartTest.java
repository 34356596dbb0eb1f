package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: HQApplication from the manifest, the launcher's two routes, and the main screen's lobby (M2, M3). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void startBackend() throws Exception { org.robolectric.shadows.ShadowLog.stream = System.out; System.setProperty("hq.api.url", server.start().url()); }

    @After
    public void stopBackend() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void launcherSendsALoggedOutUserToTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HQApplication);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.daldevo.socialLogin.ChooseLoginProviderActivity", next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aLoggedInUserGetsTheMainScreenWithTheSchedule() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainBottomNavActivity.class.getName(), next.getComponent().getClassName());

        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class, next).setup().get();
        RecyclerView schedule = null;
        for (int i = 0; i < 300 && (schedule == null || schedule.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            schedule = main.findViewById(ViewIds.scheduleRecyclerView);
            Thread.sleep(50);
        }
        assertNotNull(schedule);
        assertTrue(schedule.getAdapter().getItemCount() > 0);
    }
}
