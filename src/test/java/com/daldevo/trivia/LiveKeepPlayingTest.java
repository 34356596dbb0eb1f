package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import com.daldevo.hq.R;
import com.daldevo.model.AnswerId;
import com.daldevo.view.AnswerButtonView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A player knocked out of the live trivia show keeps answering, then collects the keep-playing rewards from the summary. */
@RunWith(RobolectricTestRunner.class)
public class LiveKeepPlayingTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception {
        // The summary comes up 5 s (the looper's) after the game summary, so the show ends only after the test.
        show.start("extras", "none", "questions", "2", "questionMs", "2000", "hold", "end");
    }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void anEliminatedPlayerKeepsPlayingAndCollectsTheRewards() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        AnswerButtonView answer = trivia.findViewById(R.id.answerButtonView1);
        waitFor(() -> answer.getAnswerId() != null);
        AnswerId first = answer.getAnswerId(); // left unanswered: the player is out
        waitFor(() -> answer.getAnswerId() != null && !answer.getAnswerId().equals(first));
        tap(answer.findViewById(R.id.answer_button));
        assertTrue(waitFor(() -> show.app.sent("answer")));

        int coins = show.server.state().user(1).coins;
        waitFor(() -> trivia.findViewById(R.id.collectButton) != null && trivia.findViewById(R.id.collectButton).isShown());
        tap(trivia.findViewById(R.id.collectButton));
        assertTrue(waitFor(() -> show.app.sent("collect-keep-playing-rewards")));
        waitFor(() -> show.server.state().user(1).coins == coins + 10);
        assertEquals(coins + 10, show.server.state().user(1).coins);
        ViewGroup line = trivia.findViewById(R.id.rewardsContainer1);
        assertTrue(waitFor(() -> line.getChildCount() == 2)); // the points, and the coins a second after the reveal
        assertEquals(View.VISIBLE, trivia.findViewById(R.id.rewardsGroup).getVisibility());
        assertEquals(View.INVISIBLE, trivia.findViewById(R.id.rewardsCalculatingGroup).getVisibility());
    }
}
