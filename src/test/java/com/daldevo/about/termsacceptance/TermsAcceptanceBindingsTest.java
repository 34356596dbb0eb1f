package com.daldevo.about.termsacceptance;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import com.daldevo.StandInApp;
import com.daldevo.network.ApiService;
import com.daldevo.network.SignedInApi;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Accepting the new terms version is sent to the server, which then stops asking, and the screen closes with OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsAcceptanceBindingsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void acceptingTheTermsClosesTheScreenAndTheServerStopsAsking() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start("tos", "7").server);
        // Precondition: before any accept, the config demands agreement, so the later assertFalse
        // shows a change caused by the accept.
        assertTrue(api.getConfig().blockingFirst().body().toModelObject().getRequiresTermsAgreement());
        PublishProcessor<Unit> accept = PublishProcessor.create();
        // The version stream is a single "7", the same value the server was started with. The
        // subscriber is attached before accept fires, because a PublishProcessor does not replay
        // to late subscribers.
        TestSubscriber<Integer> finish = TermsAcceptanceBindingsKt.create(accept, api, Flowable.just("7")).getFinishActivity().test();

        accept.onNext(Unit.INSTANCE);

        // The acceptance goes over the network, so the result arrives asynchronously; awaitCount
        // blocks until one value arrives or the wait times out.
        finish.awaitCount(1);
        finish.assertValue(Activity.RESULT_OK);
        assertFalse(api.getConfig().blockingFirst().body().toModelObject().getRequiresTermsAgreement());
    }
}
