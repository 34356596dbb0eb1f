package com.daldevo.about.termsacceptance;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.NetworkClientFactory2;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.util.CountryUtils;
import backend.StandInServer;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import com.daldevo.network.HeaderInterceptor;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import session.auth.AccessTokenProvider;
import session.auth.RefreshTokenInterceptor;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/** L7: accepting the new terms version is sent to the server, which then stops asking, and the screen closes with OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsAcceptanceBindingsTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty("hq.api.url");
        System.clearProperty("backend.tos");
    }

    @Test
    public void acceptingTheTermsClosesTheScreenAndTheServerStopsAsking() throws Exception {
        System.setProperty("backend.tos", "7");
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
        assertTrue(api.getConfig().blockingFirst().body().toModelObject().getRequiresTermsAgreement());
        PublishProcessor<Unit> accept = PublishProcessor.create();
        TestSubscriber<Integer> finish = TermsAcceptanceBindingsKt.create(accept, api, Flowable.just("7")).getFinishActivity().test();

        accept.onNext(Unit.INSTANCE);

        finish.awaitCount(1);
        finish.assertValue(Activity.RESULT_OK);
        assertFalse(api.getConfig().blockingFirst().body().toModelObject().getRequiresTermsAgreement());
    }
}
