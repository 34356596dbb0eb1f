package com.daldevo.trivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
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

/** G3: a player who answers wrong with a life left is offered an extra life; using it reaches the server and puts the player back in,
 * declining it keeps the life and goes on to the keep-playing offer. */
@RunWith(RobolectricTestRunner.class)
public class LiveExtraLifeTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "2");
        System.setProperty("backend.questionMs", "2000");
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
        System.clearProperty("backend.questions"); System.clearProperty("backend.questionMs"); }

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

    private TriviaActivity answerTheFirstQuestionWrong() throws Exception {
        TriviaActivity trivia = joinLiveShow();
        View wrong = trivia.findViewById(R.id.answerButtonView1); // "Venus": the first question's wrong answer
        waitFor(() -> wrong.isShown());
        wrong.findViewById(R.id.answer_button).performClick();
        waitFor(() -> trivia.findViewById(R.id.use_extra_life_button) != null);
        return trivia;
    }

    @Test
    public void aWrongAnswerOffersAnExtraLifeThatPutsThePlayerBackIn() throws Exception {
        TriviaActivity trivia = answerTheFirstQuestionWrong();
        View use = trivia.findViewById(R.id.use_extra_life_button);
        assertNotNull("the extra-life prompt is shown", use);
        use.performClick();
        waitFor(() -> sent("useExtraLife"));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"useExtraLife\"") && m.contains("questionId")));
        assertEquals(0, server.state().user(1).item("extra-life"));
    }

    @Test
    public void decliningKeepsTheLifeAndOffersKeepPlaying() throws Exception {
        TriviaActivity trivia = answerTheFirstQuestionWrong();
        trivia.findViewById(R.id.not_now_text_view).performClick();
        waitFor(() -> trivia.findViewById(R.id.keepPlayingIconsMotionLayout) != null);
        assertNotNull("the keep-playing offer follows", trivia.findViewById(R.id.keepPlayingIconsMotionLayout));
        assertFalse(sent("useExtraLife"));
        assertEquals(1, server.state().user(1).item("extra-life"));
    }
}
