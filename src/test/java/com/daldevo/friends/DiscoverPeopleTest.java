/*
 * Runs the same profile scenarios as the older screen, but on DiscoverPeopleFragment placed in
 * MainBottomNavActivity's container. Here the friend request is checked by the server receiving
 * it, not by the button label.
 */
package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.*;
import static org.junit.Assert.*;

import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching a name finds the player, whose profile sends a friend request and, through its menu, a block; a refusal (446, or 447 on accepting a request a block withdrew) shows its message; a search for nobody shows an empty results section. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    private MainBottomNavActivity open() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        // commitNow makes the fragment's views exist before open returns, so the steps'
        // findViewById calls can see them.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        return main;
    }

    @Test
    public void aFoundPlayerGetsAFriendRequest() throws Exception {
        StandInApp.tap(openProfile(open(), "carol", R.string.Add_friend).findViewById(R.id.modal_profile_button));
        // Drains the server's recorded requests until it finds a POST to friends/4/requests.
        waitForRequestTo(app.server, 4);
    }

    @Test
    public void blockFromTheProfilesMenuIsStored() throws Exception {
        blockFromTheMenu(openProfile(open(), "carol", R.string.Add_friend));
        waitFor(() -> app.server.state().blocked(1, 4));
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        // Carol blocks player 1 before the tap, so the server refuses and its message shows.
        blockedTapShows(app.server, openProfile(open(), "carol", R.string.Add_friend), 4, "You cannot add this user");
    }

    @Test
    public void searchingForNobodyShowsAnEmptyResultsSection() throws Exception {
        // The one item is the results heading over an empty section.
        assertEquals(1, search(open(), "nobody", "Search results for \"nobody\"").getAdapter().getItemCount());
    }

    @Test
    public void acceptingARequestABlockWithdrewShowsTheServersMessage() throws Exception {
        // Bob's block withdraws his pending request, so Accept gets the server's message.
        blockedTapShows(app.server, openProfile(open(), "bob", R.string.Accept), 3, "No pending request from this user");
    }
}
