/*
 * Checks the results screen's unlock gate without any UI. gate builds a game summary that carries
 * only a wait time and an unlock count, and maps it into a (wait positive, has unlocks) pair. It
 * then returns the countdown's visibility and the unlock button's visibility, in that order.
 */
package com.daldevo.offair;

import static org.junit.Assert.*;

import android.view.View;
import com.daldevo.model.OffairGameSummary;
import com.daldevo.model.OffairPowerups;
import java.util.Collections;
import kotlin.Pair;
import org.junit.Test;

/** While the wait runs, a held unlock is offered; without one the unlock is offered for sale. */
public class OffairUnlockGateTest {

    private static int[] gate(long waitMs, int unlocks) {
        OffairGameSummary s = new OffairGameSummary(0, 0, null, Collections.emptyList(),
                new OffairPowerups(unlocks), 0, 0, false, waitMs);
        Pair<Boolean, Boolean> p = new Pair<>(WaitTimePositiveMapper.INSTANCE.apply(s),
                HasUnlocksPredicate.INSTANCE.apply(s));
        return new int[] {CountdownVisibilityCombiner.INSTANCE.apply(p), UnlockButtonVisibilityMapper.INSTANCE.apply(p)};
    }

    @Test
    public void waitAndUnlocksDecideWhatIsOffered() {
        // A running wait with no unlocks hides the countdown and shows the button; with two
        // unlocks it is the reverse; with no wait and no unlocks both are hidden.
        assertArrayEquals(new int[] {View.GONE, View.VISIBLE}, gate(60_000, 0));
        assertArrayEquals(new int[] {View.VISIBLE, View.GONE}, gate(60_000, 2));
        assertArrayEquals(new int[] {View.GONE, View.GONE}, gate(0, 0));
    }
}
