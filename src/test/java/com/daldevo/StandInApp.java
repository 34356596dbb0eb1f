package com.daldevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import backend.StandInServer;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UserSession;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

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

    /** The live shows' network: wifi (Robolectric's default network has no type name, which the socket's connection report reads). */
    public StandInApp onWifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        return this;
    }

    /** Stops the server, clears the settings and shuts down what the test's application started: each test's application builds
     * its graphs anew, and their threads would pile up in the test JVM. */
    public void stop() throws Exception {
        server.stop();
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("hq.") || k.startsWith("backend."))
                .forEach(System::clearProperty);
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        shutDown(RuntimeEnvironment.getApplication(), seen);
        for (Field graph : AppObjectGraph.class.getDeclaredFields()) { graph.setAccessible(true); shutDown(graph.get(null), seen); } // the older graph
        // the players' and the graphs' socket schedulers' loopers, which no graph field holds
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t instanceof HandlerThread && t.getName().matches("ExoPlayer:Playback|web-socket-connection")) ((HandlerThread) t).quit();
    }

    /** Shuts down each Picasso, OkHttp client and executor reachable from o through the app's and Dagger's objects. */
    private static void shutDown(Object o, Set<Object> seen) throws Exception {
        if (o instanceof Picasso) {
            Field singleton = Picasso.class.getDeclaredField("singleton"); // Picasso.get()'s instance refuses shutdown()
            singleton.setAccessible(true);
            if (singleton.get(null) == o) singleton.set(null, null);
            ((Picasso) o).shutdown();
        } else if (o instanceof OkHttpClient) {
            ((OkHttpClient) o).dispatcher().executorService().shutdown();
            ((OkHttpClient) o).connectionPool().evictAll();
        } else if (o instanceof ExecutorService) ((ExecutorService) o).shutdown();
        else if (o != null && o.getClass().getName().matches("(app|com\\.daldevo|dagger)\\..*") && seen.add(o))
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (!f.getType().isPrimitive() && !Modifier.isStatic(f.getModifiers()) && f.trySetAccessible()) shutDown(f.get(o), seen);
    }

    /** Whether done came true within 30 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        return done.getAsBoolean();
    }

    /** A real touch: down and up at the middle of a view that is shown, has a size and lies on its window, sent through the window. */
    public static void tap(View view) {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A real touch at the point x, y of the view (its own pixels from its top left), which must lie inside it and on its window. */
    public static void tap(View view, float inX, float inY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + inX, y = at[1] + inY;
        assertTrue("not on screen: " + view, view.isShown() && inX >= 0 && inY >= 0 && inX < view.getWidth() && inY < view.getHeight()
                && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From now on the server gives answer (a failure, a dropped connection) to each request that which picks, and the backend's reply to the others. */
    public void answerInstead(Predicate<RecordedRequest> which, MockResponse answer) {
        Dispatcher backend = server.requests().getDispatcher();
        server.requests().setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                return which.test(r) ? answer : backend.dispatch(r);
            }
        });
    }

    public boolean sent(String type) { return reply(type) != null; }

    /** The first socket message of that type the app sent, or null. */
    public String reply(String type) {
        return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"" + type + "\"")).findFirst().orElse(null);
    }
}
