/*
 * Drives the checkpoint view models with a virtual clock and hand-fed streams. It pushes three
 * checkpoints five virtual seconds apart and checks the responses on the send stream. The
 * TestScheduler moves only when advanced, so each step happens at a fixed virtual time without
 * waiting in real time.
 */
package com.daldevo.checkpoints;

import static org.junit.Assert.*;

import android.app.Application;
import app.localization.StringResources_Factory;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.model.websocket.CheckpointMessage;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** At a checkpoint "take the money" answers winNow=true; an unanswered prompt times out as keep playing; out of the game nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckpointResponseTest {

    /**
     * Builds a websocket message and converts it to the model; only the id and the in-the-game
     * flag vary between checkpoints.
     */
    private static Checkpoint checkpoint(String id, boolean inTheGame) {
        return new CheckpointMessage(1, "", id, 3000, inTheGame, false, null, 42, "$5", "$1,000", 10, 5).toModelObject();
    }

    @Test
    public void takeTheMoneyOrTimeOutIsSentForTheCheckpointInTheGameOnly() {
        Application app = RuntimeEnvironment.getApplication();
        TestScheduler clock = new TestScheduler();
        PublishProcessor<Checkpoint> checkpoints = PublishProcessor.create();
        PublishProcessor<Unit> winNow = PublishProcessor.create();
        // The two other input streams never emit, so the checkpoints and winNow are the only
        // inputs. The clock is passed as the scheduler, so timeouts follow advanceTimeBy.
        CheckpointViewModelOutputs out = CheckpointViewModels.create(checkpoints, Flowable.never(), Flowable.never(), 300, clock,
                StringResources_Factory.create(() -> app).get(), winNow);
        // Subscribed before anything is pushed, because PublishProcessors drop values that have no
        // subscriber.
        TestSubscriber<CheckpointResponseData> sent = out.getSendCheckpointResponse().test();

        checkpoints.onNext(checkpoint("cp1", true));
        // Answers cp1 before any time passes, so its response must carry winNow true.
        winNow.onNext(Unit.INSTANCE);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // cp2 gets no answer, so the next five virtual seconds must be enough for its timeout
        // response with winNow false.
        checkpoints.onNext(checkpoint("cp2", true));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // Out of the game: the same five seconds must produce nothing for cp3.
        checkpoints.onNext(checkpoint("cp3", false));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        // Exactly two responses, cp1 then cp2 in that order; each id is found in the response's
        // toString text.
        sent.assertValueCount(2);
        assertTrue(sent.values().get(0).getWinNow());
        assertTrue(sent.values().get(0).toString().contains("cp1"));
        assertFalse(sent.values().get(1).getWinNow());
        assertTrue(sent.values().get(1).toString().contains("cp2"));
    }
}
