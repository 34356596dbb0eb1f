package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answer refusals (older live trivia screen): a tap after the question's time ran out sends nothing ("Time's up!"), and a player
 * knocked out by a missed question who taps an answer sees the "Eliminated" badge and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class OldAnswerRefusalsTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { OldShow.start(app, "extras", "none", "questions", "2", "questionMs", "2000"); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aTapAfterTheTimeRanOutSendsNothing() throws Exception {
        System.setProperty("backend.hold", "question"); // the server keeps the question open past the screen's countdown and would take the answer
        GameActivity game = OldShow.join();
        TextView mars = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        waitFor(() -> mars.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the screen's countdown runs out
        assertEquals(game.getString(R.string.Time_s_up), ((TextView) game.findViewById(R.id.question_status)).getText().toString());
        long t = SystemClock.uptimeMillis(); // a real tap, as a finger gives it
        mars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        mars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        assertFalse(app.sent("answer"));
    }

    @Test
    public void anAnswerAfterEliminationShowsTheBadgeAndSendsNothing() throws Exception {
        app.server.state().user(1).items.put("extra-life", 0); // no life to save the player
        GameActivity game = OldShow.join();
        TextView eight = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        // the first question went unanswered: a later one is set up for an eliminated player (greyed answers)
        waitFor(() -> eight.length() > 0 && eight.getCurrentTextColor() == game.getColor(R.color.mid_grey));
        tap(eight);
        assertEquals(game.getString(R.string.Eliminated), ((TextView) game.findViewById(R.id.question_status)).getText().toString());
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        assertFalse(app.sent("answer"));
    }
}
