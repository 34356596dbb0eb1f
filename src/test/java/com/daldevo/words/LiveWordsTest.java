package com.daldevo.words;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lobby's launcher opens the live Words screen; its socket subscribes and the show's chat reaches the chat list; a wrong guess turns its key red and counts a strike. */
@RunWith(RobolectricTestRunner.class)
public class LiveWordsTest {

    private final LiveShow show = new LiveShow("words");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    private WordsActivity open() {
        return show.open(WordsActivity.class, (host, broadcast) -> {
            Fragment lobby = new Fragment();
            host.getSupportFragmentManager().beginTransaction().add(lobby, "lobby").commitNow();
            WordsLauncherKt.startWordsActivity(lobby, broadcast);
        });
    }

    @Test
    public void theWordsScreenSubscribesAndShowsTheChat() throws Exception {
        WordsActivity words = open();
        waitFor(() -> show.app.sent("subscribe"));
        assertTrue(show.app.reply("subscribe").contains("\"words\""));
        RecyclerView chat = words.chatContainer.getChatContainer().findViewById(ViewIds.chat_list);
        assertTrue(waitFor(() -> chat.getAdapter().getItemCount() > 0));
    }

    @Test
    public void aWrongGuessTurnsItsKeyRed() throws Exception {
        WordsActivity words = open();
        View z = words.getWindow().getDecorView().findViewWithTag("Z"); // no Z in the round's puzzle
        // a tap before the round has started sends nothing: tap until the guess goes out
        waitFor(() -> { tap(z); return show.app.sent("guess"); });
        int red = words.getColor(com.daldevo.hq.R.color.incorrect_red);
        View key = z.findViewById(ViewIds.keyBackground);
        waitFor(() -> key.getBackgroundTintList().getDefaultColor() == red);
        assertEquals(red, key.getBackgroundTintList().getDefaultColor());
        // the round's first strike is counted under the board
        ViewGroup strikes = words.findViewById(ViewIds.strikesContainerView);
        waitFor(() -> ((ImageView) strikes.getChildAt(0)).getImageTintList().getDefaultColor() == red); // it comes on its own subscription
        assertEquals(red, ((ImageView) strikes.getChildAt(0)).getImageTintList().getDefaultColor());
    }

    @Test
    public void theWheelSpinsAndTheBoardRoundResultAndWinnersShow() throws Exception {
        System.setProperty("backend.roundMs", "12000");
        System.setProperty("backend.hold", "round"); // the round lasts until the wheel's spin, timed on the looper, went out
        WordsActivity words = open();
        ViewGroup board = words.findViewById(ViewIds.letterBoardContainer);
        assertTrue("the puzzle is laid out", waitFor(() -> board.getChildCount() > 0));
        assertTrue("the wheel shows", waitFor(() -> words.findViewById(ViewIds.wheelContainerView) != null));
        assertTrue("the wheel's spin goes out", waitFor(() -> show.app.sent("spin")));
        System.clearProperty("backend.hold");
        assertTrue("the round's result shows", waitFor(() -> words.findViewById(ViewIds.roundResultsView).getVisibility() == View.VISIBLE));
        TextView firstPlace = words.findViewById(ViewIds.firstPlacePedestalView).findViewById(ViewIds.rankTextView);
        assertTrue("the winner is on the pedestal", waitFor(() -> "1".contentEquals(firstPlace.getText())));
        View pedestals = words.findViewById(ViewIds.pedestalsView);
        int[] at = new int[2], boardAt = new int[2];
        assertTrue("the pedestals show above the board", waitFor(() -> { pedestals.getLocationInWindow(at); board.getLocationInWindow(boardAt);
            return pedestals.isShown() && pedestals.getHeight() > 0 && at[1] + pedestals.getHeight() <= boardAt[1]; }));
        assertNotNull("the rank sits on its coloured shape", firstPlace.getBackground());
    }

    /** Opens the screen and flicks its wheel through its window: down at from degrees round its centre, then three moves of step
     * degrees, each 50 ms after the last, and up at the last. */
    private WordsActivity flickTheWheel(double from, double step) throws Exception {
        WordsActivity words = open();
        assertTrue(waitFor(() -> words.findViewById(com.daldevo.hq.R.id.wheelAndArrowContainerView) != null));
        View wheel = words.findViewById(com.daldevo.hq.R.id.wheelAndArrowContainerView);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        assertTrue("the wheel is on screen", wheel.isShown() && wheel.getHeight() > 200);
        float cx = at[0] + wheel.getWidth() / 2f, cy = at[1] + wheel.getHeight() / 2f, r = 100;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            double a = Math.toRadians(from + step * Math.min(i, 3));
            wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, actions[i], cx + r * (float) Math.cos(a), cy + r * (float) Math.sin(a), 0));
            Thread.sleep(50);
        }
        return words;
    }

    /** A flick of the wheel spins it, and the spin goes out. */
    @Test
    public void aFlickOfTheWheelSendsTheSpin() throws Exception {
        flickTheWheel(0, 30); // a quarter turn from the right of the centre to below it
        assertTrue(waitFor(() -> show.app.sent("spin")));
    }

    /** A clockwise flick left of the wheel's centre, its last move across 180 degrees, turns the wheel clockwise. */
    @Test
    public void aFlickAcrossTheLeftOfTheWheelTurnsItTheFlicksWay() throws Exception {
        WordsActivity words = flickTheWheel(130, 20); // 130, 150, 170 then 190 degrees (-170 as the touch angle)
        assertTrue(waitFor(() -> show.app.sent("spin")));
        assertTrue(words.findViewById(ViewIds.wheelContainerView).getRotation() > -170);
    }
}
