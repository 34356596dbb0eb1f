package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.PartialUser;
import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import app.di.UserComponentHolder;

import app.raltefen.FlowableOperators;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Loads friend requests sent to the current user
 */
public final class FriendRequestsViewModel implements Consumer, SuggestedFriendsSource, FriendRequestViewHolder.FriendRequestListener {
  public final Consumer requests = this;
  public final SuggestedFriendsSource requestsSource = this;
  @Inject ApiService api;
  @Inject FriendRequestRepository useCase;
  private final PublishProcessor<Long> acceptSubject = PublishProcessor.X1();
  private final PublishProcessor<Boolean> loadingSubject = PublishProcessor.X1();
  private final PublishProcessor<PartialUser> requestSubject = PublishProcessor.X1();
  private final PublishProcessor<Long> userIdSubject = PublishProcessor.X1();
  private final PublishProcessor<Object> actionSubject = PublishProcessor.X1();
  private final Flowable<List<FriendRequest>> requestList;
  private final Flowable<Boolean> loading;

  public FriendRequestsViewModel() {
    // Must run first: useCase::acceptFriendRequest evaluates useCase when the chain is built, so a
    // null field would throw here.
    UserComponentHolder.getComponent().inject(this);
    // Accept results, reject results and any value passed to accept() all feed the reload below.
    Flowable<?> actionResults = Flowable.C0(
            acceptSubject
                .g0(useCase::acceptFriendRequest)
                .z0()
                .w(FlowableOperators.emptyMaybe())
                .e0(Response::g)
                .e1(),
            userIdSubject
                .g0(useCase::rejectFriendRequest)
                .z0()
                .w(FlowableOperators.emptyMaybe())
                .e0(Response::g)
                .e1(),
            actionSubject
    );
    this.requestList =
    Flowable.B0(
            loadRequests(),
            actionResults
                .r1(unit -> loadRequests())
    )
        .z0()
        .w(FlowableOperators.emptyMaybe())
        .y0(FriendRequestsEnvelope::getData);
    this.loading = loadingSubject
        .R();
  }

  /**
   * Each call starts a new incoming-requests fetch and updates loadingSubject along the way.
   */
  private Flowable<FriendRequestsEnvelope> loadRequests() {
    return api
        .getAllIncomingFriendRequests()
        .y0(ApiFriendRequestsEnvelope::toModelObject)
        .Y(__ -> loadingSubject.c(Boolean.TRUE))
        .X(__ -> loadingSubject.c(Boolean.FALSE))
        .e1();
  }

  @Override
  public Flowable<List<FriendRequest>> friendRequests() {
    return requestList;
  }

  @Override
  public Flowable<Boolean> requestsLoading() {
    return loading;
  }

  @Override
  public void accept(Object value) {
    actionSubject.c(value);
  }

  @Override
  public void onUserClicked(PartialUser user) {
    requestSubject.c(user);
  }

  @Override
  public void onAcceptRequest(long userId) {
    acceptSubject.c(userId);
  }

  @Override
  public void onCancelRequest(long userId) {
    // Feeds userIdSubject, whose chain calls rejectFriendRequest.
    userIdSubject.c(userId);
  }

}
