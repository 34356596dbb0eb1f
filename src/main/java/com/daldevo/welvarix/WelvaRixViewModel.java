/*
 * Drives a timed gift-box modal. Each gift drop with nonzero time left opens the modal, and the
 * user must tap ten times after the latest drop to open the box. A box holding a supported item
 * type then triggers a claim request. The claim responses feed the success, failure and progress
 * outputs. All outputs are built once in the constructor from the shared drop stream and the tap
 * processor, which is the only input. Expiry, an empty box, a claim or a failure leads to a single
 * modal dismissal.
 */
package com.daldevo.welvarix;

import com.daldevo.function.PredicateUtils;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.ExtraLifeGift;
import com.daldevo.model.Gift;
import com.daldevo.model.retrofit.WelvaRixClaimResponse;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.websocket.MessageDispatcher;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface WelvaRixViewModel {

    interface Inputs {
        void keepTappingButtonClicked(Object o);
    }

    interface Outputs {
        Flowable<RxNotification> animateBox();

        Flowable<RxNotification> boxIsEmpty();

        Flowable<Gift> boxOpened();

        Flowable<RxNotification> disableOpenItButton();

        Flowable<RxNotification> dismissModal();

        Flowable<ExtraLifeGift> extraLivesGiftClaimed();

        Flowable<RxNotification> giftClaimFailed();

        Flowable<String> welvaRixButtonText();

        Flowable<Boolean> showGiftClaimRequestProgress();

        Flowable<Long> showModal();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * isClaimable accepts only these types. extraLivesGiftClaimed separately filters on
         * "extraLives", so a new type needs handling there too.
         */
        private static final List<String> SUPPORTED_ITEM_TYPES = Collections.singletonList("extraLives");

        /**
         * This is a hot source: a tap reaches only the subscribers present when it happens.
         */
        private final PublishProcessor<RxNotification> keepTappingButtonClicked = PublishProcessor.create();
        private final Flowable<RxNotification> animateBox;
        private final Flowable<Gift> boxOpened;
        private final Flowable<RxNotification> boxIsEmpty;
        private final Flowable<ExtraLifeGift> extraLivesGiftClaimed;
        private final Flowable<RxNotification> giftClaimFailed;
        private final Flowable<String> welvaRixButtonText;
        private final Flowable<Long> showModal;
        private final Flowable<RxNotification> disableOpenItButton;
        private final Flowable<RxNotification> dismissModal;
        private final Flowable<Boolean> showGiftClaimRequestProgress;

        public final Inputs inputs = this;
        public final Outputs outputs = this;

        ViewModel(AuthedApiService apiService,
                  HQStrings hqStrings,
                  MessageDispatcher messageDispatcher,
                  WelvaRixEventReporter welvaRixEventReporter) {
            // share() gives all derived outputs subscribed together one upstream subscription, so
            // reportReceived logs once per drop rather than once per subscriber.
            Flowable<Gift> welvaRixWebSocketNotification = messageDispatcher.giftDrops()
                    .filter(gift -> NumberUtils.INSTANCE.isNonZero(gift.timeLeftMs()))
                    .doOnNext(gift -> welvaRixEventReporter.reportReceived(gift.itemType(), gift.itemAmount()))
                    .share();

            // Emits the drop's remaining time in milliseconds.
            showModal = welvaRixWebSocketNotification
                    .map(Gift::timeLeftMs);

            // switchMap starts a fresh tap count at 0 for each drop, so taps made for an earlier
            // drop do not carry over.
            Flowable<Integer> openBoxTrigger = welvaRixWebSocketNotification
                    .switchMap(welvaRixDuration -> buttonClickCount().filter(this::hasClickedEnoughTimesToOpenTheBox));

            animateBox = keepTappingButtonClicked;

            boxOpened = welvaRixWebSocketNotification
                    .compose(Transformers.takeWhen(openBoxTrigger));

            // A gift whose type fails isClaimable reports empty one second after the box opens.
            boxIsEmpty = boxOpened
                    .delay(1, TimeUnit.SECONDS)
                    .filter(PredicateUtils.not(this::isClaimable))
                    .compose(Transformers.toNotification());

            Flowable<Gift> claimableGift = boxOpened.filter(this::isClaimable);

            // switchMap cancels an in-flight claim when a new claimable gift opens. A timeout
            // after 5 s, or any other error, becomes ApiConstants.ERROR_RESPONSE inside the inner
            // stream, so the shared stream keeps running. share() lets the progress, success and
            // failure outputs reuse one request.
            Flowable<Response<WelvaRixClaimResponse>> claimGiftResponse = claimableGift
                    .map(Gift::welvaRixId)
                    .switchMap(
                            welvaRixId -> apiService.claimWelvaRix(welvaRixId)
                                    .timeout(5000, TimeUnit.MILLISECONDS)
                                    .onErrorReturn(throwable -> ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                    )
                    .share();

            // Emits true for each claimable gift, then false when a claim response arrives.
            // concatMap handles these gifts one at a time, in order.
            showGiftClaimRequestProgress = claimableGift.concatMap(
                    welvaRix -> Flowable.concat(
                            Flowable.just(true),
                            claimGiftResponse
                                    .take(1)
                                    .map(response -> false)
                    ));

            // Only successful responses typed "extraLives" become ExtraLifeGift. share() makes
            // reportClaimed log once per claim, even though this output also feeds dismissModal.
            extraLivesGiftClaimed = claimGiftResponse
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .filter(response -> StringUtils.equals(response.itemType(), "extraLives"))
                    .map(WelvaRixClaimResponse::toExtraLife)
                    .doOnNext(extraLifeGift -> welvaRixEventReporter.reportClaimed("extraLives", extraLifeGift.itemAmount()))
                    .share();

            giftClaimFailed = claimGiftResponse
                    .filter(PredicateUtils.not(Response::isSuccessful))
                    .compose(Transformers.toNotification());

            // Each drop starts a timer for its own timeLeftMs, and a newer drop cancels the older
            // timer. Example: a 30000 ms drop at 0 s followed by a 30000 ms drop at 10 s expires
            // at 40 s, not 30 s.
            final Flowable<RxNotification> durationExpired = welvaRixWebSocketNotification
                    .map(Gift::timeLeftMs)
                    .switchMap(this::durationExpiredTimer)
                    .share();

            // The button disables as soon as the box opens or time runs out, whichever comes
            // first.
            disableOpenItButton = Flowable.merge(
                    boxOpened.compose(Transformers.toNotification()),
                    durationExpired
            );

            // Only the first dismissal source to fire counts, and the modal closes 5 s after it.
            // Every later source is ignored for the life of this view model. Expiry counts only when
            // the box was not opened since the latest drop.
            dismissModal = Flowable.merge(
                    durationExpired.withLatestFrom(Flowable.merge(welvaRixWebSocketNotification.map(gift -> 0),
                            boxOpened.map(gift -> 1)), (expired, opened) -> opened)
                            .filter(NumberUtils.INSTANCE::isZero)
                            .compose(Transformers.toNotification()),
                    boxIsEmpty,
                    extraLivesGiftClaimed.compose(Transformers.toNotification()),
                    giftClaimFailed
            )
                    .scan(0, (acc, n) -> acc + 1)
                    .filter(count -> count == 1)
                    .switchMap(this::dismissModalTimer)
                    .share();

            // Subscribes to its own tap count, which never resets on new drops, unlike
            // openBoxTrigger. The count's seed value 0 shows Open_It at once, and every later
            // count shows Keep_tapping.
            welvaRixButtonText = buttonClickCount().map(count -> count == 0 ? hqStrings.Open_It() : hqStrings.Keep_tapping());
        }

        /**
         * The test is exact equality, so the 10th tap opens the box and taps 11 and onward do not
         * trigger it again.
         */
        private boolean hasClickedEnoughTimesToOpenTheBox(int keepTappingClickedCount) {
            return keepTappingClickedCount == 10;
        }

        /**
         * Each call builds a new scan. Each subscriber therefore counts only the taps made after
         * it subscribes, and gets 0 first.
         */
        private Flowable<Integer> buttonClickCount() {
            return keepTappingButtonClicked.scan(0, (acc, c) -> acc + 1);
        }

        /**
         * Both checks must pass for the gift to be claimable.
         */
        private boolean isClaimable(Gift gift) {
            return StringUtils.isNonEmpty(gift.itemType()) && SUPPORTED_ITEM_TYPES.contains(gift.itemType());
        }

        /**
         * Ignores its argument, so every dismissal waits exactly 5000 ms.
         */
        private Flowable<RxNotification> dismissModalTimer(Object o) {
            return Flowable.timer(5000, TimeUnit.MILLISECONDS).compose(Transformers.toNotification());
        }

        /**
         * Fires once, after the drop's timeLeftMs.
         */
        private Flowable<RxNotification> durationExpiredTimer(long durationMillis) {
            return Flowable.timer(durationMillis, TimeUnit.MILLISECONDS).compose(Transformers.toNotification());
        }

        // Start inputs
        @Override
        public void keepTappingButtonClicked(Object o) {
            // The payload is discarded, so every click counts as one tap.
            keepTappingButtonClicked.onNext(RxNotification.INSTANCE);
        }
        // End inputs

        // Start outputs
        @Override
        public Flowable<RxNotification> animateBox() {
            return animateBox;
        }

        @Override
        public Flowable<RxNotification> boxIsEmpty() {
            return boxIsEmpty;
        }

        @Override
        public Flowable<Gift> boxOpened() {
            return boxOpened;
        }

        @Override
        public Flowable<RxNotification> disableOpenItButton() {
            return disableOpenItButton;
        }

        @Override
        public Flowable<RxNotification> dismissModal() {
            return dismissModal;
        }

        @Override
        public Flowable<ExtraLifeGift> extraLivesGiftClaimed() {
            return extraLivesGiftClaimed;
        }

        @Override
        public Flowable<RxNotification> giftClaimFailed() {
            return giftClaimFailed;
        }

        @Override
        public Flowable<String> welvaRixButtonText() {
            return welvaRixButtonText;
        }

        @Override
        public Flowable<Boolean> showGiftClaimRequestProgress() {
            return showGiftClaimRequestProgress;
        }

        @Override
        public Flowable<Long> showModal() {
            return showModal;
        }
        // End outputs
    }
}
