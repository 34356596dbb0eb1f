package com.daldevo.lobby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import backend.State;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.store.StoreFragment;
import com.daldevo.trivia.TriviaActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** M3 and M4: a show going live while the lobby is open shows live and is joined; the header's coin balance opens the Coins tab;
 * the off-air card buys an unlock; the subscribe button opts in to a show; a tap on a show's card opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LobbySubscribeTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(StandInApp.waitFor(done));
    }

    private View firstCard(MainBottomNavActivity main, int childId) {
        RecyclerView list = main.findViewById(ViewIds.scheduleRecyclerView);
        if (list == null) return null;
        list.measure(0, 0); list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(childId);
            if (v != null && v.getVisibility() == View.VISIBLE) return v;
        }
        return null;
    }

    private static MainBottomNavActivity lobby() {
        return Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
    }

    @Test
    public void aShowGoingLiveWhileTheLobbyIsOpenIsJoined() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.scheduleTextView) != null);
        assertFalse(main.findViewById(ViewIds.retryButton).isShown()); // the schedule loaded: no retry over the cards
        app.server.state().startShow("trivia");
        waitFor(() -> firstCard(main, ViewIds.subscriberJoinButton) != null);
        firstCard(main, ViewIds.subscriberJoinButton).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(TriviaActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theCoinBalanceTapOpensTheCoinsTab() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, R.id.lobbyHeaderCoinBalanceClickView) != null);
        firstCard(main, R.id.lobbyHeaderCoinBalanceClickView).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoreFragment);
    }

    @Test
    public void theOffairUnlockIsBoughtFromTheLobbyCard() throws Exception {
        State.User me = app.server.state().user(1);
        me.offairWaitUntil = System.currentTimeMillis() + 600_000;
        me.coins = 100;
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.buyUnlockButtonContainer) != null);
        firstCard(main, ViewIds.buyUnlockButtonContainer).findViewById(ViewIds.buyUnlockButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StandInApp.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.confirmationButton));
        waitFor(() -> me.item("offair-unlock") == 1);
        assertEquals(50, me.coins);
    }

    @Test
    public void subscribeOptsInToTheShow() throws Exception {
        app.server.state().user(1).optIns.replaceAll((k, v) -> false);
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.subscribeButton) != null);
        firstCard(main, ViewIds.subscribeButton).performClick();
        waitFor(() -> app.server.state().user(1).optIns.containsValue(true));
    }

    @Test
    public void aShowCardOpensItsDetailWhereUnsubscribeOptsOut() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.scheduleTextView) != null);
        RecyclerView list = main.findViewById(ViewIds.scheduleRecyclerView);
        View card = null;
        for (int i = 0; i < list.getChildCount() && card == null; i++)
            if (list.getChildAt(i).findViewById(ViewIds.scheduleTextView) != null) card = list.getChildAt(i);
        card.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        ShowDetailActivity screen = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        View unsubscribe = screen.findViewById(ViewIds.showDetailUnsubscribeButton);
        waitFor(() -> unsubscribe.getVisibility() == View.VISIBLE);
        unsubscribe.performClick();
        waitFor(() -> app.server.state().user(1).optIns.containsValue(false));
    }
}
