package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.friends.WaveViewModel;
import com.daldevo.hq.R;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.network.AuthedApiService;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** During the live show the player opens the friends drawer, sees who is watching and waves at a friend. */
@RunWith(RobolectricTestRunner.class)
public class LiveFriendsDrawerTest {

    private final LiveShow show = new LiveShow();
    private final List<String> paths = new ArrayList<>();

    @Before
    public void start() throws Exception { show.start("extras", "none", "delayMs", "6000", "questions", "2"); } // the drawer is used before the first question

    @After
    public void stop() throws Exception { show.stop(); }

    private boolean requested(String path) {
        try { for (RecordedRequest r; (r = show.server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) paths.add(r.getPath()); }
        catch (InterruptedException e) { throw new RuntimeException(e); }
        return paths.stream().anyMatch(p -> p.matches(path));
    }

    /** The friend row (the one with a wave button) or else the viewer row of that name. */
    private static View rowWith(ViewGroup list, String text) {
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.search_result_username); // the friend row's name
            if (name == null) name = list.getChildAt(i).findViewById(R.id.username);
            if (name != null && text.contentEquals(name.getText()) && (found == null || list.getChildAt(i).findViewById(R.id.wave_button) != null)) found = list.getChildAt(i);
        }
        return found;
    }

    @Test
    public void theDrawerListsViewersAndAWaveReachesTheFriend() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        waitFor(() -> show.app.sent("subscribe"));
        ((DrawerLayout) trivia.findViewById(R.id.game_drawer)).openDrawer(Gravity.START, false);
        RecyclerView list = trivia.findViewById(R.id.list);
        list.getLayoutParams().height = 20000; // room for every row (the test screen is small)
        list.requestLayout();
        waitFor(() -> requested("/broadcasts/\\d+/viewers.*") && rowWith(list, "carol") != null);
        assertTrue("the drawer asks who is watching", requested("/broadcasts/\\d+/viewers.*"));
        assertNotNull("other viewers are listed", rowWith(list, "carol"));
        // alice, a friend with no game open, gets a wave button
        waitFor(() -> rowWith(list, "alice") != null && rowWith(list, "alice").findViewById(R.id.wave_button) != null
                && rowWith(list, "alice").findViewById(R.id.wave_button).isShown());
        tap(rowWith(list, "alice").findViewById(R.id.wave_button));
        RecyclerView messages = trivia.findViewById(R.id.wave_recycler_view);
        waitFor(() -> messages.getChildCount() > 0);
        assertTrue("the wave sheet opens", trivia.findViewById(R.id.wave_bottom_sheet).isShown());
        tap(messages.getChildAt(0).findViewById(R.id.wave_message));
        waitFor(() -> show.app.sent("sendWave"));
        assertTrue(show.app.reply("sendWave").contains("\"toUser\":2"));
    }

    /** The older drawer's wave messages: a request that fails for want of a network leaves the sheet empty, without an error. */
    @Test
    public void aFailedWaveMessagesRequestIsNoError() {
        AuthedApiService offline = (AuthedApiService) Proxy.newProxyInstance(AuthedApiService.class.getClassLoader(),
                new Class<?>[] {AuthedApiService.class}, (api, method, args) -> Flowable.error(new IOException("no network")));
        WaveViewModel.ViewModel wave = new WaveViewModel.ViewModel(offline, null);
        TestSubscriber<List<String>> sheet = wave.outputs.populateWaveSheet().test();
        wave.inputs.fetchWaveMessages(RxNotification.INSTANCE);
        sheet.assertNoErrors().assertNoValues();
    }
}
