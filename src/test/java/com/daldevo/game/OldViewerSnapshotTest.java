package com.daldevo.game;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import androidx.viewpager.widget.ViewPager;
import com.daldevo.AdvertisingIdShadow;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Older live trivia screen, viewer snapshot on the server's request: the server asks for a viewer snapshot during a show;
 * GameActivity answers over the older websocket with the request's id and the user blob with the advertising id and the chat state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class OldViewerSnapshotTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { OldShow.start(app, "extras", "snapshot", "questions", "1"); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theServersSnapshotRequestIsAnsweredWithTheUserBlob() throws Exception {
        GameActivity game = OldShow.join();
        ((ViewPager) game.findViewById(R.id.chat_view_pager)).setCurrentItem(0); // off the chat page: the chat is hidden
        waitFor(() -> app.reply("viewerSnapshot") != null);
        String reply = app.reply("viewerSnapshot");
        assertNotNull("the app answers the request", reply);
        assertTrue(reply, reply.contains("\"snapRequestId\":" + app.server.state().broadcastId()) && reply.contains("\"userBlob\":{")
                && reply.contains("\"gaid\":\"" + AdvertisingIdShadow.GAID + "\"") && reply.contains("\"chatVisible\":false"));
    }
}
