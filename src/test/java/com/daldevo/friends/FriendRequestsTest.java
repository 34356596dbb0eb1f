package com.daldevo.friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F2: the friend requests screen lists a pending request, and accepting it makes the two friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private boolean friendsWith(long id) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(server.url() + "friends/" + id)
                    .header("Authorization", "Bearer " + server.state().user(1).accessToken).build()).execute().code() == 200;
        } catch (Exception e) { throw new AssertionError(e); }
    }

    @Test
    public void acceptingAPendingRequestMakesFriends() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        FriendRequestsActivity screen = Robolectric.buildActivity(FriendRequestsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRequestsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(friendsWith(3));
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        View accept = list.getChildAt(0).findViewById(R.id.button_accept_request);
        accept.performClick();
        waitFor(() -> friendsWith(3));
    }
}
