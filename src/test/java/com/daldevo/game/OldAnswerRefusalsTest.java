package com.daldevo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G2 refusals (older live trivia screen): a tap after the question's time ran out sends nothing ("Time's up!"), and a player
 * knocked out by a missed question who taps an answer sees the "Eliminated" badge and sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class OldAnswerRefusalsTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "2");
        System.setProperty("hq.api.url", server.start().url());
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras");
        System.clearProperty("backend.questions"); System.clearProperty("backend.questionMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private boolean sentAnswer() { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"type\":\"answer\"")); }

    private GameActivity join() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // As in OldExtraLifeTest: a warm ExoPlayer lets the game screen see the first gameStatus, which makes the player "joined".
        new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().release();
        return Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void aTapAfterTheTimeRanOutSendsNothing() throws Exception {
        System.setProperty("backend.questionMs", "20000"); // the server keeps the question open and would take the answer
        GameActivity game = join();
        TextView mars = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        waitFor(() -> mars.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)); // the screen's countdown runs out
        assertEquals(game.getString(R.string.Time_s_up), ((TextView) game.findViewById(R.id.question_status)).getText().toString());
        long t = SystemClock.uptimeMillis(); // a real tap, as a finger gives it
        mars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        mars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        assertFalse(sentAnswer());
    }

    @Test
    public void anAnswerAfterEliminationShowsTheBadgeAndSendsNothing() throws Exception {
        System.setProperty("backend.questionMs", "2000");
        server.state().user(1).items.put("extra-life", 0); // no life to save the player
        GameActivity game = join();
        TextView question = game.findViewById(R.id.question);
        waitFor(() -> question.getText().toString().startsWith("How many legs")); // the first question went unanswered
        TextView eight = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        eight.performClick();
        assertEquals(game.getString(R.string.Eliminated), ((TextView) game.findViewById(R.id.question_status)).getText().toString());
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        assertFalse(sentAnswer());
    }
}
