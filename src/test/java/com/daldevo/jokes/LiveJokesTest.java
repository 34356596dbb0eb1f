package com.daldevo.jokes;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JokesStarter opens the live Jokes screen; the show's joke session reaches its overlay and a vote goes back, and a tapped star
 * contestant goes back as the star pick. The show's end closes it and the lobby that started it tells why. */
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
    public void aTappedStarContestantIsSentAsTheStarPick() throws Exception {
        JokesActivity jokes = show.open(JokesActivity.class, JokesStarterKt::startJokesActivity);
        LinearLayout[] line = {null};
        waitFor(() -> jokes.findViewById(ViewIds.timerView) != null
                && (line[0] = ((View) jokes.findViewById(ViewIds.timerView).getParent()).findViewById(ViewIds.line1View)).getChildCount() > 0
                && line[0].getChildAt(0).getHeight() > 0);
        tap(line[0].getChildAt(0));
        assertTrue(waitFor(() -> show.app.sent("starPick")));
        assertTrue(show.app.reply("starPick").contains("anncomic"));
    }

    @Test
    public void theShowsEndClosesTheScreenAndTheLobbyTellsWhy() throws Exception {
        LiveShow.endClosesAndLobbyTellsWhy(JokesActivity.class);
    }
}
