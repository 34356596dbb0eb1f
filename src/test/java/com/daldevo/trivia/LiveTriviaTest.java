package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.daldevo.hq.R;
import com.daldevo.view.AnswerOutcome;
import com.daldevo.view.ResultProgressView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A logged-in player joins the live trivia show from the lobby, the game connects and an answer reaches the server; the show's
 * end closes the screen and the lobby tells why; a dropped socket shows "Reconnecting"; a winner sees the results, the winners and the
 * prize in the you-won modal, shares it and closes the modal; an answer tapped after the countdown is not sent; each SATA warm-up question starts with no picks. The socket's
 * connect reaches Datadog (here the stand-in, by hq.datadog.url) as a series. */
@RunWith(RobolectricTestRunner.class)
public class LiveTriviaTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "none", "questions", "1", "questionMs", "4000"); }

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
        tap(answer.findViewById(R.id.answer_button));
        assertTrue(waitFor(() -> show.app.sent("answer")));
        assertTrue("the sent answer shows picked", answer.findViewById(R.id.answer_button).isSelected());
    }

    @Test
    public void theGamesSocketConnectIsSentAsADatadogSeries() throws Exception {
        LiveShow.join();
        assertTrue(waitFor(() -> show.server.state().metrics().contains("socket.connect")));
    }

    @Test
    public void theShowsEndClosesTheScreenAndTheLobbyTellsWhy() throws Exception {
        LiveShow.endClosesAndLobbyTellsWhy(TriviaActivity.class);
    }

    @Test
    public void aDroppedSocketShowsReconnectingUntilItIsBack() throws Exception {
        System.setProperty("backend.drops", "1");
        TriviaActivity trivia = LiveShow.join();
        assertTrue(waitFor(() -> LiveShow.shows(trivia, "Reconnecting")));
        assertTrue(waitFor(() -> show.app.sent("subscribe") && !LiveShow.shows(trivia, "Reconnecting")));
    }

    /** Back from the background (the screen stopped and started), the game's socket subscribes again. */
    @Test
    public void backFromTheBackgroundTheGameSubscribesAgain() throws Exception {
        ActivityController<TriviaActivity> trivia = Robolectric.buildActivity(TriviaActivity.class, LiveShow.lobbyJoin()).setup();
        assertTrue(waitFor(() -> show.app.sent("subscribe")));
        trivia.pause().stop().restart().resume();
        assertTrue(waitFor(() -> show.server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"subscribe\"")).count() == 2));
    }

    /** The server going away mid-question without a close frame shows "Reconnecting". */
    @Test
    public void aSocketCutMidQuestionShowsReconnecting() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View answer = trivia.findViewById(R.id.answerButtonView1);
        assertTrue(waitFor(answer::isShown));
        show.server.stop();
        assertTrue(waitFor(() -> LiveShow.shows(trivia, "Reconnecting")));
    }

    /** With changeAnswer false in the config, a second pick of the same question is not sent. */
    @Test
    public void withAnswerChangesOffOnlyTheFirstPickIsSent() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View first = trivia.findViewById(R.id.answerButtonView1), second = trivia.findViewById(R.id.answerButtonView2);
        assertTrue(waitFor(first::isShown));
        tap(first.findViewById(R.id.answer_button));
        tap(second.findViewById(R.id.answer_button));
        assertTrue("the sent pick stays picked", first.findViewById(R.id.answer_button).isSelected() && !second.findViewById(R.id.answer_button).isSelected());
        assertTrue(waitFor(() -> ((View) first.getParent()).findViewById(R.id.answer_result_view_container).isShown()));
        assertEquals(1, show.server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"answer\"")).count());
    }

    @Test
    public void aWinnerSeesTheResultsTheWinnersAndTheirPrize() throws Exception {
        System.setProperty("backend.hold", "end"); // the prize shows 5 s (the looper's) after the summary: the show ends after the test
        TriviaActivity trivia = LiveShow.join();
        View right = trivia.findViewById(R.id.answerButtonView2);
        waitFor(right::isShown);
        tap(right.findViewById(R.id.answer_button));
        View question = (View) right.getParent();
        assertTrue(waitFor(() -> question.findViewById(R.id.answer_result_view_container).isShown()));
        assertFalse("the results stand in the answers' place", right.isShown());
        assertEquals(AnswerOutcome.CORRECT, ((ResultProgressView) question.findViewById(R.id.answer_result_two)).getAnswerResultType());
        View count = question.findViewById(R.id.answer_result_two).findViewById(R.id.result_count_text_view);
        assertTrue("the count sits right of the answer", waitFor(() -> count.getLeft() > ((View) count.getParent()).findViewById(R.id.result_text_view).getRight()));
        assertTrue(waitFor(() -> trivia.findViewById(R.id.winners_container).isShown()));
        assertEquals("3 winners", ((TextView) trivia.findViewById(R.id.winners_badge_text_view)).getText().toString());
        View[] prize = {null}; // the you-won modal's own prize, not the winners list's
        assertTrue(waitFor(() -> (prize[0] = youWonPrize(trivia)) != null));
        View modal = (View) prize[0].getParent();
        tap(modal.findViewById(R.id.shareButton));
        assertTrue(waitFor(() -> shadowOf(trivia).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(trivia).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("player1"));
        tap(modal.findViewById(R.id.modalCloseView));
        assertTrue("the modal goes", waitFor(() -> !prize[0].isShown()));
    }

    private static View youWonPrize(Activity trivia) {
        ArrayList<View> found = new ArrayList<>();
        trivia.getWindow().getDecorView().findViewsWithText(found, "$250.00", View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> v.getId() == R.id.yourPrizeTextView && v.isShown() && v.getWidth() > 0).findFirst().orElse(null);
    }

    @Test
    public void eachSataWarmUpQuestionStartsWithNoPicks() throws Exception {
        System.setProperty("backend.warmUpMs", "40000");
        TriviaActivity trivia = LiveShow.join();
        ViewPager pager = trivia.findViewById(R.id.chat_view_pager);
        waitFor(() -> pager.getAdapter().getCount() > 4);
        pager.setCurrentItem(1, false); // the SATA page, at once: a smooth scroll moves only as the pager is drawn
        View page = trivia.findViewById(R.id.warmupSataPage);
        RecyclerView first = sataAnswers(page, null);
        View apple = first.getChildAt(0), banana = first.getChildAt(2);
        tap(apple);
        tap(banana);
        tap(page.findViewById(R.id.submitSataButton));
        assertTrue(waitFor(() -> answers().size() == 1));
        assertTrue(answers().get(0), answers().get(0).contains("[\"wa-1\",\"wa-3\"]"));
        sataAnswers(page, first.getAdapter()); // the next question, 3 s after the result
        tap(page.findViewById(R.id.submitSataButton));
        assertTrue(waitFor(() -> answers().size() == 2));
        assertTrue(answers().get(1), answers().get(1).contains("\"warmUpAnswerIds\":[]"));
    }

    /** The SATA question's answer list once it holds a question other than the one of that adapter, laid out. */
    private static RecyclerView sataAnswers(View page, RecyclerView.Adapter<?> before) throws Exception {
        waitFor(() -> page.findViewById(R.id.submitSataButton) != null && ((RecyclerView) page.findViewById(R.id.warmupSataAnswers)).getAdapter() != before
                && !page.isLayoutRequested() && ((RecyclerView) page.findViewById(R.id.warmupSataAnswers)).getChildCount() > 0);
        return page.findViewById(R.id.warmupSataAnswers);
    }

    private List<String> answers() {
        return show.server.state().socketMessages().stream().filter(m -> m.contains("answer-warm-up-question")).collect(Collectors.toList());
    }

    @Test
    public void anAnswerTappedAfterTheCountdownIsNotSent() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View answer = trivia.findViewById(R.id.answerButtonView1), countdown = trivia.findViewById(R.id.countdownContainer);
        waitFor(answer::isShown);
        assertTrue(waitFor(() -> !countdown.isShown()));
        tap(answer.findViewById(R.id.answer_button));
        waitFor(() -> show.app.sent("answer") || ((View) answer.getParent()).findViewById(R.id.answer_result_view_container).isShown());
        assertFalse(show.app.sent("answer"));
    }
}
