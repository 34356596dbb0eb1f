package com.daldevo.login;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.di.RetrofitServiceFactory;
import app.util.CountryUtils;
import com.daldevo.StandInApp;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.GsonResponseParserFactory;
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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A taken username is rejected and a free one accepted by the server's availability check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterUserViewModelTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void takenNameIsRejectedAndFreeNameAccepted() throws Exception {
        app.start();
        Application app = RuntimeEnvironment.getApplication();
        CountryUtils country = new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Any timing the model schedules on this clock only runs when advanceTimeBy moves it on.
        TestScheduler clock = new TestScheduler();
        PublishProcessor<CharSequence> typed = PublishProcessor.create();
        // Flowable.never() is passed for an input that never emits, so that input plays no part in
        // this test.
        RegisterUserViewModelOutputs out = RegisterUserViewModel.INSTANCE.create(GsonResponseParserFactory.create(GsonFactory::provideGson).get(),
                RetrofitServiceFactory.provideService(new ApiBaseUrlProvider(), RetrofitBuilderFactory.provide(GsonFactory.provideGson(),
                        MoshiFactory.provideMoshi(), OkHttpClientFactory2.provide(new HeaderInterceptor(country)))),
                new NonFatalErrorConsumers(Collections.emptySet()), Flowable.never(), clock, typed);
        // Both icon streams are subscribed before any name is typed, because a PublishProcessor
        // does not replay earlier values.
        TestSubscriber<Unit> rejected = out.getShowUsernameRejectedIcon().test();
        TestSubscriber<Unit> accepted = out.getShowUsernameAcceptedIcon().test();

        typed.onNext("alice");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        rejected.awaitCount(1);
        accepted.assertNoValues();

        // After the free name, accepted gets one value and rejected stays at one, so the second
        // name only triggered the accepted icon.
        typed.onNext("newplayer");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        accepted.awaitCount(1);
        rejected.assertValueCount(1);
    }
}
