/*
 * Loads, page by page, the address-book contacts returned as non-players by the API and exposes a
 * loading flag. reload and onItemAccepted restart loadFriends through switchMap, which cancels the
 * previous paging chain. Each chain follows next links, resolves each page's contact uuids through
 * ContactsRepository and emits the growing list. onRefresh sends clearTrigger into the paging
 * chain rather than starting a reload.
 */
package com.daldevo.friends;

import app.rx.FlowableOperators;

import app.di.UserComponentHolder;

import app.util.NullChecks;

import app.util.Preconditions;

import app.util.NetworkConstants;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.Links;

import com.daldevo.model.NonPlayerContact;

import com.daldevo.model.friends.AddressBookContact;

import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;

import com.daldevo.network.ApiService;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Response;

import com.daldevo.util.CollectionUtils;

public class FriendSuggestionsViewModel implements FriendSuggestionsActions, FriendsDataSource {
    private final Flowable<List<AddressBookContact>> friendsList;
    final FriendSuggestionsActions viewActions = this;
    final FriendsDataSource dataSource = this;
    private final PublishProcessor<Unit> clearTrigger = PublishProcessor.create();
    private final PublishProcessor<Unit> reloadTrigger = PublishProcessor.create();
    private final PublishProcessor<Unit> itemAcceptedTrigger = PublishProcessor.create();
    private final Flowable<Boolean> loadingState;
    @Inject
    ContactsRepository contactsRepository;
    @Inject
    ApiService friendsApi;

    public FriendSuggestionsViewModel() {
        // Fills contactsRepository and friendsApi, which loadFriends reads, so it has to run
        // before any load trigger fires.
        UserComponentHolder.getComponent().inject(this);
        // Shared so getFriends and loadingState use one paging chain at a time.
        friendsList = Flowable.merge(
            reloadTrigger,
            itemAcceptedTrigger
        )
            .switchMap(unit -> loadFriends())
            .share();
        // True as soon as an item is accepted, false with each list, including the empty list scan
        // emits when a load starts.
        loadingState = Flowable.merge(
            itemAcceptedTrigger.map((unit) -> Boolean.TRUE),
            friendsList.map((list) -> Boolean.FALSE)
        );
    }

    @Override
    public void onRefresh() {
        clearTrigger.onNext(Unit.INSTANCE);
    }

    @Override
    public void onItemAccepted(Object obj) {
        // Any accepted item restarts the whole list load and sets loading to true.
        itemAcceptedTrigger.onNext(Unit.INSTANCE);
    }

    public void reload() {
        reloadTrigger.onNext(Unit.INSTANCE);
    }

    // Loads the contacts page by page, following the next links.
    private Flowable<List<AddressBookContact>> loadFriends() {
        // Relays created per load, so every chain's paging state is its own.
        PublishProcessor<String> nextUrlRelay = PublishProcessor.create();
        PublishProcessor<Unit> lastPageRelay = PublishProcessor.create();
        // The first page comes from getNonPlayerContacts; further pages come from next URLs passed
        // through the clearTrigger compose and stopped once the last page is seen.
        Flowable<Response<NonPlayerContactEnvelope>> envelopesResponse = friendsApi.getNonPlayerContacts()
            .mergeWith(
                nextUrlRelay.compose(FlowableOperators.ofOtherAlt(clearTrigger))
                    .takeUntil(lastPageRelay)
                    .flatMap(friendsApi::getContactsByUrl)
            );
        // onErrorReturnItem below swaps an error for this response and then completes, so a failed
        // page ends the chain with completion rather than an error.
        Response<NonPlayerContactEnvelope> errorResponse = (Response<NonPlayerContactEnvelope>) NetworkConstants.ERROR_400_RESPONSE;
        Preconditions.unsafeCast(errorResponse);
        // Holds the autoConnect connection and both link subscriptions; doFinally disposes it when
        // the returned stream ends or is cancelled, as switchMap does on the next reload.
        CompositeDisposable pagingSubscriptions = new CompositeDisposable();
        // Connects once the three subscribers below are in, so none misses the first page.
        Flowable<NonPlayerContactEnvelope> envelopes = envelopesResponse.onErrorReturnItem(errorResponse)
            .filter(Response::isSuccessful)
            .map(Response::body)
            .publish()
            .autoConnect(3, pagingSubscriptions::add);
        // Pushes next links, skipping any Links value seen before, to fetch the following page.
        pagingSubscriptions.add(envelopes.map(NonPlayerContactEnvelope::links)
            .filter((pageLinks) -> NullChecks.isNotNull(pageLinks.getNext()))
            .distinct()
            .map(Links::getNext)
            .subscribe(nextUrlRelay::onNext));
        // A page with no next link signals lastPageRelay, ending the URL stream through takeUntil.
        pagingSubscriptions.add(envelopes.map(NonPlayerContactEnvelope::links)
            .filter((pageLinks) -> NullChecks.isNull(pageLinks.getNext()))
            .compose(FlowableOperators.emptySingle())
            .subscribe(lastPageRelay::onNext));
        // Each page's contacts become a uuid list and then a repository lookup; scan emits an
        // empty list first, then each running result of CollectionUtils.concat with the next
        // page's contacts.
        return envelopes.map(NonPlayerContactEnvelope::data)
            .flatMapSingle(list -> Flowable.fromIterable(list).map(NonPlayerContact::uuid).toList())
            .flatMapSingle(contactsRepository::getContacts)
            .doFinally(pagingSubscriptions::dispose)
            .scan(new ArrayList<>(), CollectionUtils::concat);
    }

    @Override
    public Flowable<List<AddressBookContact>> getFriends() {
        return friendsList;
    }

    @Override
    public Flowable<Boolean> getLoadingState() {
        return loadingState;
    }
}
