/*
 * Turns taps from the suggested-friend and invite-contact rows into network calls and output
 * streams for the screen. Each input method pushes its argument into a PublishProcessor, and the
 * constructor wires each processor to an output Flowable. The processors are hot, so events sent
 * before the view subscribes are lost. Add and remove taps call the authenticated API and update
 * the pending-request marks kept in SuggestedFriendPreferences. Invite taps pick the contact's
 * first method and notify FriendsEventReporter, while swipe and retry only ask the view to reload
 * suggestions.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContactMethod;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.FriendRequest;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Inject;

import retrofit2.Response;

public interface AddOrInviteContactViewModel {

    interface Inputs extends InviteContactViewHolder.Inputs, SuggestedFriendViewHolder.Inputs, FriendActions {
        void swipeRefresh();
    }

    interface Outputs {
        Flowable<RxNotification> addOrRemoveFriendCompleted();
        Flowable<AddressBookContactMethod> inviteByEmail();
        Flowable<AddressBookContactMethod> inviteBySms();
        Flowable<RxNotification> shouldRefreshSuggestedFriends();
    }

    class ViewModel implements Inputs, Outputs {
        @Inject AuthedApiService authedApiService;
        @Inject FriendsEventReporter friendsEventReporter;
        @Inject SuggestedFriendPreferences suggestedFriendPreferences;

        public final Inputs inputs = this;
        public final Outputs outputs = this;

        private final PublishProcessor<Long> addButtonClicked = PublishProcessor.create();
        private final PublishProcessor<AddressBookContact> inviteButtonClicked = PublishProcessor.create();
        private final PublishProcessor<Long> removeFriendClicked = PublishProcessor.create();
        private final PublishProcessor<RxNotification> swipeRefresh = PublishProcessor.create();

        private final Flowable<RxNotification> addOrRemoveFriendCompleted;
        private final Flowable<AddressBookContactMethod> inviteByEmail;
        private final Flowable<AddressBookContactMethod> inviteBySms;
        private final Flowable<RxNotification> shouldRefreshSuggestedFriends;

        public ViewModel() {
            // Fills the three @Inject fields, which every stream below uses, so this must happen
            // before any input is pushed.
            UserObjectGraph.get().inject(this);

            // switchMap drops the result of an earlier add that is still in flight: tapping add
            // for id 5 and then for id 7 before 5 answers emits only 7's outcome. Errors are
            // replaced by ApiConstants.ERROR_RESPONSE so the processor stays subscribed. Any
            // response whose isSuccessful() is false emits nothing.
            Flowable<RxNotification> addFriendCompleted = addButtonClicked
                    .switchMap(id ->
                            authedApiService.sendFriendRequest(id)
                                    .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE)))
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .doOnNext(this::saveRequestedUser)
                    .compose(Transformers.toNotification());

            // Only the first entry of methods() is used, so a contact whose list is [phone, email]
            // can only be invited by SMS.
            Flowable<AddressBookContactMethod> contactMethods = inviteButtonClicked
                    .map(AddressBookContact::methods)
                    .map(CollectionUtils::head);

            // inviteByEmail and inviteBySms subscribe to contactMethods separately, and each runs
            // the mapping on its own. The two filters exclude each other, so one tap reaches at
            // most one output, and a method that is neither is dropped.
            inviteByEmail = contactMethods
                    .filter(AddressBookContactMethod::isEmailMethod)
                    .doOnNext(AddressBookContactMethod -> friendsEventReporter.contactInvitedByEmailAddress());

            inviteBySms = contactMethods
                    .filter(AddressBookContactMethod::isPhoneMethod)
                    .doOnNext(AddressBookContactMethod -> friendsEventReporter.contactInvitedByPhoneNumber());

            // Add and remove results share one completion stream, so the view reacts the same way
            // to either.
            addOrRemoveFriendCompleted = Flowable.merge(
                    addFriendCompleted,
                    removeFriendClicked
                            .doOnNext(this::removeRequestedUser)
                            .switchMap(friendId ->
                                    authedApiService.deleteFriendRequest(friendId)
                                            .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE)))
                            .filter(Response::isSuccessful)
                            .compose(Transformers.toNotification()));

            // Each swipe or retry is forwarded to the view unchanged.
            shouldRefreshSuggestedFriends = swipeRefresh;
        }

        /**
         * Stores the mark only when the response names a requested user.
         */
        private void saveRequestedUser(FriendRequest response) {
            if (NullableUtils.isNonNull(response.getRequestedUser())) {
                suggestedFriendPreferences.setHasPendingFriendRequest(response.getRequestedUser().getUserId());
            }
        }

        private void removeRequestedUser(long userId) {
            suggestedFriendPreferences.removePendingFriendRequest(userId);
        }

        @Override public void addButtonClicked(long suggestedFriendId) {
            addButtonClicked.onNext(suggestedFriendId);
        }

        @Override
        public void swipeRefresh() { swipeRefresh.onNext(RxNotification.INSTANCE); }

        /**
         * The adapter's retry refreshes the suggestions, like a swipe.
         */
        @Override public void retry() { swipeRefresh(); }

        @Override public void inviteButtonClicked(AddressBookContact addressBookContact) {
            inviteButtonClicked.onNext(addressBookContact);
        }

        @Override public void removeFriendClicked(long userId) {
            removeFriendClicked.onNext(userId);
        }

        @Override public Flowable<RxNotification> addOrRemoveFriendCompleted() { return addOrRemoveFriendCompleted; }
        @Override public Flowable<AddressBookContactMethod> inviteByEmail() { return inviteByEmail; }
        @Override public Flowable<AddressBookContactMethod> inviteBySms() { return inviteBySms; }
        @Override public Flowable<RxNotification> shouldRefreshSuggestedFriends() { return shouldRefreshSuggestedFriends; }
    }
}
