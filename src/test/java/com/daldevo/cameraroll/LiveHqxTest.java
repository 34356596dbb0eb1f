package com.daldevo.cameraroll;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G9: HqxLauncher opens the photo show screen; the show's photo vote reaches the swipe stack. */
@RunWith(RobolectricTestRunner.class)
public class LiveHqxTest {

    private final LiveShow show = new LiveShow("heart");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void thePhotoVoteFillsTheSwipeStack() throws Exception {
        HQXActivity hqx = show.open(HQXActivity.class, HqxLauncherKt::startHQXActivity);
        waitFor(() -> hqx.findViewById(ViewIds.roundPhotoStack) != null && ((RecyclerView) hqx.findViewById(ViewIds.roundPhotoStack)).getAdapter().getItemCount() > 0);
        RecyclerView stack = hqx.findViewById(ViewIds.roundPhotoStack);
        assertEquals(4, stack.getAdapter().getItemCount());
    }
}
