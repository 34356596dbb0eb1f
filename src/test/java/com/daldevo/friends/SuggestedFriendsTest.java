package com.daldevo.friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F3: Connect uploads the address book; then the suggested friends screen lists the contacts who play, and Add sends a request. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedFriendsTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private boolean asked(String method, String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
            if (r.getMethod().equals(method) && r.getPath().endsWith(path)) return true;
        return false;
    }

    @Test
    public void contactsWhoPlayAreListedAndAddSendsARequest() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(InviteContactsTest.AddressBook.class, ContactsContract.AUTHORITY);
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        RecyclerView people = main.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { people.measure(0, 0); people.layout(0, 0, 1080, 8000); return people.findViewById(R.id.connect) != null; });
        people.findViewById(R.id.connect).performClick();
        waitFor(() -> server.state().user(1).contactsUploaded);

        SuggestedFriendsActivity screen = Robolectric.buildActivity(SuggestedFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestedFriendsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View[] carol = {null};
        waitFor(() -> {
            list.measure(0, 0); list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++)
                if ("carol (contact)".equals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString())) carol[0] = list.getChildAt(i);
            return carol[0] != null;
        });
        carol[0].findViewById(R.id.cta_button).performClick();
        boolean[] sent = {false};
        waitFor(() -> { try { return sent[0] |= asked("POST", "friends/4/requests"); } catch (InterruptedException e) { return false; } });
    }
}
