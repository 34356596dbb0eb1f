/*
 * Checks the forced-upgrade path from the newer main screen. A minVersion of 1.53.10 is given to
 * the app at start, and the main screen's started intents are drained until one names
 * ForceUpgradeActivity. The upgrade screen is then built from that intent, and its button's tap is
 * checked for the intent it starts. The second test also registers a browser that handles http
 * VIEW intents and turns on activity checking before the tap, so only the web address can be
 * started. Both tests share one StandInApp, which is stopped after each test.
 */
package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A config whose android minimum version is newer than the app opens the upgrade screen, whose button opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpgradeTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aNewerMinimumVersionForcesTheUpgrade() throws Exception {
        app.start("minVersion", "1.53.10").logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        // A one-slot array lets the lambda store the intent, because a lambda may only capture
        // effectively final locals.
        Intent[] next = {null};
        waitFor(() -> {
            // Drains every started intent, not just the first, since the main screen may start
            // others too; if several match, the last one is kept.
            for (Intent n; (n = shadowOf(main).getNextStartedActivity()) != null; )
                if (ForceUpgradeActivity.class.getName().equals(n.getComponent().getClassName())) next[0] = n;
            return next[0] != null;
        });
        // Here the waitFor result is not asserted, so this check is what fails when no upgrade
        // intent came before the wait ended.
        assertNotNull(next[0]);
        // Building from the captured intent gives the upgrade screen the same extras the main
        // screen sent.
        ForceUpgradeActivity upgrade = Robolectric.buildActivity(ForceUpgradeActivity.class, next[0]).setup().get();
        StandInApp.tap(upgrade.findViewById(R.id.min_version_required_button));
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Without checkActivities, Robolectric records a started intent whether or not any
        // activity resolves it, so the market: address is what gets recorded.
        assertEquals("market://details?id=" + upgrade.getPackageName(), store.getDataString());
    }

    /** On a device with a browser but no store app: the upgrade button opens the store's web page. */
    @Test
    public void withoutAStoreAppTheUpgradeOpensTheStoresWebPage() throws Exception {
        app.start("minVersion", "1.53.10").logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        Intent[] next = {null};
        assertTrue(waitFor(() -> {
            for (Intent n; (n = shadowOf(main).getNextStartedActivity()) != null; )
                if (ForceUpgradeActivity.class.getName().equals(n.getComponent().getClassName())) next[0] = n;
            return next[0] != null;
        }));
        ForceUpgradeActivity upgrade = Robolectric.buildActivity(ForceUpgradeActivity.class, next[0]).setup().get();
        // The expected address uses http, the one data scheme the browser's filter below accepts.
        String web = "http://play.google.com/store/apps/details?id=" + upgrade.getPackageName();
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents only match filters that carry CATEGORY_DEFAULT, so without it the
        // browser would not resolve the page.
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("http");
        shadowOf(upgrade.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(upgrade.getPackageManager()).addIntentFilterForActivity(browser, pages);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Nothing here handles market:, so the assertion shows the
        // button then starts the http address instead.
        shadowOf(upgrade.getApplication()).checkActivities(true);
        StandInApp.tap(upgrade.findViewById(R.id.min_version_required_button));
        assertEquals(web, shadowOf(upgrade).getNextStartedActivity().getDataString());
    }
}
