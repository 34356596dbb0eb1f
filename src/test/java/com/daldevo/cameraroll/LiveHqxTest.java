package com.daldevo.cameraroll;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.model.Store;
import com.daldevo.model.StoreGroupedPlacements;
import com.daldevo.model.StoreItem;
import com.daldevo.model.config.Config;
import com.daldevo.network.ApiService;
import com.daldevo.network.SignedInApi;
import com.daldevo.util.android.AppPermissions_Factory;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import kotlin.Unit;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G9: HqxLauncher opens the photo show screen; the show's photo vote reaches the swipe stack. */
@RunWith(RobolectricTestRunner.class)
public class LiveHqxTest {

    private final LiveShow show = new LiveShow("heart");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void thePhotoVoteFillsTheSwipeStack() throws Exception {
        HQXActivity hqx = show.open(HQXActivity.class, HqxLauncherKt::startHQXActivity);
        waitFor(() -> hqx.findViewById(ViewIds.roundPhotoStack) != null && ((RecyclerView) hqx.findViewById(ViewIds.roundPhotoStack)).getAdapter().getItemCount() > 0);
        RecyclerView stack = hqx.findViewById(ViewIds.roundPhotoStack);
        assertEquals(4, stack.getAdapter().getItemCount());
    }

    /** G9: one tap on the heart boost with coins for three buys one boost; the balance the purchase brings buys no more. (The round
     * overlay's view model on the app's ApiService: the boost shows only after a photo upload, which the photo overlay does not reach
     * in these tests.) */
    @Test
    public void oneTapOnTheBoostBuysOneBoost() throws Exception {
        ApiService api = SignedInApi.create(RuntimeEnvironment.getApplication(), show.server);
        StoreItem boost = new StoreItem(Collections.emptyList(), "com.daldevo.hq.heart.item.boost", "Heart Boost", 50, "", "");
        Store store = new Store(Collections.emptyMap(), new Store.Products(Collections.singletonList(boost)), new Store.Placements(), new StoreGroupedPlacements());
        PublishProcessor<Unit> tap = PublishProcessor.create();
        BehaviorProcessor<Integer> coins = BehaviorProcessor.createDefault(180);
        TestSubscriber<BoostButtonState> button = HeartBoostViewModelsKt.create(AppPermissions_Factory.create(RuntimeEnvironment::getApplication).get(), api, tap,
                Flowable.just(show.server.state().broadcastId()), coins, Flowable.just(new Config()), Schedulers.computation(), Flowable.never(),
                Flowable.never(), Schedulers.io(), Flowable.never(), Flowable.never(), Flowable.never(), Flowable.never(), Flowable.just(store))
                .getBoostButtonUiData().test();
        tap.onNext(Unit.INSTANCE);
        assertTrue(waitFor(() -> button.values().contains(BoostButtonState.PURCHASE_COMPLETED)));
        coins.onNext(show.server.state().user(1).coins);
        assertEquals(1, button.values().stream().filter(BoostButtonState.PURCHASE_PENDING::equals).count());
        assertEquals(1, show.server.state().user(1).item("heart-boost"));
    }
}
