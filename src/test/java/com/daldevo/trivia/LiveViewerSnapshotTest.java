package com.daldevo.trivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.AdvertisingIdShadow;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G19 (viewer snapshot on the server's request): the server asks for a viewer snapshot during a show; the app answers over the
 * socket with the request's id and the user blob (chat visible, drawer open, volume, advertising id); the chat state is the screen's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class LiveViewerSnapshotTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "snapshot");
        System.setProperty("backend.questions", "1");
        System.setProperty("backend.delayMs", "3000"); // the request comes a while after the show starts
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
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras"); System.clearProperty("backend.questions"); System.clearProperty("backend.delayMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private String reply() { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"viewerSnapshot\"")).findFirst().orElse(null); }

    @Test
    public void theServersSnapshotRequestIsAnsweredWithTheUserBlob() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
        TriviaActivity trivia = Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
        ViewPager pages = trivia.findViewById(R.id.chat_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // onto the chat page and off it again: the chat is hidden
        pages.setCurrentItem(0);
        waitFor(() -> reply() != null);
        String reply = reply();
        assertNotNull("the app answers the request", reply);
        assertTrue(reply, reply.contains("\"snapRequestId\":" + server.state().broadcastId()) && reply.contains("\"userBlob\":{")
                && reply.contains("\"gaid\":\"" + AdvertisingIdShadow.GAID + "\"") && reply.contains("\"chatVisible\":false"));
    }
}
