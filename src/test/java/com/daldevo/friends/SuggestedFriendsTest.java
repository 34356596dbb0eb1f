package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import io.reactivex.subscribers.TestSubscriber;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connect uploads the address book; discover people then suggests the contacts who play (Add) and offers the others an
 *  invite, the suggested friends screen lists the players, and Add sends a request. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedFriendsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /** The button on discover people's row of that name. */
    private static String button(MainBottomNavActivity main, String name) throws InterruptedException {
        return ((Button) ((View) withText(listShowing(main, name), name).getParent()).findViewById(R.id.cta_button)).getText().toString();
    }

    @Test
    public void contactsWhoPlayAreListedAndAddSendsARequest() throws Exception {
        MainBottomNavActivity main = connectAddressBook(app);
        assertEquals(main.getString(R.string.Add), button(main, "Carol Example")); // carol's number: a player
        assertEquals(main.getString(R.string.Invite), button(main, "Erin Example")); // nobody's number
        // the header's Connect uploads again, and its suggestions may come while a search shows; its spinner hides once it is done
        StandInApp.tap(main.findViewById(R.id.connect_address_book));
        search(main, "carol", "Search results for \"carol\"");
        waitFor(() -> main.findViewById(R.id.connect_contacts_progress_bar).getVisibility() == View.GONE);
        StandInApp.tap(main.findViewById(R.id.button_cancel_search));
        assertEquals(main.getString(R.string.Add), button(main, "Carol Example")); // the sections are back
        assertEquals(main.getString(R.string.Invite), button(main, "Erin Example"));

        SuggestedFriendsActivity screen = Robolectric.buildActivity(SuggestedFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestedFriendsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View[] carol = {null};
        waitFor(() -> {
            list.measure(0, 0); list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++)
                if ("Carol Example".equals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString())) carol[0] = list.getChildAt(i);
            return carol[0] != null;
        });
        StandInApp.tap(carol[0].findViewById(R.id.cta_button));
        waitForRequestTo(app.server, 4);
    }

    /** A pull to refresh whose suggestions request the server fails still ends the spinner (true when pulled, false once done). */
    @Test
    public void aFailedRefreshEndsTheSpinner() throws Exception {
        app.start().logIn();
        app.answerInstead(r -> r.getPath().endsWith("contacts/players"), new MockResponse().setResponseCode(500));
        SuggestedFriendsViewModel suggestions = new SuggestedFriendsViewModel();
        suggestions.streams.suggestedFriends().test();
        TestSubscriber<Boolean> spinner = suggestions.streams.permissionGranted().test();
        suggestions.callbacks.requestRefresh();
        spinner.awaitCount(3).assertValues(false, true, false);
    }
}
