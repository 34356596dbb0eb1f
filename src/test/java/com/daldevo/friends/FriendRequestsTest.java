package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The friend requests screen lists a pending request, and accepting it makes the two friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    private boolean friendsWith(long id) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(app.server.url() + "friends/" + id)
                    .header("Authorization", "Bearer " + app.server.state().user(1).accessToken).build()).execute().code() == 200;
        } catch (Exception e) { throw new AssertionError(e); }
    }

    @Test
    public void acceptingAPendingRequestMakesFriends() throws Exception {
        app.start().logIn();
        FriendRequestsActivity screen = Robolectric.buildActivity(FriendRequestsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRequestsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(friendsWith(3));
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        View accept = list.getChildAt(0).findViewById(R.id.button_accept_request);
        StandInApp.tap(accept);
        waitFor(() -> friendsWith(3));
    }
}
