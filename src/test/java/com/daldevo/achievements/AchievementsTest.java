package com.daldevo.achievements;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.OldMainScreenTest;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The achievements grid from GET achievements/v2/{id}; a tapped family opens its detail screen, whose share button shares a
 * picture of the achievement with the player's avatar. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shared picture's real pixels
    public void aFamilyOpensItsDetailThatSharesIt() throws Exception {
        app.server.state().user(1).games = 1; // First Game earned: its detail offers Share
        // the player, with their avatar, in the saved user that the app keeps from users/me
        OldMainScreenTest.savePlayer(app);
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
        assertTrue(waitFor(() -> items.getChildCount() > 0 && items.getChildAt(0).findViewById(R.id.achievement_share_button).isShown()
                && items.getChildAt(0).findViewById(R.id.achievement_image).getHeight() > 0));
        StandInApp.tap(items.getChildAt(0).findViewById(R.id.achievement_share_button));
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent sent = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Bitmap picture = BitmapFactory.decodeStream(screen.getContentResolver().openInputStream((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)));
        int rows = 0; // from the top, where the avatar and then the icon stand
        while (rows < picture.getHeight() && picture.getPixel(0, rows) != Color.WHITE) rows++;
        assertEquals("the avatar over the icon", 2 * items.getChildAt(0).findViewById(R.id.achievement_image).getHeight(), rows);
    }
}
