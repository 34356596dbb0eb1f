package com.daldevo.seasonXp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** X1: the lobby header's level opens the season levels screen, which lists the season's levels. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theHeaderLevelOpensTheSeasonLevels() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.lobbyHeaderLevelConstraintLayout) != null);
        // A tap before the lobby has the season opens nothing, so the header is tapped until the levels open.
        Intent[] next = {null};
        waitFor(() -> next[0] != null || main.findViewById(R.id.lobbyHeaderLevelConstraintLayout).performClick()
                && (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("season-1", next[0].getStringExtra("season_name"));

        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class, next[0]).setup().get();
        RecyclerView list = levels.findViewById(R.id.levelsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
    }
}
