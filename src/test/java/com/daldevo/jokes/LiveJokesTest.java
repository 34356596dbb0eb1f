package com.daldevo.jokes;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G8: JokesStarter opens the live Jokes screen; the show's joke session reaches its overlay and a vote goes back. G1: the show's end
 * closes it and the lobby that started it tells why. */
@RunWith(RobolectricTestRunner.class)
public class LiveJokesTest {

    private final LiveShow show = new LiveShow("jokes");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void aJokeSessionShowsItsOverlayAndTakesAVote() throws Exception {
        JokesActivity jokes = show.open(JokesActivity.class, JokesStarterKt::startJokesActivity);
        waitFor(() -> jokes.findViewById(ViewIds.jokeSessionOverlayHotVote) != null);
        View hot = jokes.findViewById(ViewIds.jokeSessionOverlayHotVote);
        tap(hot);
        assertTrue(waitFor(() -> show.app.sent("jokeVote")));
    }

    @Test
    public void theShowsEndClosesTheScreenAndTheLobbyTellsWhy() throws Exception {
        LiveShow.endClosesAndLobbyTellsWhy(JokesActivity.class);
    }
}
