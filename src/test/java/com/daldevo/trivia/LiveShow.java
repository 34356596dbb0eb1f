package com.daldevo.trivia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The live-show tests' shared set-up: the stand-in server with a trivia show on, player 1 logged in, the join through the lobby. */
final class LiveShow {
    final StandInServer server = new StandInServer();

    /** Sets backend.&lt;name&gt; to value for each name, value pair, starts the server and its show and logs player 1 in. */
    void start(String... backend) throws Exception {
        for (int i = 0; i < backend.length; i += 2) System.setProperty("backend." + backend[i], backend[i + 1]);
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("trivia");
    }

    void stop() throws Exception {
        server.stop(); System.clearProperty("hq.api.url");
        for (String k : new String[] {"extras", "questions", "questionMs", "delayMs"}) System.clearProperty("backend." + k);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    /** The intent the lobby's join button starts. */
    static Intent lobbyJoin() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    static TriviaActivity join() throws Exception { return Robolectric.buildActivity(TriviaActivity.class, lobbyJoin()).setup().get(); }

    boolean sent(String type) { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"" + type + "\"")); }

    /** The first socket message of that type the app sent, or null. */
    String reply(String type) { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"" + type + "\"")).findFirst().orElse(null); }
}
