package com.daldevo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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

/** G1/G2 (older live trivia screen): the older main screen joins the live show, the game subscribes over the older websocket, shows the question and an answer reaches the server;
 * when the show ends the game closes with result 1 and the server's reason. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class OldLiveTriviaTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // Robolectric's MediaPlayer plays only sources it is told about; the question sound is one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url");
        for (String k : new String[] {"extras", "questions", "questionMs", "delayMs"}) System.clearProperty("backend." + k); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    private boolean sent(String type) { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"type\":\"" + type + "\"")); }

    private GameActivity joinFromTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent join = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GameActivity.class.getName(), join.getComponent().getClassName());
        return Robolectric.buildActivity(GameActivity.class, join).setup().get();
    }

    @Test
    public void theMainScreenJoinsTheLiveShowAndAnAnswerReachesTheServer() throws Exception {
        GameActivity game = joinFromTheMainScreen();
        waitFor(() -> sent("subscribe"));
        assertTrue(sent("subscribe"));
        TextView question = game.findViewById(R.id.question);
        waitFor(() -> question.length() > 0);
        assertEquals("Which planet is known as the Red Planet?", question.getText().toString());
        View answer = game.findViewById(R.id.answer_button_view_two).findViewById(R.id.answer_button);
        assertEquals("Mars", ((TextView) answer).getText().toString());
        answer.performClick();
        waitFor(() -> sent("answer"));
        // The stand-in numbers a question's answers questionId * 10 + 1..3; Mars is the second.
        String sentAnswer = server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"answer\"")).findFirst().get();
        Matcher ids = Pattern.compile("\"answerId\":(\\d+).*\"questionId\":(\\d+)").matcher(sentAnswer);
        assertTrue(sentAnswer, ids.find());
        assertEquals(Long.parseLong(ids.group(2)) * 10 + 2, Long.parseLong(ids.group(1)));
    }

    @Test
    public void theEndOfTheShowClosesTheGameWithTheServersReason() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "1");
        System.setProperty("backend.questionMs", "1000");
        System.setProperty("backend.delayMs", "300");
        GameActivity game = joinFromTheMainScreen();
        waitFor(game::isFinishing);
        assertTrue(game.isFinishing());
        assertEquals(1, shadowOf(game).getResultCode()); // 1 = broadcast ended
        assertEquals("The show has ended", shadowOf(game).getResultIntent().getStringExtra("reason"));
    }
}
