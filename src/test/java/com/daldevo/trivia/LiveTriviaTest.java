package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G1/G2: a logged-in player joins the live trivia show from the lobby, the game connects and an answer reaches the server.
 *  I2: the socket's connect reaches Datadog (here the stand-in, by hq.datadog.url) as a series. */
@RunWith(RobolectricTestRunner.class)
public class LiveTriviaTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start(); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void joiningTheLiveShowPlaysTrivia() throws Exception {
        Intent game = LiveShow.lobbyJoin();
        assertEquals(TriviaActivity.class.getName(), game.getComponent().getClassName());

        Activity trivia = Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
        assertTrue(waitFor(() -> show.app.sent("subscribe")));
        View answer = trivia.findViewById(R.id.answerButtonView1);
        waitFor(() -> answer.isShown() || show.app.sent("answer"));
        answer.findViewById(R.id.answer_button).performClick();
        assertTrue(waitFor(() -> show.app.sent("answer")));
    }

    @Test
    public void theGamesSocketConnectIsSentAsADatadogSeries() throws Exception {
        LiveShow.join();
        assertTrue(waitFor(() -> show.server.state().metrics().contains("socket.connect")));
    }
}
