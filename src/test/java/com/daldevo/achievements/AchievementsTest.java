package com.daldevo.achievements;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The achievements grid from GET achievements/v2/{id}; a tapped family opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aFamilyOpensItsDetail() throws Exception {
        AchievementsActivity list = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.achievements_recycler_view);
        waitFor(() -> grid.getChildCount() > 0);
        StandInApp.tap(grid.getChildAt(0));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AchievementDetailActivity.class.getName(), detail.getComponent().getClassName());
        AchievementDetailActivity screen = Robolectric.buildActivity(AchievementDetailActivity.class, detail).setup().get();
        RecyclerView items = (RecyclerView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(() -> items.getAdapter().getItemCount() > 0));
    }
}
