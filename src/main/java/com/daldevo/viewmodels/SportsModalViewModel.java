/*
 * Exposes the state of a notification opt-in button for the "hq-sports" preference as reactive
 * streams. On construction it fetches the opt-in preferences once and takes the first entry with
 * that key as the starting state. Each click posts the inverse of the latest known state, and a
 * successful reply becomes the new state. Both the fetched value and each reply are written to a
 * private processor that the click path reads. They are also merged into one stream that drives
 * the button's color, icon and text, while the enabled stream is driven only by the posting step.
 */
package com.daldevo.viewmodels;

import com.daldevo.hq.R;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.OptInPreferencesResponse;
import com.daldevo.model.retrofit.OptInPreferenceBody;
import com.daldevo.model.retrofit.OptInResponse;
import com.daldevo.model.retrofit.envelope.OptInPreferencesEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface SportsModalViewModel {

    interface Inputs {
        void notificationButtonClicked();
    }

    interface Outputs {
        Flowable<Boolean> notificationButtonIsEnabled();
        Flowable<Integer> notificationButtonColor();
        Flowable<Integer> notificationButtonDrawable();
        Flowable<String> notificationButtonText();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * Key used both to pick the entry out of the fetched preference list and as the key of
         * every posted update.
         */
        private final String optInKey = "hq-sports";

        /**
         * Written only by updateOptInPreference and has no starting value, so the enabled output
         * emits nothing until the first post is made.
         */
        private final PublishProcessor<Boolean> buttonIsEnabled = PublishProcessor.create();
        private final PublishProcessor<RxNotification> notificationButtonClicked = PublishProcessor.create();

        private final Flowable<Boolean> notificationButtonIsEnabled;
        private final Flowable<Integer> notificationButtonColor;
        private final Flowable<Integer> notificationButtonDrawable;
        private final Flowable<String> notificationButtonText;

        public final Inputs inputs = this;
        public final Outputs outputs = this;

        public ViewModel(final AuthedApiService authedApiService, final HQStrings strings) {
            // Holds the latest known opt-in state, fed by the initial fetch and by each successful
            // post; the click path reads from it, so a click toggles from whatever was last
            // confirmed.
            final PublishProcessor<Boolean> notificationButtonState = PublishProcessor.create();

            // Errors become an empty stream, so a failed fetch gives no starting state and no
            // error on the outputs. For example, a list holding "hq-sports" with opted-in true
            // emits true once; take(1) ignores any later duplicate of the key.
            final Flowable<Boolean> defaultState = authedApiService.getOptInPreferences()
                    .onErrorResumeNext(Flowable.empty())
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(OptInPreferencesEnvelope::toModelObject)
                    .flatMapIterable(OptInPreferencesResponse::optInPreferences)
                    .filter(optInPreference -> optInPreference.key().equals(optInKey))
                    .map(OptInPreferencesResponse.OptInPreference::isCurrentlyOptedIn)
                    .share()
                    .take(1)
                    .doOnNext(notificationButtonState::onNext);

            // On a click the latest state is taken and its inverse is posted, so current true
            // posts false. Clicks arriving within 3 s after one that passed are dropped. switchMap
            // drops the reply of a post still in flight when a newer click starts another.
            final Flowable<Boolean> optInPreferenceResponse = notificationButtonState
                    .compose(Transformers.takeWhen(notificationButtonClicked))
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .switchMap(notificationButtonIsTrue -> updateOptInPreference(authedApiService, optInKey, !notificationButtonIsTrue))
                    .doOnNext(notificationButtonState::onNext)
                    .share();

            // Merges the starting state with each confirmed update, so the outputs below see the
            // fetched value first and then every successful toggle.
            final Flowable<Boolean> isSubscribed = Flowable.merge(
                    defaultState, optInPreferenceResponse);

            this.notificationButtonIsEnabled = buttonIsEnabled;
            // The color, icon and text outputs each map the same boolean: true gives the green
            // color, the check icon and the Subscribed text, and false gives the red color, the
            // sports icon and the Get_Notified text.
            this.notificationButtonColor = isSubscribed.map(notificationButtonIsTrue -> notificationButtonIsTrue ? R.color.correct_green : R.color.notification_red);
            this.notificationButtonDrawable = isSubscribed.map(notificationButtonIsTrue -> notificationButtonIsTrue ? R.drawable.ic_check_sm_white : R.drawable.ic_sports_notification);
            this.notificationButtonText = isSubscribed.map(notificationButtonIsTrue -> notificationButtonIsTrue ? strings.Subscribed() : strings.Get_Notified());
        }

        /**
         * The third argument is the value being requested, not the current one. A network error is
         * swapped for ApiConstants.ERROR_RESPONSE so it can't terminate the click stream. The
         * button is disabled on subscribe and re-enabled once any response or error arrives.
         * Unsuccessful responses emit no state.
         */
        private Flowable<Boolean> updateOptInPreference(final AuthedApiService authedApiService, final String optInKey, final boolean notificationButtonIsTrue) {
            return authedApiService.postOptInPreference(
                    new OptInPreferenceBody(optInKey, notificationButtonIsTrue)
            )
                    .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                    .doOnSubscribe(__ -> buttonIsEnabled.onNext(false))
                    .doOnNext(__ -> buttonIsEnabled.onNext(true))
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(OptInResponse::isCurrentlyOptedIn)
                    .share();
        }

        @Override
        public void notificationButtonClicked() {
            // The click processor carries no data; the single RxNotification instance only marks
            // that a click happened.
            notificationButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public Flowable<Boolean> notificationButtonIsEnabled() {
            return notificationButtonIsEnabled;
        }

        @Override
        public Flowable<Integer> notificationButtonColor() {
            return notificationButtonColor;
        }

        @Override
        public Flowable<Integer> notificationButtonDrawable() {
            return notificationButtonDrawable;
        }

        @Override
        public Flowable<String> notificationButtonText() {
            return notificationButtonText;
        }
    }
}
