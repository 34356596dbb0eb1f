package websocket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.neovisionaries.ws.client.WebSocketFactory;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/** The game socket connects with the session's token, reports the server's env and passes on its messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebSocketClientTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); }

    @Test
    public void connectsWithTheSessionTokenAndReceivesMessages() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // commit() stores the token synchronously before SessionManager reads the same preferences
        // file.
        app.getSharedPreferences("session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).commit();
        SessionManager session = new SessionManager(app, new SessionPreferences(app.getSharedPreferences("session", 0)));
        WebSocketClient client = new WebSocketClient("ws://127.0.0.1:" + server.port() + "/ws/0",
                new LogEventConsumers(Collections.emptySet()), new NonFatalErrorConsumers(Collections.emptySet()),
                new Handler(Looper.getMainLooper()), session, SocketFactory.getDefault(), new WebSocketFactory());
        // All three subscribers attach before connect, so none of the events fired while
        // connecting happen before anyone listens.
        TestSubscriber<String> env = client.connectedEvents().test();
        TestSubscriber<String> messages = client.messageEvents().test();
        TestSubscriber<Throwable> errors = client.errorEvents().test();

        client.connect(0);
        // The client was given a Handler on the main looper, so the looper is idled to run what
        // connect posted there.
        shadowOf(Looper.getMainLooper()).idle();

        env.awaitCount(1);
        env.assertValue("stand-in");
        messages.awaitCount(1);
        // The raw JSON is matched with contains, so other fields in the frame, such as counters
        // and timestamps, do not affect the check.
        assertTrue(messages.values().get(0).contains("\"type\":\"broadcastEnded\""));
        errors.assertNoValues();
    }
}
