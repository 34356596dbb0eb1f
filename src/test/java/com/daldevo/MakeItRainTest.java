package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E1 (make it rain): five two-finger swipes on the older main screen's extra-life area claim the easter egg
 *  (POST easter-eggs/makeItRain) and the heart shows the new life count. */
@RunWith(RobolectricTestRunner.class)
public class MakeItRainTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void logIn() throws Exception {
        System.setProperty("backend.minVersion", "1.17.1"); // the older screens' own version (PlayStoreUtils), else they ask for an upgrade
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.minVersion"); }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    /** A second finger goes down and lifts while the first has moved y0 -> y1. */
    static void twoFingerSwipe(View v, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[1].id = 1;
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        int index1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        pc[0].y = y0;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | index1, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        pc[0].y = y1;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_UP | index1, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void fiveSwipesRewardAnExtraLife() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TextView heart = main.findViewById(R.id.heart_text_view);
        await(() -> "1".contentEquals(heart.getText()) && main.findViewById(R.id.balance).isShown());
        View area = main.findViewById(R.id.extra_life_container);
        for (int i = 0; i < 5; i++) twoFingerSwipe(area, 0, 10_000);
        await(() -> "2".contentEquals(heart.getText()));
        assertEquals(2, server.state().user(1).item("extra-life"));
    }
}
