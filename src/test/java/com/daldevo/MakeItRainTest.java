/*
 * Sends raw two-finger gestures to the older main screen's extra-life area and checks both the
 * heart label and player 1's extra-life count on the server. twoFingerSwipe builds the
 * MotionEvents by hand, and claims reads the server's recorded requests and counts the makeItRain
 * posts among them. The second round of swipes waits for claims to reach the server, lets the main
 * looper run, and expects the count to stay at 2.
 */
package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Make it rain: five two-finger swipes on the older main screen's extra-life area claim the easter egg
 *  (POST easter-eggs/makeItRain) and the heart shows the new life count; the server refuses a second claim within the
 *  config's interval, so the count stays. */
@RunWith(RobolectricTestRunner.class)
public class MakeItRainTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logInOlder(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** A second finger goes down and lifts while the first has moved y0 -> y1. */
    static void twoFingerSwipe(View v, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[1].id = 1;
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Puts pointer index 1 into the action bits, so the DOWN and UP events both refer to the
        // second finger.
        int index1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        pc[0].y = y0;
        // Both events list two pointers, 10 ms apart. Between them only pointer 0's y moves, from
        // y0 to y1, so the view sees the first finger travel while the second is down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | index1, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        pc[0].y = y1;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_UP | index1, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void fiveSwipesRewardAnExtraLife() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView heart = main.findViewById(R.id.heart_text_view);
        waitFor(() -> "1".contentEquals(heart.getText()) && main.findViewById(R.id.balance).isShown());
        assertEquals("1", heart.getText().toString());
        View area = main.findViewById(R.id.extra_life_container);
        // Each swipe travels 0 to 10_000, a long drag downward, repeated the five times the
        // gesture needs.
        for (int i = 0; i < 5; i++) twoFingerSwipe(area, 0, 10_000);
        waitFor(() -> "2".contentEquals(heart.getText()));
        assertEquals("2", heart.getText().toString());
        assertEquals(2, app.server.state().user(1).item("extra-life"));

        for (int i = 0; i < 8; i++) twoFingerSwipe(area, 0, 10_000);
        int[] claims = {0};
        // Nothing has read the first round's claim, so it is still queued and counts here.
        // Reaching 2 therefore means this round sent at least one more claim.
        assertTrue(waitFor(() -> (claims[0] += claims(app.server.requests())) >= 2));
        // The pause and the idle of the main looper let the refused answer reach the screen before
        // the heart is checked again.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", heart.getText().toString());
        assertEquals(2, app.server.state().user(1).item("extra-life"));
    }

    /** The make-it-rain claims received since the last look. */
    static int claims(MockWebServer server) {
        int n = 0;
        try {
            // A zero timeout makes takeRequest return null once the queue is empty. So this
            // counts, and removes, only requests that have already arrived.
            for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) if (r.getPath().endsWith("easter-eggs/makeItRain")) n++;
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return n;
    }
}
