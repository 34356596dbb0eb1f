package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import androidx.viewpager.widget.ViewPager;
import com.daldevo.AdvertisingIdShadow;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Viewer snapshot on the server's request: the server asks for a viewer snapshot during a show; the app answers over the
 * socket with the request's id and the user blob (chat visible, drawer open, volume, advertising id); the chat state is the screen's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
public class LiveViewerSnapshotTest {
    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "snapshot", "questions", "1", "delayMs", "3000"); } // the request comes a while after the show starts

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void theServersSnapshotRequestIsAnsweredWithTheUserBlob() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        ViewPager pages = trivia.findViewById(R.id.chat_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // onto the chat page and off it again: the chat is hidden
        pages.setCurrentItem(0);
        waitFor(() -> show.app.sent("viewerSnapshot"));
        String reply = show.app.reply("viewerSnapshot");
        assertNotNull("the app answers the request", reply);
        assertTrue(reply, reply.contains("\"snapRequestId\":" + show.server.state().broadcastId()) && reply.contains("\"userBlob\":{")
                && reply.contains("\"gaid\":\"" + AdvertisingIdShadow.GAID + "\"") && reply.contains("\"chatVisible\":false"));
    }
}
