/*
 * Tests store purchases two ways: by calling createStoreStreams directly, and through
 * MainBottomNavActivity's store tab. The direct calls feed PublishProcessors as the clicked item
 * and the confirmation, and pass Flowable.never() for inputs these tests do not drive. The
 * class-level config uses a plain Application, so in the first two tests only the signed-in
 * ApiService talks to the StandInApp server. The last test switches to HQApplication to run the
 * full app. Each test starts the app itself and @After stops it.
 */
package com.daldevo.store;

import static org.junit.Assert.*;

import static com.daldevo.StandInApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import app.store.StoreData;
import com.daldevo.HQApplication;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.model.Store;
import com.daldevo.model.StoreMetaData;
import com.daldevo.model.User;
import com.daldevo.model.config.Config;
import com.daldevo.network.ApiService;
import com.daldevo.network.SignedInApi;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A product tapped in the store tab's list and confirmed is bought for coins; a confirmed store item is bought for coins; when the server refuses for want of coins, "need more coins" shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class StorePurchaseFlowsTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void confirmedItemIsBoughtAndAServerRefusalAsksForCoins() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start().server);
        // The current user is read from the server and mapped to the model type so the streams get
        // it as their user input.
        User user = api.getCurrentUser().map(ApiUserMapper.INSTANCE).blockingFirst();
        Config config = api.getConfig().blockingFirst().body().toModelObject();
        // Time on this scheduler moves only when the test advances it, as before the second
        // purchase.
        TestScheduler clock = new TestScheduler();
        PublishProcessor<StoreData> clicked = PublishProcessor.create();
        PublishProcessor<Unit> confirmed = PublishProcessor.create();
        PurchasingViewModelOutputs out = StorePurchaseFlowsKt.createStoreStreams(api, Flowable.never(), Flowable.just(config),
                Flowable.never(), Flowable.never(), Flowable.just(new StoreMetaData(null, null, null, "en_US", null, null, null, "store")),
                Flowable.never(), clock, Flowable.never(), Flowable.never(), confirmed, Flowable.never(), clicked, Flowable.just(user));
        // Outputs are subscribed before any click, because a PublishProcessor drops values emitted
        // while nothing listens.
        TestSubscriber<User> saved = out.getSaveUser().test();
        TestSubscriber<Unit> needCoins = out.getShowNeedCoinModal().test();
        // The price is 100 coins, so with the 500 the server starts with, the first purchase
        // leaves 400.
        StoreData life = new StoreData("#fff", "#000", false, 100, "", "1 Extra Life", "com.daldevo.hq.item.extralife.1", null);

        clicked.onNext(life);
        confirmed.onNext(Unit.INSTANCE);
        saved.awaitCount(1);
        // The saved user carries the server's balance after the purchase: 500 - 100 = 400.
        assertEquals(400, saved.values().get(0).getCoins());

        // 50 is below the item's price of 100, so the server refuses the second purchase.
        app.server.state().setCoins(50);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        clicked.onNext(life);
        confirmed.onNext(Unit.INSTANCE);
        needCoins.awaitCount(1);
        // Exactly one need-coins modal: the refusal is shown once, not repeated.
        needCoins.assertValueCount(1);
        // The refused purchase leaves the balance at 50.
        assertEquals(50, app.server.state().coins());
    }

    @Test
    public void aPurchaseGoesThroughWhenTheStoreListsNoOffAirItem() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), app.start().server);
        Store listed = api.getStoreProducts().blockingFirst().toModelObject();
        // Keeps the listed item types, products and grouped placements but swaps in an empty
        // Store.Placements.
        Store store = new Store(listed.getItemTypes(), listed.getProducts(), new Store.Placements(), listed.getGroupedPlacements());
        PublishProcessor<StoreData> clicked = PublishProcessor.create();
        PublishProcessor<Unit> confirmed = PublishProcessor.create();
        PurchasingViewModelOutputs out = StorePurchaseFlowsKt.createStoreStreams(api, Flowable.never(), Flowable.never(),
                Flowable.never(), Flowable.never(), Flowable.just(new StoreMetaData(null, null, null, "en_US", null, null, null, "store")),
                Flowable.never(), new TestScheduler(), Flowable.never(), Flowable.just(store), confirmed, Flowable.never(), clicked, Flowable.never());
        TestSubscriber<Unit> unlocked = out.getUnlockPurchased().test(); // the off-air unlock's sound
        TestSubscriber<PurchaseSuccess> bought = out.getStoreItemPurchased().test();

        clicked.onNext(new StoreData("#fff", "#000", false, 100, "", "1 Extra Life", "com.daldevo.hq.item.extralife.1", null));
        confirmed.onNext(Unit.INSTANCE);
        bought.awaitCount(1);
        bought.assertNoErrors();
        // The missing off-air item leads neither to an unlock nor to an error.
        unlocked.assertNoErrors().assertNoValues();
        // The type name comes from the server's answer for the bought SKU.
        assertEquals("extra-life", bought.values().get(0).getTypeName());
    }

    @Test
    @org.robolectric.annotation.Config(application = HQApplication.class)
    public void aProductTappedInTheStoreTabsListIsBought() throws Exception {
        app.start().logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(1)); // the Coins tab
        // The sections load asynchronously; the list may not exist yet, hence the null check
        // before counting its rows.
        waitFor(() -> main.findViewById(ViewIds.storeSectionsView) != null
                && ((RecyclerView) main.findViewById(ViewIds.storeSectionsView)).getChildCount() == 3);
        ViewGroup lives = ((RecyclerView) main.findViewById(ViewIds.storeSectionsView)).getChildAt(0).findViewById(ViewIds.lineView);
        // A row's text is the item name, a line break, then its coin price.
        assertEquals("1 Extra Life\n100", ((TextView) lives.getChildAt(0)).getText().toString());
        // a user taps once the header shows the server's balance: before that the store holds the empty cached user (0 coins)
        waitFor(() -> "500".contentEquals(((TextView) main.findViewById(ViewIds.coinBalanceTextView)).getText()));

        StandInApp.tap(lives.getChildAt(0));
        Dialog[] confirm = {null}; // the confirmation, whichever start-up prompt shows with it
        // Every dialog shown is scanned, and the first still showing with a confirmation button is
        // kept in the array so the lambda can set it.
        waitFor(() -> (confirm[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(ViewIds.confirmationButton) != null).findFirst().orElse(null)) != null);
        StandInApp.tap(confirm[0].findViewById(ViewIds.confirmationButton));
        // 500 - 100 = 400 once the server records the purchase.
        waitFor(() -> app.server.state().coins() == 400);
        // 2 is the user's earlier extra life plus the one just bought.
        assertEquals(2, app.server.state().user(1).item("extra-life"));
    }
}
