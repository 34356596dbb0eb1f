/*
 * Drives the real lobby screen against a StandInApp backend, which is started and logged in before
 * each test and stopped after it. Each test builds MainBottomNavActivity through lobby() and polls
 * until a card's child view appears. It then taps that view and checks either the server's State
 * (coins, items, opt-ins) or the activity Robolectric recorded as started. Where the lobby must
 * load already changed data, such as an off-air wait or cleared opt-ins, the test seeds State
 * before calling lobby().
 */
package com.daldevo.lobby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import backend.State;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.store.StoreFragment;
import com.daldevo.trivia.LiveShow;
import com.daldevo.trivia.TriviaActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A show going live while the lobby is open shows live and is joined; the header's coin balance opens the Coins tab;
 * the off-air card buys an unlock; the subscribe button opts in to a show; a tap on a show's card opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LobbySubscribeTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Turns StandInApp.waitFor's boolean into an assertion, so a condition that never holds fails
     * the test here instead of being ignored by the caller.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(StandInApp.waitFor(done));
    }

    /**
     * Looks childId up through LiveShow.inLobby; callers poll it until it is non-null because the
     * cards only appear once the schedule has loaded.
     */
    private View firstCard(MainBottomNavActivity main, int childId) { return LiveShow.inLobby(main, childId); }

    /**
     * setup() takes the activity through create, start and resume, so the lobby starts loading as
     * soon as a test calls this.
     */
    private static MainBottomNavActivity lobby() {
        return Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
    }

    @Test
    public void aShowGoingLiveWhileTheLobbyIsOpenIsJoined() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.scheduleTextView) != null);
        assertFalse(main.findViewById(ViewIds.retryButton).isShown()); // the schedule loaded: no retry over the cards
        // The show is started on the server after the schedule has loaded, so the join button must
        // come from the open lobby picking up the change, not from a rebuilt screen.
        app.server.state().startShow("trivia");
        waitFor(() -> firstCard(main, ViewIds.subscriberJoinButton) != null);
        StandInApp.tap(firstCard(main, ViewIds.subscriberJoinButton));
        // Joining starts the show's activity for a result, so the test peeks until one is recorded
        // and then takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(TriviaActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theCoinBalanceTapOpensTheCoinsTab() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, R.id.lobbyHeaderCoinBalanceClickView) != null);
        StandInApp.tap(firstCard(main, R.id.lobbyHeaderCoinBalanceClickView));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoreFragment);
    }

    @Test
    public void theOffairUnlockIsBoughtFromTheLobbyCard() throws Exception {
        // Seeded before lobby() so the first load sees an off-air wait ending ten minutes (600,000
        // ms) from now and a balance of 100 coins.
        State.User me = app.server.state().user(1);
        me.offairWaitUntil = System.currentTimeMillis() + 600_000;
        me.coins = 100;
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.buyUnlockButtonContainer) != null);
        StandInApp.tap(firstCard(main, ViewIds.buyUnlockButtonContainer).findViewById(ViewIds.buyUnlockButton));
        // The unlock asks for confirmation in a dialog, and coins are only spent once its confirm
        // button is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StandInApp.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.confirmationButton));
        waitFor(() -> me.item("offair-unlock") == 1);
        // 100 coins less the unlock's price leaves 50, and the wait above has already shown
        // exactly one unlock item was added.
        assertEquals(50, me.coins);
    }

    @Test
    public void subscribeOptsInToTheShow() throws Exception {
        // Every opt-in is cleared first, so any true value afterwards can only come from the tap.
        app.server.state().user(1).optIns.replaceAll((k, v) -> false);
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.subscribeButton) != null);
        StandInApp.tap(firstCard(main, ViewIds.subscribeButton));
        waitFor(() -> app.server.state().user(1).optIns.containsValue(true));
    }

    @Test
    public void aShowCardOpensItsDetailWhereUnsubscribeOptsOut() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.scheduleTextView) != null);
        StandInApp.tap(firstCard(main, ViewIds.scheduleTextView)); // the card's title
        // getNextStartedActivity also removes the intent from Robolectric's record. Building
        // ShowDetailActivity from that same intent runs it with exactly the extras the lobby
        // passed.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        ShowDetailActivity screen = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        View unsubscribe = screen.findViewById(ViewIds.showDetailUnsubscribeButton);
        waitFor(() -> unsubscribe.getVisibility() == View.VISIBLE);
        StandInApp.tap(unsubscribe);
        waitFor(() -> app.server.state().user(1).optIns.containsValue(false));
    }
}
