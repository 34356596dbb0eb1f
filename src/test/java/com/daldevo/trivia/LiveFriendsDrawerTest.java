package com.daldevo.trivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G16: during the live show the player opens the friends drawer, sees who is watching and waves at a friend. */
@RunWith(RobolectricTestRunner.class)
public class LiveFriendsDrawerTest {

    private final StandInServer server = new StandInServer();
    private final List<String> paths = new ArrayList<>();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.delayMs", "6000"); // the drawer is used before the first question
        System.setProperty("backend.questions", "2");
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
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras"); System.clearProperty("backend.questions");
        System.clearProperty("backend.delayMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private TriviaActivity joinLiveShow() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
    }

    private boolean requested(String path) {
        try { for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) paths.add(r.getPath()); }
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
        TriviaActivity trivia = joinLiveShow();
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"subscribe\"")));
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
        rowWith(list, "alice").findViewById(R.id.wave_button).performClick();
        RecyclerView messages = trivia.findViewById(R.id.wave_recycler_view);
        waitFor(() -> messages.getChildCount() > 0);
        assertTrue("the wave sheet opens", trivia.findViewById(R.id.wave_bottom_sheet).isShown());
        messages.getChildAt(0).findViewById(R.id.wave_message).performClick();
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"sendWave\"")));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"sendWave\"") && m.contains("\"toUser\":2")));
    }
}
