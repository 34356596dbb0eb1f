/*
 * Drives the settings screen from four PublishProcessor inputs and from the user, config and
 * contacts-preference streams. A nonzero referringUserId disables the referral and tooltip
 * buttons, loads the referrer's username, and decides which referral dialog a click opens. After
 * activityCreated, opt-in preferences load when the latest config's settings flag is true. Each
 * switch change is posted through concatMap, one request at a time in click order, and its key is
 * sent to either the success output or the revert output. Injection runs first in the constructor
 * because the repositories are read while the streams are built.
 */
package com.daldevo.viewmodels;

import android.util.Pair;

import com.daldevo.SettingsActivity;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.HQUser;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.OptIn;
import com.daldevo.model.OptInPreferencesResponse;
import com.daldevo.model.config.Config;
import com.daldevo.model.config.Friends;
import com.daldevo.model.retrofit.OptInPreferenceBody;
import com.daldevo.model.retrofit.envelope.OptInPreferencesEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.user.UserRepository;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.android.RxAppPermissions;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Inject;

import retrofit2.Response;

public interface SettingsViewModel {

    interface Inputs extends SettingsActivity.ViewHost.OptInPreferenceViewHost.Inputs {

        void activityCreated();

        void referralButtonClicked();

        void refreshContactsSwitchChecked(boolean isChecked);

    }

    interface Outputs  {

        Flowable<String> avatarUrl();
        Flowable<Boolean> hideNearbySwitchSection();
        Flowable<OptInPreferencesResponse.OptInPreference> optInPreferences();
        Flowable<Boolean> referralButtonIsEnabled();
        Flowable<String> referralNameForButton();
        Flowable<Boolean> refreshContactsSwitchIsEnabled();
        Flowable<String> revertPreferenceSwitch();
        Flowable<String> setPreferenceSwitchEnabled();
        Flowable<Object> showAddReferralDialog();

        Flowable<Object> showAddedReferralDialog();

        Flowable<Boolean> tooltipButtonIsEnabled();
        Flowable<Boolean> updateRefreshContactsPreference();
        Flowable<String> username();

    }

    final class ViewModel implements Inputs, Outputs {

        /**
         * These fields are filled by UserObjectGraph at the start of the constructor.
         * userRepository, userConfigRepository and contactsUploadPreferences are read during
         * construction, and api is read later inside request lambdas.
         */
        @Inject AuthedApiService api;
        @Inject RxAppPermissions appPermissions;
        @Inject ContactsUploadPreferences contactsUploadPreferences;
        @Inject FriendsEventReporter friendsEventReporter;
        @Inject NearbyEnabledPreferences nearbyEnabledPreferences;
        @Inject SettingsEventReporter settingsEventReporter;
        @Inject UserConfigRepository userConfigRepository;
        @Inject UserRepository userRepository;

        private final PublishProcessor<RxNotification> activityCreated = PublishProcessor.create();
        /**
         * Pairs a preference key with the new checked state and feeds the post-and-split chain
         * built in the constructor.
         */
        private final PublishProcessor<Pair<String, Boolean>> preferenceSwitchCheckChanged = PublishProcessor.create();
        private final PublishProcessor<Object> referralButtonClicked = PublishProcessor.create();
        private final PublishProcessor<Boolean> refreshContactsSwitchChecked = PublishProcessor.create();
        private final Flowable<String> avatarUrl;
        private final Flowable<Boolean> hideNearbySwitchSection;
        private final Flowable<Boolean> referralButtonIsEnabled;
        private final Flowable<String> referralNameForButton;
        private final Flowable<Object> showAddedReferralDialog;
        private final Flowable<Object> showAddReferralDialog;
        private final Flowable<Boolean> tooltipButtonIsEnabled;
        private final Flowable<String> username;
        private final Flowable<Boolean> refreshContactsSwitchIsEnabled;
        private final Flowable<Boolean> updateRefreshContactsPreference;
        private final Flowable<String> setPreferenceSwitchEnabled;
        private final Flowable<String> revertPreferenceSwitch;
        private final Flowable<OptInPreferencesResponse.OptInPreference> optInPreferences;

        public final Inputs inputs = this;
        public final Outputs outputs = this;

        public ViewModel() {
            // Must precede every stream below; userRepository.get() is called on the next line.
            UserObjectGraph.get().inject(this);

            Flowable<HQUser> userFlowable = userRepository.get();
            // Any nonzero referringUserId maps to true. Example: 0 gives false, so
            // referralButtonIsEnabled emits true.
            Flowable<Boolean> userHasReferringUserIdFlowable = userFlowable
                    .map((HQUser user) -> NumberUtils.INSTANCE.isNonZero(user.referringUserId()));

            avatarUrl = userFlowable.map(HQUser::avatarUrl);
            // Emits only when nearbyEnabled is false, so this stream can hide the section but
            // never signals to show it again.
            hideNearbySwitchSection = userConfigRepository.get()
                    .map(Config::friends)
                    .map(Friends::nearbyEnabled)
                    .filter(BooleanUtils::isFalse);
            referralButtonIsEnabled = userHasReferringUserIdFlowable
                    .map(BooleanUtils::negate);
            // Fires from the true values of the referral flag, then looks up the referrer with
            // api.getUser. materialize plus values() drops a failed lookup, but materialize also
            // completes after the error notification, so after a failure no further names are
            // emitted.
            referralNameForButton = userFlowable.compose(Transformers.takeWhen(userHasReferringUserIdFlowable
                    .filter(BooleanUtils::isTrue)))
                    .map(HQUser::referringUserId)
                    .flatMap(api::getUser)
                    .materialize()
                    .compose(Transformers.values())
                    .map(HQUser::username);
            // Shares the click trigger with showAddReferralDialog but uses the opposite filter, so
            // each click opens at most one dialog: this one when a referrer exists.
            showAddedReferralDialog = userHasReferringUserIdFlowable.compose(Transformers.takeWhen(referralButtonClicked))
                    .filter(BooleanUtils::isTrue)
                    .map(b -> RxNotification.INSTANCE);
            // Opens on a click only while the user has no referrer (referringUserId is zero).
            showAddReferralDialog = userHasReferringUserIdFlowable.compose(Transformers.takeWhen(referralButtonClicked))
                    .filter(BooleanUtils::isFalse)
                    .map(b -> RxNotification.INSTANCE);
            // Same stream as referralButtonIsEnabled, so the tooltip and referral buttons switch
            // on and off together.
            tooltipButtonIsEnabled = referralButtonIsEnabled;
            username = userFlowable.map(HQUser::username);

            // Passed straight through from the preference store.
            refreshContactsSwitchIsEnabled = contactsUploadPreferences.refreshContactsIsEnabled();

            // Both side effects run on every checked value, true or false, and only while the view
            // subscribes to this output. The reporter gets the boolean as its argument.
            updateRefreshContactsPreference = refreshContactsSwitchChecked
                    .doOnNext(friendsEventReporter::friendsRefreshContactsDisabled)
                    .doOnNext(contactsUploadPreferences::setRefreshContactsIsEnabled);

            // switchMap means a second activityCreated drops a load still in progress.
            // Config::settings acts as the gate. Unsuccessful responses are dropped without a
            // signal, and fromIterable emits each preference separately.
            optInPreferences = activityCreated
                    .switchMap((RxNotification n) -> userConfigRepository.getLast())
                    .filter(Config::settings)
                    .switchMap((Config s) -> api.getOptInPreferences())
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(OptInPreferencesEnvelope::toModelObject)
                    .map(OptInPreferencesResponse::optInPreferences)
                    .flatMap(Flowable::fromIterable);

            // Failed posts are turned into an error response so the stream keeps running
            Flowable<Pair<String, Response<? extends ModelObjectProvider<OptIn.CallToAction>>>> responseFlowable = preferenceSwitchCheckChanged
                    .concatMap((Pair<String, Boolean> optInPreferencePair) -> api.postOptInPreference(new OptInPreferenceBody(
                            optInPreferencePair.first, optInPreferencePair.second
                    ))
                            .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                            .map(response -> Pair.<String, Response<? extends ModelObjectProvider<OptIn.CallToAction>>>create(optInPreferencePair.first, response)))
                    .share();
            // Emits the key of the change whose post succeeded. Reports to settingsEventReporter only
            // after the server accepts the change.
            setPreferenceSwitchEnabled = responseFlowable
                    .filter(pair -> pair.second.isSuccessful())
                    .doOnNext(pair -> {
                        // Runs only for successful responses. The key and opted-in state reported
                        // come from the server's CallToAction, not from the switch value that was
                        // sent.
                        OptIn.CallToAction action = pair.second.body().toModelObject();
                        settingsEventReporter.optSetToggled(action.key(), action.isCurrentlyOptedIn());
                    })
                    .map(pair -> pair.first);
            // Emits the key of the change whose post failed so the view can flip the switch back.
            revertPreferenceSwitch = responseFlowable
                    .filter(pair -> !pair.second.isSuccessful())
                    .map(pair -> pair.first);
        }

        @Override
        public void activityCreated() {
            // A fixed token is used because only the timing of the event matters.
            activityCreated.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void referralButtonClicked() {
            // Each click makes the referral flag stream emit through takeWhen, which routes it to
            // one of the two dialog outputs.
            referralButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void refreshContactsSwitchChecked(boolean isChecked) {
            // The checked value reaches both side effects in updateRefreshContactsPreference.
            refreshContactsSwitchChecked.onNext(isChecked);
        }

        @Override
        public Flowable<String> avatarUrl() {
            return avatarUrl;
        }

        @Override
        public Flowable<Boolean> hideNearbySwitchSection() {
            return hideNearbySwitchSection;
        }

        @Override
        public Flowable<OptInPreferencesResponse.OptInPreference> optInPreferences() {
            return optInPreferences;
        }

        @Override
        public Flowable<Boolean> referralButtonIsEnabled() {
            return referralButtonIsEnabled;
        }

        @Override
        public Flowable<String> referralNameForButton() {
            return referralNameForButton;
        }

        @Override
        public Flowable<Boolean> refreshContactsSwitchIsEnabled() {
            return refreshContactsSwitchIsEnabled;
        }

        @Override
        public Flowable<Boolean> updateRefreshContactsPreference() {
            return updateRefreshContactsPreference;
        }

        @Override
        public Flowable<String> setPreferenceSwitchEnabled() {
            return setPreferenceSwitchEnabled;
        }

        @Override
        public Flowable<String> revertPreferenceSwitch() {
            return revertPreferenceSwitch;
        }

        @Override
        public Flowable<Object> showAddReferralDialog() {
            return showAddReferralDialog;
        }

        @Override
        public Flowable<Object> showAddedReferralDialog() {
            return showAddedReferralDialog;
        }

        @Override
        public Flowable<Boolean> tooltipButtonIsEnabled() {
            return tooltipButtonIsEnabled;
        }

        @Override
        public Flowable<String> username() {
            return username;
        }

        /**
         * Implements the opt-in switch input inherited from
         * SettingsActivity.ViewHost.OptInPreferenceViewHost.Inputs.
         */
        @Override
        public void preferenceSwitchCheckChanged(String key, boolean isChecked) {
            // Key and checked state travel as one pair, so the post body and the emitted key come
            // from the same event.
            preferenceSwitchCheckChanged.onNext(Pair.create(key, isChecked));
        }
    }

}
