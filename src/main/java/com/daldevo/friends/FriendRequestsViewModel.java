package com.daldevo.friends;

import cc.c;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.PartialUser;
import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.network.ApiService;

import db.f_2;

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
  private final c<Long> acceptSubject = c.X1();
  private final c<Boolean> loadingSubject = c.X1();
  private final c<PartialUser> requestSubject = c.X1();
  private final c<Long> userIdSubject = c.X1();
  private final c<Object> actionSubject = c.X1();
  private final f_2<List<FriendRequest>> requestList;
  private final f_2<Boolean> loading;

  public FriendRequestsViewModel() {
    // Must run first: useCase::acceptFriendRequest evaluates useCase when the chain is built, so a
    // null field would throw here.
    UserComponentHolder.getComponent().inject(this);
    // Accept results, reject results and any value passed to accept() all feed the reload below.
    f_2<?> actionResults = f_2.C0(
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
    f_2.B0(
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
  private f_2<FriendRequestsEnvelope> loadRequests() {
    return api
        .getAllIncomingFriendRequests()
        .y0(ApiFriendRequestsEnvelope::toModelObject)
        .Y(__ -> loadingSubject.c(Boolean.TRUE))
        .X(__ -> loadingSubject.c(Boolean.FALSE))
        .e1();
  }

  @Override
  public f_2<List<FriendRequest>> friendRequests() {
    return requestList;
  }

  @Override
  public f_2<Boolean> requestsLoading() {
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
