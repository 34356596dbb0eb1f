/*
 * Follows the path from MainBottomNavActivity's tab with view id 1 to WebStoreActivity. The test
 * taps the tab, waits for the web store button to be visible, taps it and captures the Intent that
 * was started. It then builds the activity from that Intent and waits for its WebView to load the
 * server's base URL with webstore appended.
 */
package com.daldevo.webstore;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store tab's web store button opens the web store screen on the config's webStoreUrl. */
@RunWith(RobolectricTestRunner.class)
public class WebStoreTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theWebStoreButtonOpensTheConfiguredPage() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(1)); // the Coins tab
        assertTrue(waitFor(() -> main.findViewById(ViewIds.webStoreButton) != null && main.findViewById(ViewIds.webStoreButton).getVisibility() == View.VISIBLE));
        StandInApp.tap(main.findViewById(ViewIds.webStoreButton));
        // A one-element array lets the lambda store the Intent. Once found, the Intent is kept,
        // because getNextStartedActivity removes the intent it returns and a second call would
        // give null.
        Intent[] next = {null};
        assertTrue(waitFor(() -> next[0] != null || (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(WebStoreActivity.class.getName(), next[0].getComponent().getClassName());

        WebStoreActivity store = Robolectric.buildActivity(WebStoreActivity.class, next[0]).setup().get();
        WebView web = store.findViewById(R.id.hqWebView);
        assertTrue(waitFor(() -> (app.server.url() + "webstore").equals(shadowOf(web).getLastLoadedUrl())));
    }
}
