package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.hq.R;
import java.util.function.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older main screen: user, balance, friend-request badge and next show from the server; the balance opens cashout; the weekly rank
 * (the achievements section is off by the config's default). */
@RunWith(RobolectricTestRunner.class)
public class OldMainScreenTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logInOlder(); }

    @After
    public void stop() throws Exception { app.stop(); }

    static String text(MainActivity main, int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    /** Starts the app with player 1 logged in the older way and opens the screen as a button of the older main screen does,
     * after that screen has saved the player (users/me). */
    static <T extends Activity> T openByItsButton(StandInApp app, Class<T> screen, Consumer<Activity> start) throws Exception {
        app.start().logInOlder();
        savePlayer(app);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Saves player 1 from users/me in the app's user cache, as the older main screen does. */
    public static void savePlayer(StandInApp app) throws Exception {
        String me = new OkHttpClient().newCall(new Request.Builder().url(app.server.url() + "users/me")
                .header("Authorization", "Bearer " + app.server.state().user(1).accessToken).build()).execute().body().string();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.users", 0).edit().putString("1", me).commit();
    }

    @Test
    public void showsTheUserAndTheNextShowAndTheBalanceOpensCashout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.balance).isShown() && text(main, R.id.text_view_username).length() > 0
                && text(main, R.id.pending_friend_request_count_badge).length() > 0 && text(main, R.id.prize_amount_label).length() > 0);
        assertTrue(main.findViewById(R.id.balance).isShown());
        assertEquals("player1", text(main, R.id.text_view_username));
        assertEquals("$25.00", text(main, R.id.balance));
        assertEquals("1", text(main, R.id.pending_friend_request_count_badge));
        assertEquals("$1,000", text(main, R.id.prize_amount_label));

        StandInApp.tap(main.findViewById(R.id.balance_container));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CashoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheWeeklyRankWhenTheAchievementsSectionIsOff() throws Exception {
        app.server.state().user(3).unpaidCents += 5000; // bob has won more this week
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> text(main, R.id.achievement_section_title).equals("Weekly rank")
                && text(main, R.id.achievement_count_text_view).equals("2")));
    }
}
