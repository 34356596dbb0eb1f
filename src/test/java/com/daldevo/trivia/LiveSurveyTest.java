package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.widget.Button;
import android.widget.TextView;
import app.viewids.ViewIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live poll during the trivia show: the player picks an option, the pick reaches the server and the results are shown; a poll
 * of two options shows no third button and leaves the next poll's options on their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class LiveSurveyTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "survey", "questions", "1", "questionMs", "2000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void thePlayersPickIsSentAndTheResultsShown() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        waitFor(() -> trivia.findViewById(ViewIds.secondOptionButton) != null && trivia.findViewById(ViewIds.secondOptionButton).isShown());
        Button words = trivia.findViewById(ViewIds.secondOptionButton);
        assertEquals("Words", words.getText().toString());
        tap(words);
        waitFor(() -> show.app.sent("surveyAnswer"));
        assertTrue(show.app.reply("surveyAnswer").contains("sa-2"));
        TextView votes = trivia.findViewById(ViewIds.winnerVoteCount);
        waitFor(() -> votes.isShown() && votes.getText().length() > 0);
        assertEquals("Trivia", ((TextView) trivia.findViewById(ViewIds.winnerText)).getText().toString());
    }

    @Test
    public void aSurveyOfTwoOptionsLeavesTheNextSurveysOptionsInPlace() throws Exception {
        System.setProperty("backend.extras", "survey,twoOptionSurvey");
        TriviaActivity trivia = LiveShow.join();
        waitFor(() -> trivia.findViewById(ViewIds.thirdOptionButton) != null);
        Button second = trivia.findViewById(ViewIds.secondOptionButton), third = trivia.findViewById(ViewIds.thirdOptionButton);
        waitFor(second::isShown);
        assertFalse(third.isShown()); // the two-option survey has no third option to tap
        assertTrue(waitFor(() -> third.getText().length() > 0)); // the next survey's
        assertEquals("Jokes", third.getText().toString());
    }
}
