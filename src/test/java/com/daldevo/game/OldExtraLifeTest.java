package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.view.ExtraLifeModalView;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Older extra-life modal: a wrong answer with a life left opens the extra-life modal on the older game screen; using it reaches the server, which puts the player back in. */
@RunWith(RobolectricTestRunner.class)
public class OldExtraLifeTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception {
        // Robolectric moves the clock on with each frame an animation asks for: the prompt's 5 s progress bar would run its
        // timer out (which uses the life) within one wait, before a tap could reach it.
        ShadowChoreographer.setPaused(true);
        OldShow.start(app, "extras", "none", "questions", "2", "questionMs", "3000");
    }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aWrongAnswerOffersAnExtraLifeThatPutsThePlayerBackIn() throws Exception {
        GameActivity game = OldShow.join();
        TextView wrong = game.findViewById(R.id.answer_button_view_one).findViewById(R.id.answer_button);
        waitFor(() -> wrong.length() > 0 && wrong.isShown() && wrong.getWidth() > 0); // laid out, not only filled in
        assertEquals("Venus", wrong.getText().toString());
        tap(wrong);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ExtraLifeModalView);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(modal instanceof ExtraLifeModalView && modal.isShowing());
        tap(modal.getContentView().findViewById(R.id.use_extra_life_button));
        assertTrue(waitFor(() -> app.sent("useExtraLife")));
        assertFalse(modal.isShowing());
        // one tap, one use: the prompt's timer sends nothing more once its time is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(1000); // time for a second message to reach the server
        assertEquals(1, app.server.state().socketMessages().stream().filter(m -> m.contains("\"useExtraLife\"")).count());
        waitFor(() -> app.server.state().user(1).item("extra-life") == 0);
        assertEquals(0, app.server.state().user(1).item("extra-life"));
    }
}
