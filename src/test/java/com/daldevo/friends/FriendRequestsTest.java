package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

    /** Logs player 1 in and opens the friend requests screen; gives it once its one pending request is listed. */
    private FriendRequestsActivity theListWithOneRequest() throws Exception {
        app.start().logIn();
        FriendRequestsActivity screen = Robolectric.buildActivity(FriendRequestsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRequestsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return screen;
    }

    @Test
    public void acceptingAPendingRequestMakesFriends() throws Exception {
        RecyclerView list = theListWithOneRequest().findViewById(R.id.recycler_view);
        assertFalse(friendsWith(3));
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        View accept = list.getChildAt(0).findViewById(R.id.button_accept_request);
        StandInApp.tap(accept);
        waitFor(() -> friendsWith(3));
    }

    /** A pull to refresh whose requests list the server fails ends the spinner. */
    @Test
    public void aFailedRefreshEndsTheSpinner() throws Exception {
        FriendRequestsActivity screen = theListWithOneRequest();
        boolean[] failed = {false};
        app.answerInstead(r -> r.getPath().endsWith("friends/requests/incoming") && (failed[0] = true), new MockResponse().setResponseCode(500));
        SwipeRefreshLayout spinner = screen.findViewById(R.id.swipe_refresh_layout);
        // A finished pull calls the layout's refresh listener at the end of its spinner animation,
        // which Robolectric doesn't draw; the listener is called as that end does.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(spinner)).onRefresh();
        waitFor(() -> failed[0]);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !spinner.isRefreshing());
    }
}
