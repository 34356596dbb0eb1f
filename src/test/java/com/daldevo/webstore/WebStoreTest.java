package com.daldevo.webstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S2: the store tab's web store button opens the web store screen on the config's webStoreUrl. */
@RunWith(RobolectricTestRunner.class)
public class WebStoreTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theWebStoreButtonOpensTheConfiguredPage() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(1);
        waitFor(() -> main.findViewById(ViewIds.webStoreButton) != null && main.findViewById(ViewIds.webStoreButton).getVisibility() == View.VISIBLE);
        main.findViewById(ViewIds.webStoreButton).performClick();
        Intent[] next = {null};
        waitFor(() -> next[0] != null || (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(WebStoreActivity.class.getName(), next[0].getComponent().getClassName());

        WebStoreActivity store = Robolectric.buildActivity(WebStoreActivity.class, next[0]).setup().get();
        WebView web = store.findViewById(R.id.hqWebView);
        waitFor(() -> (server.url() + "webstore").equals(shadowOf(web).getLastLoadedUrl()));
    }
}
