/*
 * Builds the trivia socket stack by hand instead of through the app's dependency graph. A
 * SessionManager reads user 1's access token from preferences. A WebSocketClient is aimed at the
 * live broadcast, a WebSocketManager parses its frames into the events processor, and a
 * BroadcastMessageSender sits on top. The test connects, waits for the first
 * QuestionSocketMessage, answers it and expects the next QuestionSummarySocketMessage to echo that
 * answer id. The server runs with 50 ms gaps, 1.5 s questions, one question and no extras.
 */
package websocket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.EventDispatcher;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import app.ads.ChatStateSupplier;
import app.ads.GaidSupplier;
import app.config.UserConfigStore;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.util.VolumeLevelProvider;
import com.daldevo.StandInApp;
import com.daldevo.game.GamePreferences;
import com.daldevo.game.GameType;
import com.daldevo.libs.NtpTimeSupplier_Factory;
import com.daldevo.libs.TrueTimeSupplier_Factory;
import com.daldevo.model.AnswerId;
import com.daldevo.model.QuestionId;
import com.daldevo.model.QuestionSocketMessage;
import com.daldevo.model.QuestionSummarySocketMessage;
import com.daldevo.model.SocketMessage;
import com.daldevo.network.ApiService;
import com.daldevo.network.DatadogService;
import com.daldevo.network.GsonResponseParserFactory;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.squareup.moshi.Moshi;
import config.UserConfigRepository;
import core.model.SystemClock;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import javax.net.SocketFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/** A live trivia question arrives over the game socket and the player's answer counts in its summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BroadcastMessageSenderTest {

    private final StandInApp standIn = new StandInApp();

    @After
    public void stop() throws Exception { standIn.stop(); }

    @Test
    public void answerToALiveQuestionIsCountedInItsSummary() throws Exception {
        // startShow("trivia") makes a show live before any socket connects; the broadcast id used
        // in the socket URL below is read from the same state.
        standIn.start("delayMs", "50", "questionMs", "1500", "questions", "1", "extras", "none").server.state().startShow("trivia");
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("session", 0);
        // commit() writes synchronously, so the token is stored before SessionManager is built
        // over the same preferences.
        prefs.edit().putString("accessToken", standIn.server.state().user(1).accessToken).commit();
        SessionManager session = new SessionManager(app, new SessionPreferences(prefs));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ReflectionHelpers.setField(cm.getActiveNetworkInfo(), "mTypeName", "WIFI"); // Robolectric leaves it null
        NetworkConnectivity net = new NetworkConnectivity(cm);
        Moshi moshi = MoshiFactory.provideMoshi();
        LogEventConsumers logs = new LogEventConsumers(Collections.emptySet());
        NonFatalErrorConsumers errors = new NonFatalErrorConsumers(Collections.emptySet());
        Retrofit unused = new Retrofit.Builder().baseUrl(standIn.server.url()).build(); // services the game never calls here
        // Schedulers.trampoline() runs the reporter's scheduled work on the calling thread, not on
        // a pool.
        DatadogReporter datadog = new DatadogReporter(Schedulers.trampoline(), unused.create(DatadogService.class), net,
                NtpTimeSupplier_Factory.create(TrueTimeSupplier_Factory.create(() -> app)).get(), new SocketEnvPreferences(prefs));
        WebSocketClient socket = new WebSocketClient("ws://127.0.0.1:" + standIn.server.port() + "/ws/" + standIn.server.state().broadcastId(),
                logs, errors, new Handler(Looper.getMainLooper()), session, SocketFactory.getDefault(), new WebSocketFactory());
        PublishProcessor<SocketMessage<?>> events = PublishProcessor.create();
        WebSocketManager manager = new WebSocketManager(new SystemClock(), net, datadog, errors, GsonFactory.provideGson(), events,
                new SocketMessageParser(logs, moshi, errors), new UserConfigRepository(unused.create(ApiService.class),
                        GsonResponseParserFactory.create(GsonFactory::provideGson).get(), moshi, errors, new UserConfigStore(app, moshi)),
                socket, new SocketEventLogger(logs), new SocketAnalyticsReporter(new EventDispatcher(Collections.emptySet()),
                        new GamePreferences(prefs), datadog, net), new SocketEnvPreferences(prefs), ConnectionEventsFactory.getInstance().get());
        BroadcastMessageSender sender = new BroadcastMessageSender(new EventDispatcher(Collections.emptySet()), manager, GameType.TRIVIA,
                moshi, new ChatStateSupplier(new GaidSupplier(app), new VolumeLevelProvider(app)));
        // Both subscribers attach before connect, because a PublishProcessor passes nothing
        // already emitted to later subscribers.
        TestSubscriber<SocketMessage<?>> questions = events.filter(e -> e instanceof QuestionSocketMessage).test();
        TestSubscriber<SocketMessage<?>> summaries = events.filter(e -> e instanceof QuestionSummarySocketMessage).test();

        manager.connect(GameType.TRIVIA);
        // Runs the work the client posted to its main-looper Handler while connecting.
        shadowOf(Looper.getMainLooper()).idle();
        questions.awaitCount(1);
        QuestionSocketMessage q = (QuestionSocketMessage) questions.values().get(0);
        // The second answer is picked, but any answer would do: only the id echoed back is
        // checked, not whether it was right.
        long answer = q.getAnswers().get(1).getAnswerId();
        sender.sendAnswer(new AnswerId(answer), new QuestionId(q.getQuestionId()));

        summaries.awaitCount(1);
        // getYourAnswerId gives a Long, so the expected value is boxed to compare as objects.
        assertEquals(Long.valueOf(answer), ((QuestionSummarySocketMessage) summaries.values().get(0)).getYourAnswerId());
    }
}
