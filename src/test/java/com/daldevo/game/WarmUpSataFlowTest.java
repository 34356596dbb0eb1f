/*
 * Pushes raw socket JSON through the app's parser into one processor that plays the socket stream.
 * The warm-up streams are built from the game-event filters on that processor, and each output is
 * watched by a test subscriber. The first test drives the whole path: the screen shows, so a start
 * is sent; a question arrives and is shown; submit sends its id; the result shows a pill and,
 * three virtual seconds later, asks for the next question. The second test sends only a result in
 * which a correct answer was left unpicked.
 */
package com.daldevo.game;

import static org.junit.Assert.*;

import android.app.Application;
import app.di.IncomingGameEvents;
import app.di.MoshiFactory;
import com.daldevo.hq.R;
import com.daldevo.model.SocketMessage;
import com.daldevo.model.WarmUpQuestion;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import websocket.SocketMessageParser;
import websocket.SocketMessageParserFactory;

/**
 * Warm-up "select all that apply": the socket's warm-up-question reaches the SATA screen's streams, the submit click
 * sends that question's id, the warm-up-result shows the green pill and asks for the next question 3 s later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarmUpSataFlowTest {

    /**
     * %1$s and %2$s set each answer's isCorrect. QUESTION embeds ANSWERS, so its %3$s is the
     * question's own isCorrect, and a single String.format fills all three. For example, "null",
     * "null", "false" gives the question as first sent, with no answer marked.
     */
    private static final String ANSWERS = "[{\"warmUpAnswerId\":\"wa-1\",\"text\":\"Apple\",\"isCorrect\":%1$s},"
            + "{\"warmUpAnswerId\":\"wa-2\",\"text\":\"Carrot\",\"isCorrect\":%2$s}]";
    private static final String QUESTION = "{\"warmUpQuestionId\":\"wu-SATA-0\",\"type\":\"SATA\",\"category\":\"Warm-up\","
            + "\"text\":\"Select all the fruits\",\"warmUpAnswers\":" + ANSWERS + ",\"isCorrect\":%3$s}";

    @After
    public void reset() {
        // Clears the computation-scheduler override so that the TestScheduler does not leak into
        // tests that run later in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void questionAnswerAndResultReachTheSataScreen() {
        TestScheduler clock = new TestScheduler();
        // Set before the streams are built, so that their timed steps run on the virtual clock and
        // move only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LogEventConsumers logs = new LogEventConsumers(Collections.emptySet());
        SocketMessageParser parser = SocketMessageParserFactory.create(() -> logs, MoshiFactory::provideMoshi,
                () -> new NonFatalErrorConsumers(Collections.emptySet())).get();
        PublishProcessor<SocketMessage> messages = PublishProcessor.create();
        PublishProcessor<Unit> visible = PublishProcessor.create();
        PublishProcessor<Unit> submit = PublishProcessor.create();
        // All three event streams read the same messages processor, and each picks out its own
        // message type.
        WarmUpOutputs out = WarmUpStreamsFactory.create(visible, submit, IncomingGameEvents.warmUpResultEvents(logs, messages),
                IncomingGameEvents.warmUpAvailabilityEvents(logs, messages), IncomingGameEvents.warmUpQuestionEnvelopEvents(logs, messages));
        // Subscribers attach before any emission because PublishProcessor does not replay earlier
        // values.
        TestSubscriber<Unit> start = out.getSendStart().test();
        TestSubscriber<WarmUpQuestion> question = out.getShowQuestion().test();
        TestSubscriber<String> answer = out.getSendAnswerWarmUpQuestionMessage().test();
        TestSubscriber<WarmUpPillStyle> pill = out.getShowPill().test();
        TestSubscriber<Unit> next = out.getNextWarmupQuestion().test();

        visible.onNext(Unit.INSTANCE);
        start.assertValueCount(1);
        parser.parse("{\"type\":\"warm-up-question\",\"c\":1,\"warmUpQuestion\":" + String.format(QUESTION, "null", "null", "false") + "}")
                .subscribe(messages::onNext);
        question.assertValueCount(1);
        assertEquals("Select all the fruits", question.values().get(0).getText());
        submit.onNext(Unit.INSTANCE);
        // Submit sends the id of the question last shown, with no answers attached.
        answer.assertValue("wu-SATA-0");

        // Here wa-1 is correct and wa-2 is not, and only wa-1 was picked: an exact match, so the
        // pill is green.
        parser.parse("{\"type\":\"warm-up-result\",\"c\":2,\"warmUpQuestion\":" + String.format(QUESTION, "true", "false", "true")
                + ",\"yourAnswerIds\":{\"warmUpAnswerIds\":[\"wa-1\"]}}").subscribe(messages::onNext);
        pill.assertValue(new WarmUpPillStyle(R.color.correct_green, R.drawable.ic_pill_correct));
        next.assertNoValues();
        // The next-question request waits three seconds; 2.9 s would still leave next empty.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        next.assertValueCount(1);
    }

    @Test
    public void leavingACorrectAnswerUnpickedShowsTheRedPill() {
        LogEventConsumers logs = new LogEventConsumers(Collections.emptySet());
        SocketMessageParser parser = SocketMessageParserFactory.create(() -> logs, MoshiFactory::provideMoshi,
                () -> new NonFatalErrorConsumers(Collections.emptySet())).get();
        PublishProcessor<SocketMessage> messages = PublishProcessor.create();
        WarmUpOutputs out = WarmUpStreamsFactory.create(PublishProcessor.create(), PublishProcessor.create(),
                IncomingGameEvents.warmUpResultEvents(logs, messages), IncomingGameEvents.warmUpAvailabilityEvents(logs, messages),
                IncomingGameEvents.warmUpQuestionEnvelopEvents(logs, messages));
        TestSubscriber<WarmUpPillStyle> pill = out.getShowPill().test();

        // Both answers are correct but only wa-1 was picked, so the answer is wrong and the pill
        // is red; only the pill is checked, so no clock is needed.
        parser.parse("{\"type\":\"warm-up-result\",\"c\":1,\"warmUpQuestion\":" + String.format(QUESTION, "true", "true", "false")
                + ",\"yourAnswerIds\":{\"warmUpAnswerIds\":[\"wa-1\"]}}").subscribe(messages::onNext);
        pill.assertValue(new WarmUpPillStyle(R.color.hq_red, R.drawable.ic_pill_incorrect));
    }
}
