package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F3: Connect uploads the address book; then the suggested friends screen lists the contacts who play, and Add sends a request. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedFriendsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void contactsWhoPlayAreListedAndAddSendsARequest() throws Exception {
        app.start().logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(InviteContactsTest.AddressBook.class, ContactsContract.AUTHORITY);
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        RecyclerView people = main.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { people.measure(0, 0); people.layout(0, 0, 1080, 8000); return people.findViewById(R.id.connect) != null; });
        people.findViewById(R.id.connect).performClick();
        waitFor(() -> app.server.state().user(1).contactsUploaded);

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
        waitForRequestTo(app.server, 4);
    }
}
