package app.welvarix;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.app.Application;
import app.di.MoshiFactory;
import com.daldevo.model.WelvaRix;
import com.daldevo.model.WelvaRixSocketMessage;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import android.view.View;
import android.widget.TextView;
import com.daldevo.StandInApp;
import app.viewids.ViewIds;
import com.daldevo.HQApplication;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.jokes.JokesActivity;
import com.daldevo.jokes.JokesStarterKt;
import com.daldevo.trivia.LiveShow;
import com.daldevo.trivia.TriviaActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Gift drop: a "welvaRix" coin gift shows its box, opens by itself after openDelayMs, shows the amount and message, then leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelvaRixGiftDropTest {

    private static final String GIFT = "{\"type\":\"welvaRix\",\"welvaRixId\":7,\"itemType\":\"coins\",\"itemAmount\":2500,"
            + "\"timeLeftMs\":6000,\"openDelayMs\":2000,\"welvaRixClosed\":{\"buttonMessage\":\"Open it\",\"giftMessage\":\"A gift for you!\"},"
            + "\"welvaRixOpened\":{\"giftMessage\":\"You got 2,500 coins!\",\"giftInfo\":{\"imageUrl\":\"http://127.0.0.1/gift.png\"}}}";

    @Test
    public void unopenedGiftOpensItselfAndShowsItsAmount() throws Exception {
        WelvaRix gift = MoshiFactory.provideMoshi().adapter(WelvaRixSocketMessage.class).fromJson(GIFT).toModelObject();
        TestScheduler clock = new TestScheduler();
        PublishProcessor<WelvaRix> gifts = PublishProcessor.create();
        WelvaRixViewModelOutputs out = WelvaRixViewModelKt.createOutputs(clock, gifts, Flowable.never());
        TestSubscriber<String> message = out.getSetMessage().test();
        TestSubscriber<String> amount = out.getSetGiftText().test();
        TestSubscriber<Unit> opened = out.getAnimateBox().test();
        TestSubscriber<Unit> dismissed = out.getDismissModal().test();

        gifts.onNext(gift);
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        opened.assertNoValues();
        clock.advanceTimeBy(301, TimeUnit.MILLISECONDS);
        opened.assertValueCount(1);
        amount.assertValue("2k");
        message.assertValues("A gift for you!", "You got 2,500 coins!");
        dismissed.assertNoValues();
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        dismissed.assertValueCount(1);
    }

    /** A second gift that comes before the first has opened opens once, after its own open delay, and stays its own time. */
    @Test
    public void aSecondGiftBeforeTheFirstOpensOpensOnceOnItsOwnTimers() throws Exception {
        WelvaRix gift = MoshiFactory.provideMoshi().adapter(WelvaRixSocketMessage.class).fromJson(GIFT).toModelObject();
        TestScheduler clock = new TestScheduler();
        PublishProcessor<WelvaRix> gifts = PublishProcessor.create();
        WelvaRixViewModelOutputs out = WelvaRixViewModelKt.createOutputs(clock, gifts, Flowable.never());
        TestSubscriber<Unit> opened = out.getAnimateBox().test();
        TestSubscriber<Unit> dismissed = out.getDismissModal().test();

        gifts.onNext(gift);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        gifts.onNext(gift);
        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS);
        opened.assertNoValues();
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        opened.assertValueCount(1);
        dismissed.assertNoValues();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        dismissed.assertValueCount(1);
    }

    /** On the newer trivia screen: the show's extra-life drop shows the overlay, opens by itself and is claimed; a second claim
     * of the same drop is refused. */
    @Test
    @Config(application = HQApplication.class)
    public void anExtraLifeDropIsClaimedFromTheTriviaScreenOnce() throws Exception {
        LiveShow show = new LiveShow();
        show.start("extras", "gift", "delayMs", "600", "questionMs", "1500", "questions", "1");
        try {
            int lives = show.server.state().user(1).item("extra-life");
            TriviaActivity trivia = LiveShow.join();
            assertTrue(waitFor(() -> { TextView m = trivia.findViewById(ViewIds.gift_drop_message); return m != null && "You got an extra life!".contentEquals(m.getText()); }));
            assertTrue(waitFor(() -> show.server.state().user(1).item("extra-life") == lives + 1));
            RecordedRequest claim;
            while (!(claim = show.server.requests().takeRequest()).getPath().startsWith("/gifts/drops/")) { }
            int again = new OkHttpClient().newCall(new Request.Builder().url(show.server.url() + claim.getPath().substring(1))
                    .header("Authorization", claim.getHeader("Authorization")).post(RequestBody.create(null, new byte[0])).build()).execute().code();
            assertEquals(409, again);
            assertEquals(lives + 1, show.server.state().user(1).item("extra-life"));
        } finally { show.stop(); }
    }

    /** A drop opened by a tap on "Open it" is claimed once; its own open delay, running out after the tap, claims nothing more
     * (the second claim was refused and told the player that the claim failed). The next drop, of coins, reaches the player's balance. */
    @Test
    @Config(application = HQApplication.class)
    public void aDropOpenedByATapIsClaimedOnce() throws Exception {
        LiveShow show = new LiveShow();
        show.start("extras", "gift", "delayMs", "1000", "questionMs", "1500", "questions", "1");
        try {
            TriviaActivity trivia = LiveShow.join();
            assertTrue(waitFor(() -> { View open = trivia.findViewById(ViewIds.gift_drop_button); return open != null && open.isShown(); }));
            StandInApp.tap(trivia.findViewById(ViewIds.gift_drop_button));
            assertTrue(waitFor(trivia::isFinishing)); // the show ends two open delays after the drop opens by itself
            int claims = 0;
            for (RecordedRequest r; (r = show.server.requests().takeRequest(0, TimeUnit.SECONDS)) != null; ) if (r.getPath().startsWith("/gifts/drops/")) claims++;
            assertEquals(1, claims);
            // the server's next drop, on the jokes screen, is 25 coins: the server grants them as it sends it, and the lobby shows them
            int coins = show.server.state().coins() + 25;
            show.server.state().startShow("jokes");
            JokesActivity jokes = show.open(JokesActivity.class, JokesStarterKt::startJokesActivity);
            assertTrue(waitFor(() -> { TextView m = jokes.findViewById(ViewIds.gift_drop_message); return m != null && "You got 25 coins!".contentEquals(m.getText()); }));
            assertEquals(coins, show.server.state().coins());
            MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
            assertTrue(waitFor(() -> { View c = LiveShow.inLobby(main, ViewIds.lobbyHeaderCoinBalanceTextView); return c != null && String.valueOf(coins).contentEquals(((TextView) c).getText()); }));
        } finally { show.stop(); }
    }
}
