package com.daldevo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import com.daldevo.view.ExtraLifeModalView;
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

/** G3 (older extra-life modal): a wrong answer with a life left opens the extra-life modal on the older game screen; using it reaches the server, which puts the player back in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class OldExtraLifeTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "none");
        System.setProperty("backend.questions", "2");
        System.setProperty("backend.questionMs", "3000");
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
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras");
        System.clearProperty("backend.questions"); System.clearProperty("backend.questionMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private boolean sent(String type) { return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"type\":\"" + type + "\"")); }

    @Test
    public void aWrongAnswerOffersAnExtraLifeThatPutsThePlayerBackIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // The game screen joins the socket before it watches the player's state, and a cold ExoPlayer start in between
        // lets the stand-in's first gameStatus (which makes the player "joined") pass unseen; warm the player up first.
        new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().release();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        TextView wrong = game.findViewById(R.id.answer_button_view_one).findViewById(R.id.answer_button);
        waitFor(() -> wrong.length() > 0);
        assertEquals("Venus", wrong.getText().toString());
        wrong.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ExtraLifeModalView);
        PopupWindow modal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(modal instanceof ExtraLifeModalView);
        modal.getContentView().findViewById(R.id.use_extra_life_button).performClick();
        waitFor(() -> sent("useExtraLife"));
        assertTrue(sent("useExtraLife"));
        waitFor(() -> server.state().user(1).item("extra-life") == 0);
        assertEquals(0, server.state().user(1).item("extra-life"));
    }
}
