package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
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

/** Toasts the live show sends (season points, an achievement, a level-up, a server toast) are shown in turn on the trivia
 * screen before it closes at the show's end; its opt-in prompt subscribes the player. */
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
        View right = trivia.findViewById(R.id.answerButtonView2);
        waitFor(right::isShown);
        tap(right.findViewById(R.id.answer_button)); // the summary's season points: "+100 points"
        Set<String> shown = new HashSet<>();
        List<String> toasts = List.of("+100 points", "You played a live game", "You reached a new level!", "Thanks for playing");
        waitFor(() -> {
            TextView toast = trivia.findViewById(R.id.toast_message);
            if (toast != null && toast.isAttachedToWindow() && !trivia.isFinishing()) shown.add(toast.getText().toString());
            return shown.containsAll(toasts) || trivia.isFinishing();
        });
        assertTrue(shown.toString(), shown.containsAll(toasts));
    }

    @Test
    public void theShowsOptInPromptSubscribesThePlayer() throws Exception {
        show.server.state().user(1).optIns.put("words", false); // not yet subscribed to Words shows
        TriviaActivity trivia = LiveShow.join();
        assertTrue(waitFor(() -> LiveShow.shows(trivia, "Get notified for Words shows?")));
        TextView optIn = trivia.findViewById(R.id.optInCallToAction);
        assertTrue(waitFor(() -> "Notify me".contentEquals(optIn.getText())));
        tap(optIn);
        assertTrue(waitFor(() -> show.server.state().user(1).optIns.get("words")));
    }
}
