package com.daldevo.trivia;

import static org.junit.Assert.*;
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
import com.daldevo.hq.R;
import com.daldevo.model.AnswerId;
import com.daldevo.view.AnswerButtonView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G5: a player knocked out of the live trivia show keeps answering, then collects the keep-playing rewards from the summary. */
@RunWith(RobolectricTestRunner.class)
public class LiveKeepPlayingTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "2");
        System.setProperty("backend.questionMs", "2000");
        // The summary comes up 5 s after the game summary, so the show must not end before that.
        System.setProperty("backend.delayMs", "3500");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras");
        System.clearProperty("backend.questions"); System.clearProperty("backend.questionMs"); System.clearProperty("backend.delayMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private TriviaActivity joinLiveShow() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
    }

    private boolean sent(String type) { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"" + type + "\"")); }

    @Test
    public void anEliminatedPlayerKeepsPlayingAndCollectsTheRewards() throws Exception {
        TriviaActivity trivia = joinLiveShow();
        AnswerButtonView answer = trivia.findViewById(R.id.answerButtonView1);
        waitFor(() -> answer.getAnswerId() != null);
        AnswerId first = answer.getAnswerId(); // left unanswered: the player is out
        waitFor(() -> answer.getAnswerId() != null && !answer.getAnswerId().equals(first));
        answer.findViewById(R.id.answer_button).performClick();
        waitFor(() -> sent("answer"));
        assertTrue(sent("answer"));

        int coins = server.state().user(1).coins;
        waitFor(() -> trivia.findViewById(R.id.collectButton) != null && trivia.findViewById(R.id.collectButton).isShown());
        trivia.findViewById(R.id.collectButton).performClick();
        waitFor(() -> sent("collect-keep-playing-rewards"));
        assertTrue(sent("collect-keep-playing-rewards"));
        waitFor(() -> server.state().user(1).coins == coins + 10);
        assertEquals(coins + 10, server.state().user(1).coins);
    }
}
