package com.daldevo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.StandInServer;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UserSession;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** The screen tests' shared set-up: the stand-in server, player 1 logged in the newer or the older way, a wait that runs the
 * main looper, and what the app sent over the game socket. */
public final class StandInApp {
    public final StandInServer server = new StandInServer();

    /** Sets backend.&lt;name&gt; to value for each name, value pair and starts the server (backend.phone and backend.live are read
     * when the server is made: set those before). */
    public StandInApp start(String... backend) throws Exception {
        for (int i = 0; i < backend.length; i += 2) System.setProperty("backend." + backend[i], backend[i + 1]);
        System.setProperty("hq.api.url", server.start().url());
        System.setProperty("hq.datadog.url", server.url());
        return this;
    }

    /** Player 1's session as the newer login saves it. */
    public StandInApp logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        return this;
    }

    /** The older screens: their own version (PlayStoreUtils; else they ask for an upgrade), and the older login's last step, the
     * older session manager (made at the start) taking the session and saving it. */
    public StandInApp logInOlder() {
        System.setProperty("backend.minVersion", "1.17.1");
        SessionManager.getInstance().setSession(new UserSession(server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        return this;
    }

    public void stop() throws Exception {
        server.stop();
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("hq.") || k.startsWith("backend."))
                .forEach(System::clearProperty);
    }

    /** Whether done came true within 30 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        return done.getAsBoolean();
    }

    public boolean sent(String type) { return reply(type) != null; }

    /** The first socket message of that type the app sent, or null. */
    public String reply(String type) {
        return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"" + type + "\"")).findFirst().orElse(null);
    }
}
