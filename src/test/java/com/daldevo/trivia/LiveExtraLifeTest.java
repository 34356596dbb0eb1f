package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A player who answers wrong with a life left is offered an extra life; using it reaches the server and puts the player back in,
 * declining it keeps the life and goes on to the keep-playing offer. */
@RunWith(RobolectricTestRunner.class)
public class LiveExtraLifeTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "none", "questions", "2", "questionMs", "2000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    private TriviaActivity answerTheFirstQuestionWrong() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View wrong = trivia.findViewById(R.id.answerButtonView1); // "Venus": the first question's wrong answer
        waitFor(() -> wrong.isShown());
        tap(wrong.findViewById(R.id.answer_button));
        waitFor(() -> trivia.findViewById(R.id.use_extra_life_button) != null);
        return trivia;
    }

    @Test
    public void aWrongAnswerOffersAnExtraLifeThatPutsThePlayerBackIn() throws Exception {
        TriviaActivity trivia = answerTheFirstQuestionWrong();
        View use = trivia.findViewById(R.id.use_extra_life_button);
        assertNotNull("the extra-life prompt is shown", use);
        tap(use);
        waitFor(() -> show.app.sent("useExtraLife"));
        assertTrue(show.app.reply("useExtraLife").contains("questionId"));
        waitFor(() -> show.server.state().user(1).item("extra-life") == 0); // the server logs the message before it takes the life
        assertEquals(0, show.server.state().user(1).item("extra-life"));
    }

    @Test
    public void decliningKeepsTheLifeAndOffersKeepPlaying() throws Exception {
        TriviaActivity trivia = answerTheFirstQuestionWrong();
        tap(trivia.findViewById(R.id.not_now_text_view));
        waitFor(() -> trivia.findViewById(R.id.keepPlayingIconsMotionLayout) != null);
        assertNotNull("the keep-playing offer follows", trivia.findViewById(R.id.keepPlayingIconsMotionLayout));
        assertFalse(show.app.sent("useExtraLife"));
        assertEquals(1, show.server.state().user(1).item("extra-life"));
    }

    @Test
    public void theKeepPlayingOfferIsNotShownAgainAtTheNextSummary() throws Exception {
        System.setProperty("backend.questions", "3");
        System.setProperty("backend.questionMs", "6000"); // the second summary comes after the offer has gone (6 s after it showed)
        TriviaActivity trivia = answerTheFirstQuestionWrong();
        tap(trivia.findViewById(R.id.not_now_text_view));
        assertTrue(waitFor(() -> trivia.findViewById(R.id.keepPlayingMotionLayout) != null));
        int[] shown = {0}; // the offer is added to the screen again each time it shows
        trivia.findViewById(R.id.keepPlayingMotionLayout).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { shown[0]++; }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
        waitFor(() -> shown[0] > 0 || trivia.isFinishing());
        assertEquals(0, shown[0]);
    }
}
