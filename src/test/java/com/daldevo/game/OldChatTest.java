/*
 * Starts the older show with the chat extra, joins the game screen, reads the first chat row and
 * sends a typed message. The test passes once the server's socket log holds that message. Chat
 * rows are read only through the list's own adapter, so the check does not depend on which rows
 * the RecyclerView has laid out.
 */
package com.daldevo.game;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older chat, ChatPresenter: on the older game screen the show's chat appears and a typed message goes out over the socket. */
@RunWith(RobolectricTestRunner.class)
public class OldChatTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { OldShow.start(app, "extras", "chat"); }

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Builds a fresh holder for the row's view type and binds it, so any position can be read
     * whether or not it is on screen; every row's item view must be a TextView, or the cast
     * throws.
     */
    @SuppressWarnings("unchecked")
    private static String line(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void theShowsChatAppearsAndATypedMessageIsSent() throws Exception {
        GameActivity game = OldShow.join();
        // ChatViewHost_ViewBinding binds the chat list, input and send button by number; these are the names those numbers have.
        RecyclerView chat = game.findViewById(R.id.bbiIapIconView);
        assertNotNull(chat);
        // Row 0 is read only once at least two rows have arrived.
        waitFor(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() >= 2);
        assertEquals("alice: Hi everyone!", line(chat, 0));
        tap(game.findViewById(R.id.bbiIapCoinsView));
        TextView input = game.findViewById(R.id.bbiDismissButton);
        input.setText("Go team");
        // Runs the input's editor-action handling as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The "interaction" key and the typed text must be in the same socket message; assertTrue
        // fails if waitFor gives up first.
        assertTrue(waitFor(() -> app.server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team"))));
    }
}
