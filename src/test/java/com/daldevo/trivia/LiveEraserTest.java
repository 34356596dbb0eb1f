package com.daldevo.trivia;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import backend.StandInServer;
import com.daldevo.NearbyDeviceShadow;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The eraser sends erase1 for the current question and the server's answer dims one wrong answer; with none left, a tap sends
 * nothing. Before the first question, as many nearby players as the config's erase1Cost earn an eraser: a toast names them and
 * erase1Earned tells the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveEraserTest {

    private final LiveShow show = new LiveShow();
    private final StandInServer server = show.server;

    @Before
    public void start() throws Exception { show.start("extras", "none", "questions", "2", "questionMs", "3000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    private long erase1Sent() { return server.state().socketMessages().stream().filter(m -> m.contains("\"type\":\"erase1\"")).count(); }

    @Test
    public void theEraserDimsAWrongAnswerOnceAndIsUsedUp() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View venus = trivia.findViewById(R.id.answerButtonView1).findViewById(R.id.answer_button); // the first question's first wrong answer
        waitFor(() -> venus.isShown());
        View fab = trivia.findViewById(R.id.erase1Fab);
        assertTrue("the config enables erasers", fab.isShown());
        tap(fab);
        waitFor(() -> venus.getAlpha() < 1f);
        assertEquals(0.2f, venus.getAlpha(), 0f);
        assertFalse(venus.isClickable());
        assertEquals(0, server.state().user(1).item("erase1"));

        waitFor(() -> venus.getAlpha() == 1f); // the second question shows whole answers
        tap(fab);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no eraser left: nothing sent", 1, erase1Sent());
    }

    @Test
    @Config(shadows = NearbyDeviceShadow.class, instrumentedPackages = "com.google.android.gms.nearby")
    public void nearbyPlayersEarnAnEraserBeforeTheFirstQuestion() throws Exception {
        System.setProperty("backend.nearby", "true");
        System.setProperty("backend.erase1Cost", "1");
        NearbyDeviceShadow.advertisedByAnother = "{\"i\":4,\"a\":\"" + server.url() + "media/avatars/4.png\",\"n\":\"carol\"}";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        TriviaActivity trivia = LiveShow.join();
        trivia.fineLocationSettings.setEnabled(true); // the player's nearby setting
        assertTrue(waitFor(() -> show.app.sent("erase1Earned")));
        assertTrue(show.app.reply("erase1Earned").contains("\"friendIds\":[4]"));
        assertTrue(waitFor(() -> trivia.findViewById(R.id.toast_message) != null
                && ((TextView) trivia.findViewById(R.id.toast_message)).getText().toString().toLowerCase().contains("carol")));
    }
}
