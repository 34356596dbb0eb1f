package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.hq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LB1: the leaderboard tab lists the leaders of this week and asks for all time when that toggle is tapped. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTabTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private boolean asked(String pathAndQuery) throws InterruptedException {
        for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
            if (r.getPath().endsWith(pathAndQuery)) return true;
        return false;
    }

    @Test
    public void leadersShowAndTheAllTimeToggleAsksForMode0() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(ViewIds.bottomNavigationView);
        nav.setSelectedItemId(3);
        waitFor(() -> main.findViewById(R.id.leaderboard_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.leaderboard_recycler_view)).getAdapter().getItemCount() > 2);
        assertTrue(asked("users/leaderboard?mode=1"));

        RecyclerView list = main.findViewById(R.id.leaderboard_recycler_view);
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        View allTime = list.findViewById(R.id.all_time_button);
        allTime.performClick();
        boolean[] seen = {false};
        waitFor(() -> { try { return seen[0] |= asked("users/leaderboard?mode=0"); } catch (InterruptedException e) { return false; } });
    }
}
