package app.welvarix;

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
import org.junit.Test;
import org.junit.runner.RunWith;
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
}
