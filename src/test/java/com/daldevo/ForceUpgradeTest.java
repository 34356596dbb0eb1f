package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L8: a config whose android minimum version is newer than the app opens the upgrade screen, whose button opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpgradeTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.minVersion"); }

    @Test
    public void aNewerMinimumVersionForcesTheUpgrade() throws Exception {
        System.setProperty("backend.minVersion", "1.53.10");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent n; (n = shadowOf(main).getNextStartedActivity()) != null; )
                if (ForceUpgradeActivity.class.getName().equals(n.getComponent().getClassName())) next = n;
            Thread.sleep(50);
        }
        assertNotNull(next);
        ForceUpgradeActivity upgrade = Robolectric.buildActivity(ForceUpgradeActivity.class, next).setup().get();
        upgrade.findViewById(R.id.min_version_required_button).performClick();
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + upgrade.getPackageName(), store.getDataString());
    }
}
