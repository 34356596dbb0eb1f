package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.SuggestedFriend;
import com.daldevo.model.Links;
import com.daldevo.model.retrofit.envelope.ApiSuggestedFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.network.ApiService;

import core.CollectionUtils;

import io.reactivex.Flowable;

import app.di.UserComponentHolder;

import app.raltefen.FlowableOperators;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Response;

import app.util.NetworkConstants;
import app.util.NullChecks;
import app.util.Preconditions;

/** Responsible for managing loading of suggested friends */
public class SuggestedFriendsViewModel implements SuggestedFriendsCallbacks, SuggestedFriendsStreams {
  final SuggestedFriendsCallbacks callbacks = this;
  final SuggestedFriendsStreams streams = this;
  @Inject ApiService api;
  private final PublishProcessor<Unit> loadSubject = PublishProcessor.X1();
  private final PublishProcessor<Unit> refreshSubject = PublishProcessor.X1();
  private final PublishProcessor<Unit> moreSubject = PublishProcessor.X1();
  private final PublishProcessor<Unit> retrySubject = PublishProcessor.X1();
  private final Flowable<List<SuggestedFriend>> suggestions;
  private final Flowable<Boolean> hasSuggestions;

  public SuggestedFriendsViewModel() {
    // Injection comes first because loadSuggestions reads api whenever a load starts.
    UserComponentHolder.getComponent().inject(this);
    // Refresh, retry and more all lead to a new loadSuggestions call, and each call has its own
    // paging state.
    suggestions =
        Flowable.C0(refreshSubject, retrySubject, moreSubject)
            .r1(unit -> loadSuggestions())
            .e1();
    // Retry events map to true and suggestion lists to false.
    hasSuggestions =
        Flowable.B0(
            retrySubject.y0(unit -> true),
            suggestions.y0(list -> false));
  }

  /**
   * Not part of SuggestedFriendsCallbacks; requestRefresh feeds retrySubject, not this subject.
   */
  public void onRefreshRequested() {
    refreshSubject.c(Unit.INSTANCE);
  }

  @Override
  public void requestRefresh() {
    retrySubject.c(Unit.INSTANCE);
  }

  @Override
  public Flowable<Boolean> permissionGranted() {
    return hasSuggestions;
  }

  @Override
  public void requestSuggestions() {
    loadSubject.c(Unit.INSTANCE);
  }

  @Override
  public Flowable<List<SuggestedFriend>> suggestedFriends() {
    return suggestions;
  }

  @Override
  public void requestMore() {
    moreSubject.c(Unit.INSTANCE);
  }

  private Flowable<List<SuggestedFriend>> loadSuggestions() {
    // Created per call, so each load keeps its own next-page link and end signal.
    PublishProcessor<String> nextUrl = PublishProcessor.X1();
    PublishProcessor<Object> noMoreSuggestions = PublishProcessor.X1();
    // The first page comes from getPlayerContacts; later pages fetch the next URL through
    // getSuggestedFriends.
    Flowable<Response<ApiSuggestedFriendsEnvelope>> pages =
        api.getPlayerContacts()
            .F0(
                nextUrl
                    .w(FlowableOperators.ofOtherAlt(loadSubject))
                    .y1(noMoreSuggestions)
                    .g0(api::getSuggestedFriends));
    Response<ApiSuggestedFriendsEnvelope> errorResponse = NetworkConstants.ERROR_400_RESPONSE;
    Preconditions.checkNotNull(errorResponse);
    Flowable<SuggestedFriendsEnvelope> cached =
        pages
            .R0(errorResponse)
            .e0(Response::g)
            .y0(Response::a)
            .y0(ApiSuggestedFriendsEnvelope::toModelObject)
            .e1();
    // Pages that carry a next link push that URL into nextUrl, which asks for the following page.
    cached
        .y0(SuggestedFriendsEnvelope::getLinks)
        .e0(links -> NullChecks.isNotNull(links.getNext()))
        .O()
        .y0(Links::getNext)
        .j1(nextUrl::c);
    // A page with a null next link emits on noMoreSuggestions, which the next-page chain is given.
    cached
        .y0(SuggestedFriendsEnvelope::getLinks)
        .e0(links -> NullChecks.isNull(links.getNext()))
        .w(FlowableOperators.emptySingle())
        .j1(noMoreSuggestions::c);
    // Page data is joined with CollectionUtils.concat, starting from an empty list.
    return cached
        .y0(SuggestedFriendsEnvelope::getData)
        .c1(new ArrayList<>(), CollectionUtils::concat);
  }
}
