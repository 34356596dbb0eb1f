package com.daldevo.game;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.daldevo.MainActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The older game-screen tests' shared set-up on the stand-in app: a trivia show on, player 1 logged in the older way, the
 * join from the older main screen. */
final class OldShow {
    /** Sets backend.&lt;name&gt; to value for each name, value pair, starts the app's server and its show and logs player 1 in the older way. */
    static void start(StandInApp app, String... backend) throws Exception {
        // The older game screen joins before it watches the player's state (left as written); the first gameStatus waits a
        // little so that the screen sees it and counts the player in.
        System.setProperty("backend.statusDelayMs", "1000");
        app.start(backend).logInOlder().onWifi();
        // Robolectric's MediaPlayer plays only sources it is told about; the question sound is one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app.server.state().startShow("trivia");
    }

    /** The join intent the older main screen starts for the live show, whose label says the game is live. */
    static Intent mainJoin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals("Game now live", ((TextView) main.findViewById(R.id.next_time_label)).getText().toString());
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    static GameActivity join() throws Exception {
        Intent join = mainJoin();
        // The game screen joins the socket before it watches the player's state, and a cold ExoPlayer start in between
        // lets the stand-in's first gameStatus (which makes the player "joined") pass unseen; warm the player up first.
        new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().release();
        return Robolectric.buildActivity(GameActivity.class, join).setup().get();
    }
}
