package optin.overlay;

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
import app.util.CountryUtils;
import backend.StandInServer;
import com.daldevo.model.OptInPrompt;
import com.daldevo.model.OptInSocketMessage;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import com.daldevo.network.HeaderInterceptor;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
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

/** P1: tapping "Notify me" on an in-show opt-in prompt opts the player in on the server and the button turns to its confirmed text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptInOverlayTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void tappedCallToActionOptsInOnTheServer() throws Exception {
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
        OptInPrompt prompt = new OptInSocketMessage(1, "", Collections.singletonList(
                new OptInSocketMessage.SocketCallToAction("words", false, "Notify me", "No thanks")),
                0L, 9000L, null, "Get notified for Words shows?").toModelObject();
        PublishProcessor<Unit> clicked = PublishProcessor.create();
        OptInOverlayViewModelOutputs out = OptInOverlayViewModelsKt.createOutputs(api, Flowable.just("words"), clicked,
                Flowable.just(prompt).concatWith(Flowable.never()), Schedulers.io());
        TestSubscriber<CallToActionUiData> button = out.getCallToActionUiData().test();

        clicked.onNext(Unit.INSTANCE);
        button.awaitCount(3);
        CallToActionUiData confirmed = button.values().get(2);
        assertFalse(confirmed.isClickable());
        assertEquals("You will not be notified", confirmed.getText());
        assertEquals(Boolean.TRUE, server.state().user(1).optIns.get("words"));
    }
}
