/*
 * Loads suggested friends page by page and publishes the list gathered so far. A refresh, retry or
 * more trigger restarts loadSuggestions through switchMap; each run fetches player contacts, then
 * requests each page's next link through getSuggestedFriends, gated by
 * FlowableOperators.ofOtherAlt with the processor requestSuggestions feeds, until a page without a
 * next link arrives. permissionGranted emits true on requestRefresh and false on every emitted
 * list.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.SuggestedFriend;
import com.daldevo.model.Links;
import com.daldevo.model.retrofit.envelope.ApiSuggestedFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.network.ApiService;

import com.daldevo.util.CollectionUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import app.di.UserComponentHolder;

import app.rx.FlowableOperators;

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
  private final PublishProcessor<Unit> loadSubject = PublishProcessor.create();
  private final PublishProcessor<Unit> refreshSubject = PublishProcessor.create();
  private final PublishProcessor<Unit> moreSubject = PublishProcessor.create();
  private final PublishProcessor<Unit> retrySubject = PublishProcessor.create();
  private final Flowable<List<SuggestedFriend>> suggestions;
  private final Flowable<Boolean> hasSuggestions;

  public SuggestedFriendsViewModel() {
    UserComponentHolder.getComponent().inject(this);
    // Every trigger, requestMore included, discards the current run and starts again from an empty
    // list; share lets permissionGranted and suggestedFriends subscribers use one run.
    suggestions =
        Flowable.merge(refreshSubject, retrySubject, moreSubject)
            .switchMap(unit -> loadSuggestions())
            .share();
    hasSuggestions =
        Flowable.merge(
            retrySubject.map(unit -> true),
            suggestions.map(list -> false));
  }

  public void onRefreshRequested() {
    refreshSubject.onNext(Unit.INSTANCE);
  }

  @Override
  public void requestRefresh() {
    retrySubject.onNext(Unit.INSTANCE);
  }

  @Override
  public Flowable<Boolean> permissionGranted() {
    return hasSuggestions;
  }

  @Override
  public void requestSuggestions() {
    loadSubject.onNext(Unit.INSTANCE);
  }

  @Override
  public Flowable<List<SuggestedFriend>> suggestedFriends() {
    return suggestions;
  }

  @Override
  public void requestMore() {
    moreSubject.onNext(Unit.INSTANCE);
  }

  /**
   * Both processors are created per call, so each run keeps its own paging state and a replaced
   * run cannot feed the next.
   */
  private Flowable<List<SuggestedFriend>> loadSuggestions() {
    PublishProcessor<String> nextUrl = PublishProcessor.create();
    PublishProcessor<Object> noMoreSuggestions = PublishProcessor.create();
    Flowable<Response<ApiSuggestedFriendsEnvelope>> pages =
        api.getPlayerContacts()
            .mergeWith(
                nextUrl
                    .compose(FlowableOperators.ofOtherAlt(loadSubject))
                    .takeUntil(noMoreSuggestions)
                    .flatMap(api::getSuggestedFriends));
    Response<ApiSuggestedFriendsEnvelope> errorResponse = (Response<ApiSuggestedFriendsEnvelope>) NetworkConstants.ERROR_400_RESPONSE;
    Preconditions.checkNotNull(errorResponse);
    CompositeDisposable disposables = new CompositeDisposable();
    // Connects once the three subscribers below are in, so none misses the first page.
    Flowable<SuggestedFriendsEnvelope> cached =
        pages
            .onErrorReturnItem(errorResponse)
            // A failed page counts as an empty last page, so a failed load still ends with a list.
            .map(response -> response.isSuccessful() ? response.body() : new ApiSuggestedFriendsEnvelope(null, null, null))
            .map(ApiSuggestedFriendsEnvelope::toModelObject)
            .publish()
            .autoConnect(3, disposables::add);
    // Subscribes at once, before the returned stream; distinct means a next link seen twice is
    // requested only once.
    disposables.add(cached
        .map(SuggestedFriendsEnvelope::getLinks)
        .filter(links -> NullChecks.isNotNull(links.getNext()))
        .distinct()
        .map(Links::getNext)
        .subscribe(nextUrl::onNext));
    // Feeds noMoreSuggestions, which ends the nextUrl branch through takeUntil once a page arrives
    // with no next link.
    disposables.add(cached
        .map(SuggestedFriendsEnvelope::getLinks)
        .filter(links -> NullChecks.isNull(links.getNext()))
        .compose(FlowableOperators.emptySingle())
        .subscribe(noMoreSuggestions::onNext));
    // As the third subscriber, this makes the connection happen only when switchMap subscribes.
    // scan emits its empty seed first, then each page joined to the list so far; doFinally
    // disposes the inner subscriptions and the connection when the run ends or is replaced.
    return cached
        .map(SuggestedFriendsEnvelope::getData)
        .scan((List<SuggestedFriend>) new ArrayList<SuggestedFriend>(), CollectionUtils::concat)
        .doFinally(disposables::dispose);
  }
}
