package com.daldevo.trivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G15: during a live trivia show, swiping to the chat page reports it shown and lists the show's chat; a message typed there reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "chat");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }

    private TriviaActivity joinLiveShow() throws Exception {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        waitFor(() -> main.findViewById(ViewIds.subscriberJoinButton) != null);
        ((RecyclerView) main.findViewById(ViewIds.scheduleRecyclerView)).findViewById(ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TriviaActivity.class, game).setup().get();
    }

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
        TriviaActivity trivia = joinLiveShow();
        ViewPager pages = trivia.findViewById(R.id.chat_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // swipe onto the chat page
        View page = trivia.getActivityComponent().getChatClient().getChatContainer();
        RecyclerView chat = page.findViewById(ViewIds.chat_list);
        waitFor(() -> lists(chat, "Good luck all"));
        assertTrue(lists(chat, "Hi everyone!"));
        assertTrue(lists(chat, "Good luck all"));
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"chatVisibilityToggled\"") && m.contains("\"chatVisible\":1")));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"chatVisibilityToggled\"") && m.contains("\"chatVisible\":1")));

        page.findViewById(ViewIds.chat_fab).performClick();
        EditText input = page.findViewById(ViewIds.chat_edit_text);
        input.setText("Go team");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team")));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team")));
        waitFor(() -> lists(chat, "Go team"));
        assertTrue(lists(chat, "Go team"));
    }
}
