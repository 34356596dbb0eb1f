/*
 * Drives the older leaderboard screen against the local server. Each test opens it as the older
 * main screen's button would, waits until the first leader row exists, and then taps the toggles.
 * The shared checks come from LeaderboardTabTest, so the older and the newer screen are held to
 * the same steps. One test delays this week's answer and another turns all time's answer into a
 * 500.
 */
package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import com.daldevo.hq.R;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older leaderboard screen: it shows this week's leaders and the player's own row, and "all time" asks for mode 0. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void showsTheLeadersAndSwitchesToAllTime() throws Exception {
        // The blank caller is handed to LeaderboardActivity::start, and openByItsButton builds the
        // screen from the intent that starts. Player 1 is saved first, so the own row has a user
        // to show.
        LeaderboardActivity screen = OldMainScreenTest.openByItsButton(app, LeaderboardActivity.class, LeaderboardActivity::start);
        // Waits for both the leader row and a filled own rank, because the two may arrive at
        // different times.
        waitFor(() -> screen.findViewById(R.id.first_leader_username) != null
                && !((TextView) screen.findViewById(R.id.self_rank_text_view)).getText().toString().isEmpty());
        assertNotNull(screen.findViewById(R.id.first_leader_username));
        assertEquals(app.server.state().user(1).username, ((TextView) screen.findViewById(R.id.self_username_text_view)).getText().toString());
        // With no other player's winnings raised in the server state, player 1 holds the first
        // place this week.
        assertEquals("1", ((TextView) screen.findViewById(R.id.self_rank_text_view)).getText().toString());
        LeaderboardTabTest.allTimeAsksForMode0(app.server, screen.findViewById(R.id.all_time_button));
    }

    /** This week, then all time, tapped quickly: this week's list comes late and all time's (alice first) stays. */
    @Test
    public void aLateThisWeekListDoesNotReplaceAllTime() throws Exception {
        LeaderboardActivity screen = OldMainScreenTest.openByItsButton(app, LeaderboardActivity.class, LeaderboardActivity::start);
        waitFor(() -> screen.findViewById(R.id.first_leader_username) != null);
        // The delay is installed before the taps, so only mode=1 requests made from here on answer
        // two seconds late.
        LeaderboardTabTest.thisWeekAnswersLate(app.server);
        StandInApp.tap(screen.findViewById(R.id.this_week_button));
        StandInApp.tap(screen.findViewById(R.id.all_time_button));
        assertTrue(waitFor(() -> "alice".contentEquals(((TextView) screen.findViewById(R.id.first_leader_username)).getText())));
        // The wait ends after four seconds, past the two-second delay, or sooner if alice leaves
        // the top row, in which case the assertion below fails.
        long end = System.currentTimeMillis() + 4000; // this week's list has come by then
        waitFor(() -> System.currentTimeMillis() > end || !"alice".contentEquals(((TextView) screen.findViewById(R.id.first_leader_username)).getText()));
        assertEquals("alice", ((TextView) screen.findViewById(R.id.first_leader_username)).getText().toString());
    }

    /** All time fails on the server: the progress bar goes once that answer comes. */
    @Test
    public void aFailedListHidesTheProgressBar() throws Exception {
        LeaderboardActivity screen = OldMainScreenTest.openByItsButton(app, LeaderboardActivity.class, LeaderboardActivity::start);
        waitFor(() -> screen.findViewById(R.id.first_leader_username) != null);
        // Only the mode=0 request gets the 500; this week's list keeps its normal answer.
        app.answerInstead(r -> r.getPath().endsWith("mode=0"), new MockResponse().setResponseCode(500));
        StandInApp.tap(screen.findViewById(R.id.all_time_button));
        assertTrue(waitFor(() -> screen.findViewById(R.id.leaderboard_progress_bar).getVisibility() == View.GONE));
    }
}
