package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.hq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The leaderboard tab lists the leaders of this week and, when that toggle is tapped, those of all time (alice, who won
 *  before this week); the own row shows the player's place this week. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTabTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /** Whether the server was asked for that path and query since the last look (it takes the requests it reads). */
    private static boolean asked(StandInServer server, String pathAndQuery) {
        try {
            for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
                if (r.getPath().endsWith(pathAndQuery)) return true;
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return false;
    }

    /** The older and the newer leaderboard screen alike: this week's leaders were asked for, and the all-time toggle asks for mode 0. */
    static void allTimeAsksForMode0(StandInServer server, View allTime) throws InterruptedException {
        assertTrue(asked(server, "users/leaderboard?mode=1"));
        StandInApp.tap(allTime);
        assertTrue(allTime.isSelected());
        boolean[] seen = {false};
        waitFor(() -> seen[0] |= asked(server, "users/leaderboard?mode=0"));
        assertTrue(seen[0]);
    }

    /** The older and the newer leaderboard screen alike: from now on this week's list (mode 1) comes two seconds late. */
    static void thisWeekAnswersLate(StandInServer server) {
        Dispatcher backend = server.requests().getDispatcher();
        server.requests().setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                return backend.dispatch(r).setBodyDelay(r.getPath().endsWith("mode=1") ? 2 : 0, TimeUnit.SECONDS);
            }
        });
    }

    /** Logs player 1 in and opens the leaderboard tab of the main screen; gives its list once this week's leaders show. */
    private RecyclerView theTabsList() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(3)); // the leaderboard tab
        waitFor(() -> main.findViewById(R.id.leaderboard_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.leaderboard_recycler_view)).getAdapter().getItemCount() > 2);
        return main.findViewById(R.id.leaderboard_recycler_view);
    }

    @Test
    public void leadersShowAndTheAllTimeToggleAsksForMode0() throws Exception {
        RecyclerView list = theTabsList();
        assertTrue(list.getAdapter().getItemCount() > 2);
        assertFalse(shows(list, "alice"));
        allTimeAsksForMode0(app.server, list.findViewById(R.id.all_time_button));
        assertTrue(waitFor(() -> shows(list, "alice")));
    }

    @Test
    public void theOwnRowShowsThePlayersPlaceThisWeek() throws Exception {
        app.start().logIn();
        app.server.state().user(3).unpaidCents += 5000; // bob has won more this week
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(ViewIds.bottomNavigationView);
        StandInApp.tap(((ViewGroup) nav.getChildAt(0)).getChildAt(3));
        assertTrue(waitFor(() -> main.findViewById(R.id.self_rank_text_view) != null
                && ((TextView) main.findViewById(R.id.self_rank_text_view)).getText().toString().equals("2")));
    }

    /** All time fails on the server: the progress bar goes once that answer comes. */
    @Test
    public void aFailedListHidesTheProgressBar() throws Exception {
        RecyclerView list = theTabsList();
        app.answerInstead(r -> r.getPath().endsWith("mode=0"), new MockResponse().setResponseCode(500));
        StandInApp.tap(list.findViewById(R.id.all_time_button));
        assertTrue(waitFor(() -> list.getRootView().findViewById(R.id.leaderboard_progress_bar).getVisibility() == View.GONE));
    }

    /** This week, then all time, tapped quickly: this week's list comes late and all time's (alice) stays. */
    @Test
    public void aLateThisWeekListDoesNotReplaceAllTime() throws Exception {
        RecyclerView list = theTabsList();
        thisWeekAnswersLate(app.server);
        StandInApp.tap(list.findViewById(R.id.this_week_button));
        StandInApp.tap(list.findViewById(R.id.all_time_button));
        assertTrue(waitFor(() -> shows(list, "alice")));
        long end = System.currentTimeMillis() + 4000; // this week's list has come by then
        waitFor(() -> System.currentTimeMillis() > end || !shows(list, "alice"));
        assertTrue(shows(list, "alice"));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof RecyclerView) { v.measure(0, 0); v.layout(0, 0, 1080, 4000); }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
