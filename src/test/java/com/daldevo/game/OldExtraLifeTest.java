package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.view.ExtraLifeModalView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G3 (older extra-life modal): a wrong answer with a life left opens the extra-life modal on the older game screen; using it reaches the server, which puts the player back in. */
@RunWith(RobolectricTestRunner.class)
public class OldExtraLifeTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { OldShow.start(app, "extras", "none", "questions", "2", "questionMs", "3000"); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aWrongAnswerOffersAnExtraLifeThatPutsThePlayerBackIn() throws Exception {
        GameActivity game = OldShow.join();
        TextView wrong = game.findViewById(R.id.answer_button_view_one).findViewById(R.id.answer_button);
        waitFor(() -> wrong.length() > 0);
        assertEquals("Venus", wrong.getText().toString());
        tap(wrong);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ExtraLifeModalView);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(modal instanceof ExtraLifeModalView);
        modal.getContentView().findViewById(R.id.use_extra_life_button).performClick();
        assertTrue(waitFor(() -> app.sent("useExtraLife")));
        // one tap, one use: nothing else sends it within the prompt's time
        long until = System.currentTimeMillis() + 7000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, app.server.state().socketMessages().stream().filter(m -> m.contains("\"useExtraLife\"")).count());
        waitFor(() -> app.server.state().user(1).item("extra-life") == 0);
        assertEquals(0, app.server.state().user(1).item("extra-life"));
    }
}
