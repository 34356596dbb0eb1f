package com.daldevo.shopping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.app.Activity;
import android.widget.TextView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.model.LiveBroadcast;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G10: launchShopping opens the live shopping screen; the show's product offer reaches the shopping modal. */
@RunWith(RobolectricTestRunner.class)
public class LiveShoppingTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.delayMs", "300");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("shopping");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.delayMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void theProductOfferShowsInTheShoppingModal() throws Exception {
        long id = server.state().broadcastId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingLauncherKtKt.launchShopping(host, new LiveBroadcast(false, id, "stand-in-" + id, false, "ws://127.0.0.1:" + server.port() + "/ws/" + id, ""));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        ShoppingActivity shopping = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        waitFor(() -> shopping.findViewById(ViewIds.productTitle) != null && ((TextView) shopping.findViewById(ViewIds.productTitle)).length() > 0);
        TextView title = shopping.findViewById(ViewIds.productTitle);
        assertNotNull("the product offer opens the shopping modal", title);
        assertEquals("Stand-in T-shirt", title.getText().toString());
    }
}
