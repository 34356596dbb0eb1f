package com.daldevo.trivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G11 (in-game store callout): during a live show the callout offers store items; a confirmed one is bought for the server's coins. */
@RunWith(RobolectricTestRunner.class)
public class LiveStoreCalloutTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "callout");
        System.setProperty("backend.questions", "1");
        System.setProperty("backend.questionMs", "2000");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras");
        System.clearProperty("backend.questions"); System.clearProperty("backend.questionMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private TriviaActivity joinLiveShow() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
    }

    @Test
    public void aConfirmedCalloutItemIsBoughtForCoins() throws Exception {
        TriviaActivity trivia = joinLiveShow();
        View callout = trivia.findViewById(ViewIds.calloutView);
        waitFor(callout::isShown);
        assertEquals("Running low?", ((TextView) trivia.findViewById(ViewIds.calloutTitleView)).getText().toString());
        ViewGroup items = trivia.findViewById(ViewIds.calloutItemsView);
        assertEquals(2, items.getChildCount());

        items.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1 Extra Life", ((TextView) confirm.findViewById(ViewIds.nameView)).getText().toString());
        confirm.findViewById(ViewIds.confirmationButton).performClick();
        waitFor(() -> server.state().coins() == 400 && !callout.isShown());
        assertEquals(400, server.state().coins());
        assertEquals(2, server.state().user(1).item("extra-life"));
        assertFalse(callout.isShown());
        assertFalse(confirm.isShowing());
    }
}
