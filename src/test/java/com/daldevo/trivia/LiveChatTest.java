package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.viewids.ViewIds;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** During a live trivia show, swiping to the chat page reports it shown and lists the show's chat; a message typed there reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "chat"); }

    @After
    public void stop() throws Exception { show.stop(); }

    /** Whether a row laid out in the chat list, on the screen, ends with the text. */
    private static boolean lists(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.isShown() && row.getGlobalVisibleRect(new Rect()) && row.getText().toString().endsWith(text)) return true;
        }
        return false;
    }

    @Test
    public void theChatPageShowsTheShowsChatAndSendsWhatIsTyped() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        ViewPager pages = trivia.findViewById(R.id.chat_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swipe onto the chat page (a smooth scroll moves only as the screen is drawn)
        View page = trivia.getActivityComponent().getChatClient().getChatContainer();
        RecyclerView chat = page.findViewById(ViewIds.chat_list);
        waitFor(() -> lists(chat, "Good luck all"));
        assertTrue(lists(chat, "Hi everyone!"));
        assertTrue(lists(chat, "Good luck all"));
        assertTrue(waitFor(() -> show.server.state().socketMessages().stream().anyMatch(m -> m.contains("\"chatVisibilityToggled\"") && m.contains("\"chatVisible\":1"))));

        tap(page.findViewById(ViewIds.chat_fab));
        EditText input = page.findViewById(ViewIds.chat_edit_text);
        assertTrue(waitFor(() -> input.isShown() && input.getAlpha() == 1f));
        tap(trivia.getActivityComponent().getChatClient().getChatOverlay()); // a tap above the chat closes the input
        assertTrue(waitFor(() -> !input.isShown()));
        tap(page.findViewById(ViewIds.chat_fab));
        assertTrue(waitFor(() -> input.isShown() && input.getAlpha() == 1f));
        tap(input);
        InputConnection keyboard = input.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("Go team", 1);
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(waitFor(() -> show.server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team"))));
        assertTrue(waitFor(() -> lists(chat, "Go team")));
    }
}
