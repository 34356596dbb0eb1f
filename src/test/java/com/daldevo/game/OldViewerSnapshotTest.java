package com.daldevo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import backend.StandInServer;
import com.daldevo.AdvertisingIdShadow;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G19 (older live trivia screen, viewer snapshot on the server's request): the server asks for a viewer snapshot during a show;
 * GameActivity answers over the older websocket with the request's id and the user blob with the advertising id and the chat state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacebookEventsShadow.class, AdvertisingIdShadow.class}, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class OldViewerSnapshotTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "snapshot");
        System.setProperty("backend.questions", "1");
        System.setProperty("hq.api.url", server.start().url());
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras"); System.clearProperty("backend.questions"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    private String reply() { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"viewerSnapshot\"")).findFirst().orElse(null); }

    @Test
    public void theServersSnapshotRequestIsAnsweredWithTheUserBlob() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent join = shadowOf(main).getNextStartedActivityForResult().intent;
        GameActivity game = Robolectric.buildActivity(GameActivity.class, join).setup().get();
        ((ViewPager) game.findViewById(R.id.chat_view_pager)).setCurrentItem(0); // off the chat page: the chat is hidden
        waitFor(() -> reply() != null);
        String reply = reply();
        assertNotNull("the app answers the request", reply);
        assertTrue(reply, reply.contains("\"snapRequestId\":" + server.state().broadcastId()) && reply.contains("\"userBlob\":{")
                && reply.contains("\"gaid\":\"" + AdvertisingIdShadow.GAID + "\"") && reply.contains("\"chatVisible\":false"));
    }
}
