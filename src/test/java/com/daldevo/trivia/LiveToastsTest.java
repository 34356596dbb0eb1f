package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.widget.TextView;
import com.daldevo.hq.R;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G14: toasts the live show sends (an achievement, a level-up, a server toast) are shown in turn on the trivia screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveToastsTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "toasts", "questions", "1", "questionMs", "2000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void theShowsToastsAreShownOneAfterAnother() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        Set<String> shown = new HashSet<>();
        waitFor(() -> {
            TextView toast = trivia.findViewById(R.id.toast_message);
            if (toast != null && toast.isAttachedToWindow()) shown.add(toast.getText().toString());
            return shown.containsAll(List.of("You played a live game", "You reached a new level!", "Thanks for playing"));
        });
        assertTrue(shown.toString(), shown.containsAll(List.of("You played a live game", "You reached a new level!", "Thanks for playing")));
    }
}
