/*
 * Drives an opt-in modal from OptIn messages pushed into optInMessageReceived and clicks pushed
 * into callToActionClicked, both held in PublishProcessors. The constructor wires every output
 * once from those two processors. Body text, image and a dismissal timer follow each message,
 * while the button label and the toggle request use only the first call to action in a message's
 * list. A click after the first message that has a call to action sends, after a random delay, a
 * request that flips that option, and emits the server's updated call to action on optInCompleted
 * or optOutCompleted. PublishProcessors replay nothing, so outputs only see values pushed after
 * they are subscribed.
 */
package com.daldevo.game;

import android.util.Pair;

import com.daldevo.function.PredicateUtils;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.OptIn;
import com.daldevo.model.retrofit.OptInPreferenceBody;
import com.daldevo.model.retrofit.OptInResponse;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.PairUtils;
import com.daldevo.util.analytics.ClientEventReporter;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface OptInModalViewModel {
    interface Inputs {
        void optInMessageReceived(OptIn optIn);
        void callToActionClicked(Object _null);
    }

    interface Outputs {
        Flowable<RxNotification> dismiss();
        Flowable<OptIn.CallToAction> optInCompleted();
        Flowable<OptIn.CallToAction> optOutCompleted();
        Flowable<String> bodyText();
        Flowable<String> buttonText();
        Flowable<Boolean> setCallToActionButtonClickable();
        Flowable<String> imageUrl();
    }

    /**
     * Exposes itself as inputs and outputs so a caller can be handed only one side.
     */
    final class ViewModel implements Inputs, Outputs {
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        private final ClientEventReporter clientEventReporter;
        private final AuthedApiService authedApiService;
        private final BroadcastSchedulePreferences broadcastSchedulePreferences;

        /**
         * Holds no value; a click pushed before any subscriber attaches is lost.
         */
        private final PublishProcessor<RxNotification> callToActionClicked = PublishProcessor.create();
        private final PublishProcessor<OptIn> optInMessageReceived = PublishProcessor.create();

        private final Flowable<OptIn.CallToAction> optInCompleted;
        private final Flowable<OptIn.CallToAction> optOutCompleted;
        private final Flowable<RxNotification> dismiss;
        private final Flowable<String> bodyText;
        private final Flowable<String> buttonText;
        private final Flowable<Boolean> setCallToActionButtonClickable;
        private final Flowable<String> imageUrl;

        ViewModel(AuthedApiService authedApiService, BroadcastSchedulePreferences broadcastSchedulePreferences, ClientEventReporter clientEventReporter) {
            this.authedApiService = authedApiService;
            this.broadcastSchedulePreferences = broadcastSchedulePreferences;
            this.clientEventReporter = clientEventReporter;

            bodyText = optInMessageReceived.map(OptIn::text);

            // Messages with an empty list are dropped, and take(1) on each list picks its head;
            // share() lets both label branches below use one upstream subscription.
            final Flowable<OptIn.CallToAction> firstActiveCallToAction = optInMessageReceived
                    .filter(optIn -> optIn.callToActionList().size() > 0)
                    .map(OptIn::callToActionList)
                    .flatMap(callToActions -> Flowable.fromIterable(callToActions).take(1))
                    .share();

            // dynamic CallToAction text based on whether the CallToAction is oIn or oOut
            buttonText = Flowable.merge(
                    firstActiveCallToAction
                            .filter(PredicateUtils.not(OptIn.CallToAction::isCurrentlyOptedIn))
                            .map(OptIn.CallToAction::optInText),
                    firstActiveCallToAction
                            .filter(OptIn.CallToAction::isCurrentlyOptedIn)
                            .map(OptIn.CallToAction::optOutText));

            // take(1) means only the first message carrying a call to action can ever be toggled;
            // later messages still update text, image and dismissal but never send a request. The
            // non-empty filter is what the requireNonNull head lookups below rely on.
            final Flowable<OptIn> firstOptInWithCta = optInMessageReceived
                    .filter(optIn -> optIn.callToActionList().size() > 0)
                    .take(1)
                    .compose(Transformers.takeWhen(callToActionClicked));

            // Taken when the first call to action is not yet on; switchMap drops a pending delayed
            // request if another value arrives.
            optInCompleted = firstOptInWithCta
                    .filter(optIn -> Objects.requireNonNull(CollectionUtils.head(optIn.callToActionList())).isNotCurrentlyOptedIn())
                    .switchMap(this::delayedOptInRequest);

            // Same request path as above, taken when the first call to action is currently opted
            // in, so the request turns it off.
            optOutCompleted = firstOptInWithCta
                    .filter(optIn -> Objects.requireNonNull(CollectionUtils.head(optIn.callToActionList())).isCurrentlyOptedIn())
                    .switchMap(this::delayedOptInRequest);

            // switchMap restarts the countdown on each message: with durationMs 5000, a message at
            // t=0 and another at t=2000 give one dismissal at t=7000.
            dismiss = optInMessageReceived
                    .map(OptIn::durationMs)
                    .switchMap(duration -> Flowable.timer(duration, TimeUnit.MILLISECONDS))
                    .compose(Transformers.toNotification());

            imageUrl = optInMessageReceived
                    .map(OptIn::image);

            // Disables the button on each click; nothing here ever emits true again.
            setCallToActionButtonClickable = callToActionClicked
                    .map(ignored -> false);
        }

        /**
         * The window rides in a Pair so the delay selector can read it from the item.
         * nextLong(bound) excludes the bound, hence the +1: a delayWindowMs of 3000 gives a delay
         * of 0 to 3000 ms inclusive, while a negative window makes the bound zero or less and
         * nextLong throws. The body asks for the opposite of the current state. Request errors
         * become ApiConstants.ERROR_RESPONSE instead of ending the stream, and only successful
         * responses are converted and logged with the game key, the new state and the option key.
         */
        private Flowable<OptIn.CallToAction> delayedOptInRequest(OptIn optIn) {
            return Flowable.just(Pair.create(optIn.delayWindowMs(), ObjectUtils.requireNonNull(CollectionUtils.head(optIn.callToActionList()))))
                    .delay(timeAndOptin -> Flowable
                            .timer(ThreadLocalRandom.current().nextLong(timeAndOptin.first + 1), TimeUnit.MILLISECONDS)
                    )
                    .map(PairUtils::second)
                    .map(optInReward -> new OptInPreferenceBody(optInReward.key(), !optInReward.isCurrentlyOptedIn()))
                    .switchMap(optInPreferenceBody ->
                            authedApiService.postOptInPreference(optInPreferenceBody)
                                    .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE)))
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(OptInResponse::toModelObject)
                    .doOnNext(callToAction ->
                            clientEventReporter.log(
                                    "game_optSet_toggled",
                                    Pair.create("gameKey", broadcastSchedulePreferences.getGameKey()),
                                    Pair.create("isOptIn", callToAction.isCurrentlyOptedIn()),
                                    Pair.create("option", callToAction.key())));
        }

        @Override
        public void callToActionClicked(Object _null) {
            // The argument is ignored; each call pushes the shared RxNotification.INSTANCE.
            callToActionClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void optInMessageReceived(OptIn optIn) {
            // Each message drives text, image and dismissal; only the first one with a call to
            // action can start a request.
            optInMessageReceived.onNext(optIn);
        }

        @Override
        public Flowable<String> bodyText() {
            return bodyText;
        }

        @Override
        public Flowable<String> buttonText() {
            return buttonText;
        }

        @Override
        public Flowable<RxNotification> dismiss() {
            return dismiss;
        }

        @Override
        public Flowable<String> imageUrl() {
            return imageUrl;
        }

        @Override
        public Flowable<OptIn.CallToAction> optInCompleted() {
            return optInCompleted;
        }

        @Override
        public Flowable<OptIn.CallToAction> optOutCompleted() {
            return optOutCompleted;
        }

        @Override
        public Flowable<Boolean> setCallToActionButtonClickable() {
            return setCallToActionButtonClickable;
        }
    }
}
