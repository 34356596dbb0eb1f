package com.daldevo.store;

import static org.junit.Assert.*;

import android.app.Application;
import app.store.StoreData;
import com.daldevo.StandInApp;
import com.daldevo.model.StoreMetaData;
import com.daldevo.model.User;
import com.daldevo.model.config.Config;
import com.daldevo.network.ApiService;
import com.daldevo.network.SignedInApi;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S1: a confirmed store item is bought for coins; when the server refuses for want of coins, "need more coins" shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class StorePurchaseFlowsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void confirmedItemIsBoughtAndAServerRefusalAsksForCoins() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start().server);
        User user = api.getCurrentUser().map(ApiUserMapper.INSTANCE).blockingFirst();
        Config config = api.getConfig().blockingFirst().body().toModelObject();
        TestScheduler clock = new TestScheduler();
        PublishProcessor<StoreData> clicked = PublishProcessor.create();
        PublishProcessor<Unit> confirmed = PublishProcessor.create();
        PurchasingViewModelOutputs out = StorePurchaseFlowsKt.createStoreStreams(api, Flowable.never(), Flowable.just(config),
                Flowable.never(), Flowable.never(), Flowable.just(new StoreMetaData(null, null, null, "en_US", null, null, null, "store")),
                Flowable.never(), clock, Flowable.never(), Flowable.never(), confirmed, Flowable.never(), clicked, Flowable.just(user));
        TestSubscriber<User> saved = out.getSaveUser().test();
        TestSubscriber<Unit> needCoins = out.getShowNeedCoinModal().test();
        StoreData life = new StoreData("#fff", "#000", false, 100, "", "1 Extra Life", "com.daldevo.hq.item.extralife.1", null);

        clicked.onNext(life);
        confirmed.onNext(Unit.INSTANCE);
        saved.awaitCount(1);
        assertEquals(400, saved.values().get(0).getCoins());

        app.server.state().setCoins(50);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        clicked.onNext(life);
        confirmed.onNext(Unit.INSTANCE);
        needCoins.awaitCount(1);
        needCoins.assertValueCount(1);
        assertEquals(50, app.server.state().coins());
    }
}
