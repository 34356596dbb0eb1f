/*
 * Builds a DatadogReporter through the app's factories so that it posts to the test server, and
 * feeds config to it through DatadogMetricConsumerLoggedOut. SocketAnalyticsReporter.onConnected
 * is then called once after a config with false and once after one with true. The server counts
 * the metric series it receives, and exactly one is expected, so the connect made while the flag
 * was false must send nothing.
 */
package websocket;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import analytics.EventDispatcher;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.NetworkServiceFactory;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.util.CountryUtils;
import backend.StandInServer;
import com.daldevo.game.GamePreferences;
import com.daldevo.libs.NtpTimeSupplier_Factory;
import com.daldevo.libs.TrueTimeSupplier_Factory;
import com.daldevo.model.config.PublicConfig;
import com.daldevo.network.DatadogApiKeyInterceptorFactory;
import com.daldevo.network.DatadogUrlProvider;
import com.daldevo.network.HeaderInterceptor;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.observability.DatadogMetricConsumerLoggedOut;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.DatadogReporter_Factory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A socket connect is posted as a Datadog series only while the config has Datadog stats on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketAnalyticsReporterTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.datadog.url"); }

    @Test
    public void connectIsSentToDatadogOnlyWhileTheConfigEnablesIt() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("prefs", 0);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI"); // Robolectric leaves the type name null
        NetworkConnectivity net = new NetworkConnectivity(cm);
        System.setProperty("hq.datadog.url", server.url()); // the Datadog host (a resource) is the stand-in
        OkHttpClient client = OkHttpClientFactory2.provide(new HeaderInterceptor(new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))));
        // Each dependency goes in as a provider lambda, and get() builds the reporter once. The
        // trampoline scheduler keeps its posting on the calling thread.
        DatadogReporter reporter = DatadogReporter_Factory.create(Schedulers::trampoline,
                () -> NetworkServiceFactory.provide(DatadogApiKeyInterceptorFactory.create(() -> app).get(), new DatadogUrlProvider(app),
                        client, RetrofitBuilderFactory.provide(GsonFactory.provideGson(), MoshiFactory.provideMoshi(), client)),
                () -> net, NtpTimeSupplier_Factory.create(TrueTimeSupplier_Factory.create(() -> app)),
                () -> new SocketEnvPreferences(prefs)).get();
        PublishProcessor<PublicConfig> config = PublishProcessor.create();
        // This is created before the first onNext, since a PublishProcessor gives nothing already
        // emitted to later subscribers.
        new DatadogMetricConsumerLoggedOut(reporter, config);
        SocketAnalyticsReporter socket = new SocketAnalyticsReporter(new EventDispatcher(Collections.emptySet()),
                new GamePreferences(prefs), reporter, net);

        // Order matters: each onConnected follows the config it is judged by. With false first,
        // only the second connect may reach the server.
        config.onNext(new PublicConfig(false));
        socket.onConnected();
        config.onNext(new PublicConfig(true));
        socket.onConnected();

        // Polls up to 50 times at 100 ms (about 5 s) for the first series. It then waits 300 ms
        // more, so a second, unwanted series would have time to arrive before the count is
        // checked.
        for (int i = 0; i < 50 && server.state().metricSeries() == 0; i++) Thread.sleep(100);
        Thread.sleep(300);
        assertEquals(1, server.state().metricSeries());
    }
}
