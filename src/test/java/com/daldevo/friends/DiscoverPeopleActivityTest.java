/*
 * Runs the friend-profile scenarios against the older DiscoverPeopleActivity, reusing FriendSteps
 * for the search, profile, block and refusal steps. Every test calls open, which logs in the older
 * way and builds the screen from the intent that FriendsActivityStarter starts. Results are
 * checked either on screen or through app.server.state().
 */
package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Older discover people screen: a searched player's profile sends a friend request and, through its menu, a block; a refusal (446, or 447 on accepting a request a block withdrew) shows the server's message; a search for nobody finds no one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleActivityTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    private DiscoverPeopleActivity open() throws Exception {
        app.start().logInOlder();
        // This blank activity serves only as the caller whose started intent is read back on the
        // next lines.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FriendsActivityStarter.start(caller);
        return Robolectric.buildActivity(DiscoverPeopleActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aFoundPlayerGetsAFriendRequest() throws Exception {
        DiscoverPeopleActivity screen = openProfile(open(), "carol", R.string.Add_friend);
        StandInApp.tap(screen.findViewById(R.id.modal_profile_button));
        // This screen's request is checked by its button label, which turns from Add friend to
        // Requested.
        waitFor(() -> screen.getString(R.string.Requested).equals(((TextView) screen.findViewById(R.id.modal_profile_button)).getText().toString()));
    }

    @Test
    public void blockFromTheProfilesMenuIsStored() throws Exception {
        blockFromTheMenu(openProfile(open(), "carol", R.string.Add_friend));
        // The server records a block by player 1 of carol, whose id is 4.
        waitFor(() -> app.server.state().blocked(1, 4));
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        // Carol (4) blocks player 1 first, so tapping her Add friend gets the server's refusal
        // text.
        blockedTapShows(app.server, openProfile(open(), "carol", R.string.Add_friend), 4, "You cannot add this user");
    }

    @Test
    public void searchingForNobodyShowsAnEmptyResultsSection() throws Exception {
        // A search that finds nobody still holds one item, its results heading.
        assertEquals(1, search(open(), "nobody", "Search results for \"nobody\"").getAdapter().getItemCount());
    }

    @Test
    public void acceptingARequestABlockWithdrewShowsTheServersMessage() throws Exception {
        // Bob (3) has a pending request, so his button reads Accept, and his block withdraws that
        // request before the tap.
        blockedTapShows(app.server, openProfile(open(), "bob", R.string.Accept), 3, "No pending request from this user");
    }
}
