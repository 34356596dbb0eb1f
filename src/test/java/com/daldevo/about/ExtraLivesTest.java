/*
 * Logs player 1 in the older way before each test, then opens the older MainActivity and follows
 * its extra-lives intent into ExtraLivesActivity. From there it follows the share intent. The
 * checks read the username and lives as shown on screen, and the invite text inside the share
 * intent.
 */
package com.daldevo.about;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.daldevo.MainActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Extra lives, share a referral code: the older main screen opens ExtraLivesActivity, which shows the lives and
 *  shares an invite whose code is the username. */
@RunWith(RobolectricTestRunner.class)
public class ExtraLivesTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logInOlder(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void showsTheLivesAndSharesTheUsernameAsTheCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The username text fills in once the user has loaded; the test calls
        // startExtraLivesActivity directly, with a null view.
        waitFor(() -> ((TextView) main.findViewById(R.id.text_view_username)).getText().length() > 0);
        main.startExtraLivesActivity(null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtraLivesActivity.class.getName(), next.getComponent().getClassName());
        // The intent's source extra marks the lobby as where the screen was opened from.
        assertEquals("lobby", next.getStringExtra("source"));

        ExtraLivesActivity lives = Robolectric.buildActivity(ExtraLivesActivity.class, next).setup().get();
        waitFor(() -> ((TextView) lives.findViewById(R.id.username_text_view)).getText().length() > 0);
        assertEquals("player1", ((TextView) lives.findViewById(R.id.username_text_view)).getText().toString());
        // Player 1's lives are shown as the text "1".
        assertEquals("1", ((TextView) lives.findViewById(R.id.lives)).getText().toString());

        StandInApp.tap(lives.findViewById(R.id.share_button));
        waitFor(() -> shadowOf(lives).peekNextStartedActivity() != null);
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, so the
        // text is read from the inner intent.
        Intent share = shadowOf(lives).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("'player1'"));
        // indexOf equal to lastIndexOf means "Use my code" appears no more than once in the text.
        assertEquals(text.indexOf("Use my code"), text.lastIndexOf("Use my code"));
    }
}
