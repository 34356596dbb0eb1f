package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Older live trivia screen: the older main screen joins the live show, the game subscribes over the older websocket, shows the question and an answer reaches the server;
 * when the show ends the game closes with result 1 and the server's reason. */
@RunWith(RobolectricTestRunner.class)
public class OldLiveTriviaTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { OldShow.start(app); }

    @After
    public void stop() throws Exception { app.stop(); }

    private GameActivity joinFromTheMainScreen() throws Exception {
        Intent join = OldShow.mainJoin();
        assertEquals(GameActivity.class.getName(), join.getComponent().getClassName());
        return Robolectric.buildActivity(GameActivity.class, join).setup().get();
    }

    @Test
    public void theMainScreenJoinsTheLiveShowAndAnAnswerReachesTheServer() throws Exception {
        GameActivity game = joinFromTheMainScreen();
        assertTrue(waitFor(() -> app.sent("subscribe")));
        TextView question = game.findViewById(R.id.question);
        waitFor(() -> question.length() > 0);
        assertEquals("Which planet is known as the Red Planet?", question.getText().toString());
        View answer = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        assertEquals("Mars", ((TextView) answer).getText().toString());
        tap(answer);
        waitFor(() -> app.sent("answer"));
        assertTrue("the sent answer shows picked", answer.isSelected());
        // The stand-in numbers a question's answers questionId * 10 + 1..3; Mars is the second.
        String sentAnswer = app.reply("answer");
        Matcher ids = Pattern.compile("\"answerId\":(\\d+).*\"questionId\":(\\d+)").matcher(sentAnswer);
        assertTrue(sentAnswer, ids.find());
        assertEquals(Long.parseLong(ids.group(2)) * 10 + 2, Long.parseLong(ids.group(1)));
    }

    @Test
    public void theEndOfTheShowClosesTheGameWithTheServersReason() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "1");
        System.setProperty("backend.questionMs", "1000");
        System.setProperty("backend.delayMs", "300");
        GameActivity game = joinFromTheMainScreen();
        assertTrue(waitFor(game::isFinishing));
        assertEquals(1, shadowOf(game).getResultCode()); // 1 = broadcast ended
        assertEquals("The show has ended", shadowOf(game).getResultIntent().getStringExtra("reason"));
    }

    /** Tapping the viewer stats opens the friends drawer, which lists the show's viewers. */
    @Test
    public void viewerStatsOpenTheDrawerWithTheShowsViewers() throws Exception {
        System.setProperty("backend.delayMs", "8000"); // no question before the drawer's fetch lands: a question ends the not-in-game friends (carol)
        GameActivity game = OldShow.join();
        waitFor(() -> app.sent("subscribe"));
        tap(game.findViewById(R.id.viewer_stats_container));
        DrawerLayout drawer = game.findViewById(R.id.game_drawer);
        // the drawer slides in as it is drawn (computeScroll), which Robolectric does not do by itself
        assertTrue(waitFor(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.START); }));
        RecyclerView list = drawer.findViewById(R.id.list);
        list.getLayoutParams().height = 20000; // room for every row
        list.requestLayout();
        ArrayList<View> carol = new ArrayList<>();
        assertTrue(waitFor(() -> { list.findViewsWithText(carol, "carol", View.FIND_VIEWS_WITH_TEXT); return !carol.isEmpty(); }));
    }
}
