package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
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

/** G15: during a live trivia show, swiping to the chat page reports it shown and lists the show's chat; a message typed there reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "chat"); }

    @After
    public void stop() throws Exception { show.stop(); }

    /** Whether a row of the chat list (bound as the list binds it) ends with the text. */
    @SuppressWarnings("unchecked")
    private static boolean lists(RecyclerView list, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            if (((TextView) row.itemView).getText().toString().endsWith(text)) return true;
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
        input.setText("Go team");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(waitFor(() -> show.server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team"))));
        assertTrue(waitFor(() -> lists(chat, "Go team")));
    }
}
