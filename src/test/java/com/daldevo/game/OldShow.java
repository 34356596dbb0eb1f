package com.daldevo.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.MainActivity;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UserSession;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The older game-screen tests' shared set-up: the stand-in server with a trivia show on, player 1 logged in through the older
 * session manager, the join from the older main screen. */
final class OldShow {
    final StandInServer server = new StandInServer();

    /** Sets backend.&lt;name&gt; to value for each name, value pair, starts the server and its show and logs player 1 in. */
    void start(String... backend) throws Exception {
        // The older game screen joins before it watches the player's state (left as written); the first gameStatus waits a
        // little so that the screen sees it and counts the player in.
        System.setProperty("backend.statusDelayMs", "1000");
        for (int i = 0; i < backend.length; i += 2) System.setProperty("backend." + backend[i], backend[i + 1]);
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        SessionManager.getInstance().setSession(new UserSession(server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // Robolectric's MediaPlayer plays only sources it is told about; the question sound is one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.state().startShow("trivia");
    }

    void stop() throws Exception {
        server.stop(); System.clearProperty("hq.api.url");
        for (String k : new String[] {"extras", "questions", "questionMs", "delayMs", "statusDelayMs"}) System.clearProperty("backend." + k);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    /** The join intent the older main screen starts for the live show. */
    static Intent mainJoin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    static GameActivity join() throws Exception {
        Intent join = mainJoin();
        // The game screen joins the socket before it watches the player's state, and a cold ExoPlayer start in between
        // lets the stand-in's first gameStatus (which makes the player "joined") pass unseen; warm the player up first.
        new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().release();
        return Robolectric.buildActivity(GameActivity.class, join).setup().get();
    }

    boolean sent(String type) { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"type\":\"" + type + "\"")); }

    /** The first socket message of that type the app sent, or null. */
    String reply(String type) { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"" + type + "\"")).findFirst().orElse(null); }
}
