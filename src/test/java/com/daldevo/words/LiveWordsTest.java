package com.daldevo.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.model.LiveBroadcast;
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

/** G7: the lobby's launcher opens the live Words screen; its socket subscribes and the show's chat reaches the chat list; a wrong guess turns its key red. */
@RunWith(RobolectricTestRunner.class)
public class LiveWordsTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.delayMs", "300");
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        // Robolectric's default network has no type name, which the socket's connection report reads.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server.state().startShow("words");
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.delayMs"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    private WordsActivity open() throws Exception {
        long id = server.state().broadcastId();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment lobby = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(lobby, "lobby").commitNow();
        WordsLauncherKtKt.startWordsActivity(lobby, new LiveBroadcast(false, id, "stand-in-" + id, false, "ws://127.0.0.1:" + server.port() + "/ws/" + id, ""));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        return Robolectric.buildActivity(WordsActivity.class, intent).setup().get();
    }

    @Test
    public void theWordsScreenSubscribesAndShowsTheChat() throws Exception {
        WordsActivity words = open();
        waitFor(() -> server.state().socketMessages().stream().anyMatch(m -> m.contains("\"subscribe\"")));
        assertTrue(server.state().socketMessages().stream().anyMatch(m -> m.contains("\"subscribe\"") && m.contains("\"words\"")));
        RecyclerView chat = words.chatContainer.getChatContainer().findViewById(ViewIds.chat_list);
        waitFor(() -> chat.getAdapter().getItemCount() > 0);
        assertTrue(chat.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aWrongGuessTurnsItsKeyRed() throws Exception {
        WordsActivity words = open();
        View z = words.getWindow().getDecorView().findViewWithTag("Z"); // no Z in the round's puzzle
        // a tap before the round has started sends nothing: tap until the guess goes out
        waitFor(() -> { z.performClick(); return server.state().socketMessages().stream().anyMatch(m -> m.contains("\"guess\"")); });
        int red = words.getColor(com.daldevo.hq.R.color.incorrect_red);
        View key = z.findViewById(ViewIds.keyBackground);
        waitFor(() -> key.getBackgroundTintList().getDefaultColor() == red);
        assertEquals(red, key.getBackgroundTintList().getDefaultColor());
    }
}
