package com.daldevo.friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F1: searching a name finds the player, whose profile sends a friend request; a refusal (446, or 447 on accepting a request a block withdrew) shows its message; a search for nobody shows an empty results section. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleTest {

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

    private boolean asked(String method, String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
            if (r.getMethod().equals(method) && r.getPath().endsWith(path)) return true;
        return false;
    }

    /** Player id blocks player 1 (the signed-in one). */
    private void blocksMe(long id) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "blocks/1")
                .header("Authorization", "Bearer " + server.state().user(id).accessToken)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private MainBottomNavActivity open() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        return main;
    }

    private static RecyclerView search(MainBottomNavActivity main, String name, String shown) throws Exception {
        ((EditText) main.findViewById(R.id.search_users_edit_text)).setText(name);
        RecyclerView list = main.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 20000); return withText(list, shown) != null; });
        return list;
    }

    private MainBottomNavActivity openProfile(String name, int button) throws Exception {
        MainBottomNavActivity main = open();
        ((View) withText(search(main, name, name), name).getParent()).performClick();
        waitFor(() -> main.findViewById(R.id.modal_profile_button) != null && main.findViewById(R.id.modal_profile_button).getVisibility() == View.VISIBLE
                && main.getString(button).equals(((TextView) main.findViewById(R.id.modal_profile_button)).getText().toString()));
        return main;
    }

    @Test
    public void aFoundPlayerGetsAFriendRequest() throws Exception {
        MainBottomNavActivity main = openProfile("carol", R.string.Add_friend);
        main.findViewById(R.id.modal_profile_button).performClick();
        boolean[] sent = {false};
        waitFor(() -> { try { return sent[0] |= asked("POST", "friends/4/requests"); } catch (InterruptedException e) { return false; } });
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        MainBottomNavActivity main = openProfile("carol", R.string.Add_friend);
        blocksMe(4);
        main.findViewById(R.id.modal_profile_button).performClick();
        waitFor(() -> withText(main.getWindow().getDecorView(), "You cannot add this user") != null);
    }

    @Test
    public void searchingForNobodyShowsAnEmptyResultsSection() throws Exception {
        RecyclerView list = search(open(), "nobody", "Search results for \"nobody\"");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void acceptingARequestABlockWithdrewShowsTheServersMessage() throws Exception {
        MainBottomNavActivity main = openProfile("bob", R.string.Accept);
        blocksMe(3);
        main.findViewById(R.id.modal_profile_button).performClick();
        waitFor(() -> withText(main.getWindow().getDecorView(), "No pending request from this user") != null);
    }
}
