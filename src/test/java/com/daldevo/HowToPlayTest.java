/*
 * Starts HowToPlayActivity through its own start helper from a blank activity. It then builds the
 * screen from the intent that helper started and compares the colour drawn behind the action bar
 * with the how_to_play_action_bar resource.
 */
package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.daldevo.hq.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** How to play: the screen opens with the how-to-play colour on its action bar. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    @Test
    public void opensWithItsColouredActionBar() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HowToPlayActivity.start(caller);
        HowToPlayActivity screen = Robolectric.buildActivity(HowToPlayActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        View bar = screen.findViewById(androidx.appcompat.R.id.action_bar_container);
        // The action bar container keeps its background in the private field mBackground, read
        // here by reflection. The cast fails unless that background is a plain ColorDrawable.
        assertEquals(screen.getResources().getColor(R.color.how_to_play_action_bar), ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
    }
}
