package com.daldevo.store;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.NetworkClientFactory2;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.store.StoreData;
import app.util.CountryUtils;
import backend.StandInServer;
import com.daldevo.model.StoreMetaData;
import com.daldevo.model.User;
import com.daldevo.model.config.Config;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import com.daldevo.network.HeaderInterceptor;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.auth.AccessTokenProvider;
import session.auth.RefreshTokenInterceptor;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/** S1: a confirmed store item is bought for coins; when the server refuses for want of coins, "need more coins" shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class StorePurchaseFlowsTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void confirmedItemIsBoughtAndAServerRefusalAsksForCoins() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("session", 0).edit().putString("accessToken", server.state().user(1).accessToken).commit();
        SessionManager session = new SessionManager(app, new SessionPreferences(app.getSharedPreferences("session", 0)));
        OkHttpClient client = OkHttpClientFactory2.provide(new HeaderInterceptor(new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))));
        ApiService api = NetworkClientFactory2.provideNetworkClient(new AccessTokenProvider(session), new ApiBaseUrlProvider(),
                new NonFatalErrorConsumers(Collections.emptySet()), client,
                RetrofitBuilderFactory.provide(GsonFactory.provideGson(), MoshiFactory.provideMoshi(), client),
                new RefreshTokenInterceptor(LocalBroadcastManager.getInstance(app), session));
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

        server.state().setCoins(50);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        clicked.onNext(life);
        confirmed.onNext(Unit.INSTANCE);
        needCoins.awaitCount(1);
        needCoins.assertValueCount(1);
        assertEquals(50, server.state().coins());
    }
}
