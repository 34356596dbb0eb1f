/*
 * Keeps an incoming friend-request list current: it fetches when the list stream is subscribed,
 * then again after each successful accept or reject through useCase and after each value given to
 * accept. switchMap drops a reload still in flight when a newer action arrives. A separate loading
 * flag goes true when a fetch starts and false when it emits or fails.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.PartialUser;
import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import app.di.UserComponentHolder;

import app.rx.FlowableOperators;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Loads friend requests sent to the current user
 */
public final class FriendRequestsViewModel implements FriendRequestsInputs, FriendRequestsOutputs, FriendRequestViewHolder.FriendRequestListener {
  public final FriendRequestsInputs requests = this;
  public final FriendRequestsOutputs requestsSource = this;
  @Inject ApiService api;
  @Inject FriendRequestRepository useCase;
  private final PublishProcessor<Long> acceptSubject = PublishProcessor.create();
  private final PublishProcessor<Boolean> loadingSubject = PublishProcessor.create();
  private final PublishProcessor<PartialUser> requestSubject = PublishProcessor.create();
  /**
   * Fed by onCancelRequest; its ids go to useCase.rejectFriendRequest.
   */
  private final PublishProcessor<Long> userIdSubject = PublishProcessor.create();
  private final PublishProcessor<Object> actionSubject = PublishProcessor.create();
  private final Flowable<List<FriendRequest>> requestList;
  private final Flowable<Boolean> loading;

  public FriendRequestsViewModel() {
    // Must run first: the chains below call into the injected useCase, so it must be set before
    // they are built.
    UserComponentHolder.getComponent().inject(this);
    // materialize wraps each call's outcome in a Notification before FlowableOperators.emptyMaybe
    // reshapes it; only responses passing isSuccessful count, and their values are ignored
    // downstream.
    Flowable<?> actionResults = Flowable.merge(
            acceptSubject
                .flatMap(id -> Flowable.fromPublisher(useCase.acceptFriendRequest(id))
                    .materialize()
                    .compose(FlowableOperators.emptyMaybe()))
                .filter(Response::isSuccessful)
                .share(),
            userIdSubject
                .flatMap(id -> Flowable.fromPublisher(useCase.rejectFriendRequest(id))
                    .materialize()
                    .compose(FlowableOperators.emptyMaybe()))
                .filter(Response::isSuccessful)
                .share(),
            actionSubject
    );
    // Example: onAcceptRequest(7) succeeds and a reload starts; a refresh before it finishes
    // cancels that reload and starts another, so only the newest list arrives.
    this.requestList =
    Flowable.merge(
            loadRequests().materialize(),
            actionResults
                .switchMap(unit -> loadRequests().materialize())
    )
        .compose(FlowableOperators.emptyMaybe())
        .map(FriendRequestsEnvelope::getData);
    // Repeats are collapsed, so true, true, false reaches subscribers as true, false; earlier
    // values are not replayed.
    this.loading = loadingSubject
        .distinctUntilChanged();
  }

  /**
   * share lets simultaneous subscribers to one returned stream use a single API call.
   */
  private Flowable<FriendRequestsEnvelope> loadRequests() {
    return api
        .getAllIncomingFriendRequests()
        .map(ApiFriendRequestsEnvelope::toModelObject)
        .doOnSubscribe(__ -> loadingSubject.onNext(Boolean.TRUE))
        .doOnNext(__ -> loadingSubject.onNext(Boolean.FALSE))
        .doOnError(__ -> loadingSubject.onNext(Boolean.FALSE))
        .share();
  }

  @Override
  public Flowable<List<FriendRequest>> friendRequests() {
    return requestList;
  }

  @Override
  public Flowable<Boolean> requestsLoading() {
    return loading;
  }

  /**
   * Any value reaches actionResults directly and triggers a reload with no network action first.
   */
  @Override
  public void accept(Object value) {
    actionSubject.onNext(value);
  }

  @Override
  public void onUserClicked(PartialUser user) {
    requestSubject.onNext(user);
  }

  @Override
  public void onAcceptRequest(long userId) {
    acceptSubject.onNext(userId);
  }

  @Override
  public void onCancelRequest(long userId) {
    userIdSubject.onNext(userId);
  }

}
