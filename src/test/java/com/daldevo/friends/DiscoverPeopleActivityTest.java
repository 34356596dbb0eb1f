package com.daldevo.friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** F1 (older discover people screen): a searched player's profile sends a friend request; a refusal (446, or 447 on accepting a request a block withdrew) shows the server's message; a search for nobody finds no one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookEventsShadow.class)
public class DiscoverPeopleActivityTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Player id blocks player 1 (the signed-in one). */
    private void blocksMe(long id) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "blocks/1")
                .header("Authorization", "Bearer " + server.state().user(id).accessToken)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private DiscoverPeopleActivity open() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        // the older login's last step: the older session manager (made at the start) takes the session and saves it
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FriendsActivityStarter.start(caller);
        DiscoverPeopleActivity screen = Robolectric.buildActivity(DiscoverPeopleActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        return screen;
    }

    private static RecyclerView search(DiscoverPeopleActivity screen, String name, String shown) throws Exception {
        ((EditText) screen.findViewById(R.id.search_users_edit_text)).setText(name);
        RecyclerView list = screen.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 20000); return withText(list, shown) != null; });
        return list;
    }

    private DiscoverPeopleActivity openProfile(String name, int button) throws Exception {
        DiscoverPeopleActivity screen = open();
        ((View) withText(search(screen, name, name), name).getParent()).performClick();
        waitFor(() -> screen.findViewById(R.id.modal_profile_button) != null && screen.findViewById(R.id.modal_profile_button).getVisibility() == View.VISIBLE
                && screen.getString(button).equals(((TextView) screen.findViewById(R.id.modal_profile_button)).getText().toString()));
        return screen;
    }

    @Test
    public void aFoundPlayerGetsAFriendRequest() throws Exception {
        DiscoverPeopleActivity screen = openProfile("carol", R.string.Add_friend);
        screen.findViewById(R.id.modal_profile_button).performClick();
        waitFor(() -> screen.getString(R.string.Requested).equals(((TextView) screen.findViewById(R.id.modal_profile_button)).getText().toString()));
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        DiscoverPeopleActivity screen = openProfile("carol", R.string.Add_friend);
        blocksMe(4);
        screen.findViewById(R.id.modal_profile_button).performClick();
        waitFor(() -> withText(screen.getWindow().getDecorView(), "You cannot add this user") != null);
    }

    @Test
    public void searchingForNobodyShowsAnEmptyResultsSection() throws Exception {
        RecyclerView list = search(open(), "nobody", "Search results for \"nobody\"");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void acceptingARequestABlockWithdrewShowsTheServersMessage() throws Exception {
        DiscoverPeopleActivity screen = openProfile("bob", R.string.Accept);
        blocksMe(3);
        screen.findViewById(R.id.modal_profile_button).performClick();
        waitFor(() -> withText(screen.getWindow().getDecorView(), "No pending request from this user") != null);
    }
}
