package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.model.LiveBroadcast;
import java.util.ArrayList;
import java.util.function.BiConsumer;
import org.robolectric.Robolectric;

/** The live-show tests' shared set-up: the stand-in app (server, player 1 logged in) on wifi with a show on, the join through the
 * lobby for trivia, and a launcher's screen for the other kinds. */
public final class LiveShow {
    public final StandInApp app = new StandInApp();
    public final StandInServer server = app.server;
    private final String kind;

    public LiveShow() { this("trivia"); }

    /** A show of that kind (the server's startShow name) instead of trivia. */
    public LiveShow(String kind) { this.kind = kind; }

    /** Sets backend.&lt;name&gt; to value for each name, value pair, starts the server and its show and logs player 1 in. */
    public void start(String... backend) throws Exception {
        app.start(backend).logIn().onWifi();
        server.state().startShow(kind);
    }

    public void stop() throws Exception { app.stop(); }

    /** The lobby's screen of the last join. */
    public static MainBottomNavActivity lobby;

    /** The intent the lobby's join button starts. */
    public static Intent lobbyJoin() throws Exception {
        MainBottomNavActivity main = lobby = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        View[] join = {null};
        waitFor(() -> (join[0] = inLobby(main, ViewIds.subscriberJoinButton)) != null);
        StandInApp.tap(join[0]);
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** The lobby's first shown view of that id, or null: the schedule is scrolled, as a finger would, to its card and the view to the
     * list's middle. */
    public static View inLobby(Activity main, int id) {
        RecyclerView list = main.findViewById(ViewIds.scheduleRecyclerView);
        for (int p = 0; list != null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i).findViewById(id);
                if (v == null || !v.isShown()) continue;
                Rect at = new Rect();
                v.getDrawingRect(at);
                list.offsetDescendantRectToMyCoords(v, at);
                list.scrollBy(0, at.centerY() - list.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
                return v;
            }
        }
        return null;
    }

    public static TriviaActivity join() throws Exception { return Robolectric.buildActivity(TriviaActivity.class, lobbyJoin()).setup().get(); }

    /** The show's end closes the screen the lobby opened (result 1), and the lobby, handed that result, tells why. */
    public static void endClosesAndLobbyTellsWhy(Class<? extends Activity> screen) throws Exception {
        Intent game = lobbyJoin();
        Activity show = Robolectric.buildActivity(screen, game).setup().get();
        assertTrue(waitFor(show::isFinishing));
        assertEquals(1, shadowOf(show).getResultCode());
        shadowOf(lobby).receiveResult(game, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        assertTrue(waitFor(() -> shows(lobby, "The show has ended")));
    }

    /** Whether a view of the screen shows that text (a snackbar's, say). */
    public static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    /** The screen a launcher, handed a host screen and the show, opens. */
    public <T extends Activity> T open(Class<T> screen, BiConsumer<FragmentActivity, LiveBroadcast> launcher) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        long id = server.state().broadcastId();
        launcher.accept(host, new LiveBroadcast(false, id, "stand-in-" + id, false, "ws://127.0.0.1:" + server.port() + "/ws/" + id, ""));
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
    }
}
