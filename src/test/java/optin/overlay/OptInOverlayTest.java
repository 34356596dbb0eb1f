/*
 * Tests createOutputs, the opt-in overlay's view-model wiring, with an ApiService pointed at the
 * StandInApp server. One words prompt is emitted and a PublishProcessor stands for taps on its
 * call to action. A TestSubscriber records each CallToActionUiData the button goes through. The
 * first test expects the third state to be unclickable and the server to record the opt-in. The
 * second makes the opt-in POST answer 500 and expects the last state to be the clickable "Notify
 * me" button again.
 */
package optin.overlay;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import com.daldevo.StandInApp;
import com.daldevo.model.OptInPrompt;
import com.daldevo.model.OptInSocketMessage;
import com.daldevo.network.ApiService;
import com.daldevo.network.SignedInApi;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tapping "Notify me" on an in-show opt-in prompt opts the player in on the server and the button turns to its confirmed text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptInOverlayTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /** The button states of a words opt-in prompt built by createOutputs over api; clicked taps its call to action. */
    private static TestSubscriber<CallToActionUiData> theWordsPromptsButton(ApiService api, PublishProcessor<Unit> clicked) {
        OptInPrompt prompt = new OptInSocketMessage(1, "", Collections.singletonList(
                new OptInSocketMessage.SocketCallToAction("words", false, "Notify me", "No thanks")),
                0L, 9000L, null, "Get notified for Words shows?").toModelObject();
        // concatWith(Flowable.never()) keeps the prompt stream from completing after its one item,
        // so only the click and the API call drive further button states; Schedulers.io() means
        // the values arrive on another thread, hence the awaitCount calls.
        return OptInOverlayViewModelsKt.createOutputs(api, Flowable.just("words"), clicked,
                Flowable.just(prompt).concatWith(Flowable.never()), Schedulers.io()).getCallToActionUiData().test();
    }

    @Test
    public void tappedCallToActionOptsInOnTheServer() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start().server);
        PublishProcessor<Unit> clicked = PublishProcessor.create();
        TestSubscriber<CallToActionUiData> button = theWordsPromptsButton(api, clicked);

        clicked.onNext(Unit.INSTANCE);
        // Three values are awaited before index 2 is read as the state after the server has
        // answered.
        button.awaitCount(3);
        CallToActionUiData confirmed = button.values().get(2);
        assertFalse(confirmed.isClickable());
        assertEquals("You will not be notified", confirmed.getText());
        assertEquals(Boolean.TRUE, app.server.state().user(1).optIns.get("words"));
    }

    @Test
    public void aFailedOptInGivesTheButtonBack() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start().server);
        // Only POSTs whose path ends in opt-in get the 500, so other requests still reach the
        // server as usual.
        app.answerInstead(r -> r.getMethod().equals("POST") && r.getPath().endsWith("opt-in"), new MockResponse().setResponseCode(500));
        PublishProcessor<Unit> clicked = PublishProcessor.create();
        TestSubscriber<CallToActionUiData> button = theWordsPromptsButton(api, clicked);

        clicked.onNext(Unit.INSTANCE);
        button.awaitCount(3);
        // The last value is compared rather than a fixed index, so the check holds however many
        // states come before it.
        assertEquals(new CallToActionUiData(true, View.GONE, "Notify me"), button.values().get(button.valueCount() - 1));
    }
}
