package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import backend.StandInServer;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G3: the eraser sends erase1 for the current question and the server's answer dims one wrong answer; with none left, a tap sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class LiveEraserTest {

    private final LiveShow show = new LiveShow();
    private final StandInServer server = show.server;

    @Before
    public void start() throws Exception { show.start("extras", "none", "questions", "2", "questionMs", "3000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    private long erase1Sent() { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"erase1\"")).count(); }

    @Test
    public void theEraserDimsAWrongAnswerOnceAndIsUsedUp() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View venus = trivia.findViewById(R.id.answerButtonView1).findViewById(R.id.answer_button); // the first question's first wrong answer
        waitFor(() -> venus.isShown());
        View fab = trivia.findViewById(R.id.erase1Fab);
        assertTrue("the config enables erasers", fab.isShown());
        fab.performClick();
        waitFor(() -> venus.getAlpha() < 1f);
        assertEquals(0.2f, venus.getAlpha(), 0f);
        assertFalse(venus.isClickable());
        assertEquals(0, server.state().user(1).item("erase1"));

        waitFor(() -> venus.getAlpha() == 1f); // the second question shows whole answers
        fab.performClick();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no eraser left: nothing sent", 1, erase1Sent());
    }
}
