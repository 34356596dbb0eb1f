/*
 * Opens the main screen as logged-in user 1, switches to the power-ups tab by its
 * bottom-navigation item, and polls views until the server's values appear. One test seeds coins
 * and an extra-life count on the server before the screen is built and reads them back from the
 * tab. The other taps a description and checks that the started help screen carries the power-ups
 * FAQ section id.
 */
package com.daldevo.powerups;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.help.HelpSection;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import zendesk.support.guide.HelpCenterActivity;

/** The power-ups tab shows the player's coins and power-up counts from the server; a description opens the power-ups help. */
@RunWith(RobolectricTestRunner.class)
public class PowerUpsTabTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Returns null while the view is not yet bound, so waitFor can poll without a null check at
     * each call.
     */
    private static String text(MainBottomNavActivity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void theTabShowsCoinsAndPowerUps() throws Exception {
        app.start().logIn();
        // These values are seeded after login but before the screen is built, so the tab's load
        // reads 737 coins and 3 extra lives.
        app.server.state().user(1).coins = 737;
        app.server.state().user(1).items.put("extra-life", 3);
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(2)); // the power-ups tab
        assertTrue(waitFor(() -> "737".equals(text(main, ViewIds.coinBalanceTextView))));
        // String.valueOf turns a null result into "null", so contains runs on every poll until the
        // count shows.
        assertTrue(waitFor(() -> String.valueOf(text(main, ViewIds.extraLifeCount)).contains("3")));
    }

    @Test
    public void aDescriptionOpensThePowerUpsHelp() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(2)); // the power-ups tab
        waitFor(() -> main.findViewById(ViewIds.superSpinDescription) != null);
        StandInApp.tap(main.findViewById(ViewIds.superSpinDescription));
        // Idling runs the tap's work on the main looper, so the help screen's intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        assertArrayEquals(new long[] {HelpSection.POWERUPS_FAQ.getSectionId()}, help.getLongArrayExtra("sections"));
    }
}
