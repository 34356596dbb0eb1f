package com.daldevo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.MainActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** G15 (older chat, ChatPresenter): on the older game screen the show's chat appears and a typed message goes out over the socket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class OldChatTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.extras", "chat");
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // Robolectric's MediaPlayer plays only sources it is told about; the question sound is one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.state().startShow("trivia");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.extras"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @SuppressWarnings("unchecked")
    private static String line(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void theShowsChatAppearsAndATypedMessageIsSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        // ChatViewHost_ViewBinding binds the chat list, input and send button by number; these are the names those numbers have.
        RecyclerView chat = game.findViewById(R.id.bbiIapIconView);
        assertNotNull(chat);
        waitFor(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() >= 2);
        assertEquals("alice: Hi everyone!", line(chat, 0));
        game.findViewById(R.id.bbiIapCoinsView).performClick();
        TextView input = game.findViewById(R.id.bbiDismissButton);
        input.setText("Go team");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team")));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"interaction\"") && m.contains("Go team")));
    }
}
