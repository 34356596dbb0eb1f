/*
 * Opens the main screen as logged-in user 1 and taps the lobby header's level once it is laid out.
 * It then builds the levels screen from the intent that tap starts, checks the season name it
 * carries, and checks that at least five levels load.
 */
package com.daldevo.seasonXp;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lobby header's level opens the season levels screen, which lists the season's levels. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theHeaderLevelOpensTheSeasonLevels() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        assertTrue(waitFor(() -> main.findViewById(R.id.lobbyHeaderLevelConstraintLayout) != null && main.findViewById(R.id.lobbyHeaderLevelConstraintLayout).getHeight() > 0));
        // A tap before the lobby has the season opens nothing, so the header is tapped until the levels open.
        Intent[] next = {null};
        assertTrue(waitFor(() -> {
            // The lambda taps only while nothing has started yet. getNextStartedActivity consumes
            // each intent, so the first one found is kept in next[0] and no further taps follow.
            if (next[0] == null) { StandInApp.tap(main.findViewById(R.id.lobbyHeaderLevelConstraintLayout)); next[0] = shadowOf(main).getNextStartedActivity(); }
            return next[0] != null;
        }));
        // The intent names the server's season, "season-1".
        assertEquals("season-1", next[0].getStringExtra("season_name"));

        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class, next[0]).setup().get();
        RecyclerView list = levels.findViewById(R.id.levelsRecyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 5));
    }
}
