/*
 * Runs friend actions as Rx chains fed by PublishProcessors. sendRequest and cancelRequest call
 * the API, with switchMap keeping only the newest call in each chain; a sent request marks the
 * requested user pending in PendingFriendRequests, while a cancel clears the mark before its call
 * is made. Both chains merge into one Unit stream. onInviteClicked turns a contact into one method
 * and routes it to an email or SMS stream that records an analytics event, and retry emits on the
 * refresh stream.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.ApiFriendRequest;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.friends.AddressBookContactMethod;
import com.daldevo.network.ApiService;

import com.daldevo.util.CollectionUtils;

import io.reactivex.Flowable;

import app.di.UserComponentHolder;

import app.rx.FlowableOperators;

import javax.inject.Inject;

import io.reactivex.functions.Predicate;

import kotlin.Unit;

import retrofit2.Response;

import app.util.NetworkConstants;
import app.util.NullChecks;
import app.util.Preconditions;

/** Sends and cancels friend requests and tracks contact invites. */
public class FriendsPresenter implements FriendActions, FriendsStreams {
  public final FriendActions actions = this;
  public final FriendsStreams streams = this;
  @Inject FriendsAnalytics tracker;
  @Inject ApiService api;
  @Inject PendingFriendRequests navigator;
  private final PublishProcessor<Long> sendRequestSubject = PublishProcessor.create();
  private final PublishProcessor<AddressBookContact> inviteSubject = PublishProcessor.create();
  private final PublishProcessor<Long> cancelRequestSubject = PublishProcessor.create();
  private final PublishProcessor<Unit> refreshSubject = PublishProcessor.create();
  private final Flowable<AddressBookContactMethod> emailInvites;
  private final Flowable<AddressBookContactMethod> smsInvites;
  private final Flowable<Unit> friendResults;
  private final Flowable<Unit> refreshes;

  public FriendsPresenter() {
    UserComponentHolder.getComponent().inject(this);

    // API errors become NetworkConstants.ERROR_400_RESPONSE, so they reach the isSuccessful filter
    // as ordinary responses instead of ending the chain. sendRequest(1) then sendRequest(2) before
    // the first reply means only user 2's reply is handled and only user 2 is marked pending.
    Flowable sentRequests =
        sendRequestSubject
            .switchMap(
                userId -> {
                  Flowable<Response<ApiFriendRequest>> request = api.sendFriendRequest(userId);
                  Response<ApiFriendRequest> errorResponse = (Response<ApiFriendRequest>) NetworkConstants.ERROR_400_RESPONSE;
                  Preconditions.checkNotNull(errorResponse);
                  return request.onErrorReturnItem(errorResponse);
                })
            .filter(Response::isSuccessful)
            .map(Response::body)
            .map(ApiFriendRequest::toModelObject)
            .doOnNext(friendRequest -> markRequestedUserPending(friendRequest))
            .compose(FlowableOperators.emptySingle());
    // emailInvites and smsInvites subscribe to inviteSubject separately with nothing shared, so
    // each tracking call runs once per subscriber of its stream; a method passing neither filter
    // is dropped.
    Flowable sharedMethods =
        inviteSubject.map(AddressBookContact::methods).map(CollectionUtils::single);
    emailInvites =
        sharedMethods
            .filter((Predicate<AddressBookContactMethod>) AddressBookContactMethod::isEmailMethod)
            .doOnNext(method -> tracker.trackContactInvitedByEmail());
    smsInvites =
        sharedMethods
            .filter((Predicate<AddressBookContactMethod>) AddressBookContactMethod::isPhoneMethod)
            .doOnNext(method -> tracker.trackContactInvitedByPhone());

    // clearPending runs before the cancel call, so the pending mark is gone even when the call
    // fails and its response is filtered out.
    friendResults =
        Flowable.merge(
            sentRequests,
            cancelRequestSubject
                .doOnNext(userId -> clearPending(userId))
                .switchMap(
                    userId -> {
                      Flowable<Response<Void>> request = api.cancelFriendRequest(userId);
                      Response<Void> errorResponse = (Response<Void>) NetworkConstants.ERROR_400_RESPONSE;
                      Preconditions.checkNotNull(errorResponse);
                      return request.onErrorReturnItem(errorResponse);
                    })
                .filter(Response::isSuccessful)
                .compose(FlowableOperators.emptySingle()));
    refreshes = refreshSubject;
  }

  /**
   * Only drops the pending mark for userId.
   */
  private void clearPending(long userId) {
    navigator.removePending(userId);
  }

  /**
   * Does nothing when the request carries no requested user.
   */
  private void markRequestedUserPending(FriendRequest friendRequest) {
    if (NullChecks.isNotNull(friendRequest.getRequestedUser())) {
      navigator.addPending(friendRequest.getRequestedUser().getUserId());
    }
  }

  @Override
  public void onInviteClicked(AddressBookContact contact) {
    inviteSubject.onNext(contact);
  }

  @Override
  public Flowable<Unit> suggestions() {
    return friendResults;
  }

  /**
   * Interface name for the email-invite stream; inviteByEmail() returns the same Flowable.
   */
  @Override
  public Flowable<AddressBookContactMethod> requests() {
    return emailInvites;
  }

  @Override
  public void retry() {
    refreshSubject.onNext(Unit.INSTANCE);
  }

  @Override
  public Flowable<AddressBookContactMethod> contactRequests() {
    // Interface name for the SMS stream; inviteBySms() returns the same Flowable.
    return smsInvites;
  }

  @Override
  public Flowable<Unit> refreshes() {
    return refreshes;
  }

  @Override
  public void cancelRequest(long userId) {
    // Feeds cancelRequestSubject, whose chain calls cancelFriendRequest.
    cancelRequestSubject.onNext(userId);
  }

  // send friend request to user
  @Override
  public void sendRequest(long userId) {
    // The processor keeps nothing, so an id sent while no chain subscribes is dropped; the same
    // holds for cancelRequest and retry.
    sendRequestSubject.onNext(userId);
  }

  // The names DiscoverPeopleFragment binds to, on the streams and inputs above.
  public final FriendsPresenter inputs = this;
  public final FriendsPresenter outputs = this;
  public void refresh() { retry(); }
  public Flowable<AddressBookContactMethod> inviteByEmail() { return emailInvites; }
  public Flowable<AddressBookContactMethod> inviteBySms() { return smsInvites; }
  public Flowable<Unit> addOrRemoveFriendCompleted() { return friendResults; }
  public Flowable<Unit> refreshSuggestedFriends() { return refreshes; }
}
