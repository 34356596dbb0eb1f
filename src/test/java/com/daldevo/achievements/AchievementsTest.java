package com.daldevo.achievements;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1: the achievements grid from GET achievements/v2/{id}; a tapped family opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void aFamilyOpensItsDetail() throws Exception {
        AchievementsActivity list = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.achievements_recycler_view);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AchievementDetailActivity.class.getName(), detail.getComponent().getClassName());
        AchievementDetailActivity screen = Robolectric.buildActivity(AchievementDetailActivity.class, detail).setup().get();
        RecyclerView items = (RecyclerView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        assertTrue(items.getAdapter().getItemCount() > 0);
    }
}
