package com.daldevo.friends;

import app.raltefen.FlowableOperators;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Response;

import core.CollectionUtils;

/**
 * Loads contacts who are not players, page by page, and resolves them to address book entries.
 */
public class FriendSuggestionsViewModel implements FriendRequestActions2, FriendsDataSource {
    private final Flowable<List<AddressBookContact>> friendsList;
    final FriendRequestActions2 viewActions = this;
    final FriendsDataSource dataSource = this;
    private final PublishProcessor<Unit> clearTrigger = PublishProcessor.X1();
    private final PublishProcessor<Unit> reloadTrigger = PublishProcessor.X1();
    private final PublishProcessor<Unit> itemAcceptedTrigger = PublishProcessor.X1();
    private final Flowable<Boolean> loadingState;
    @Inject
    ContactsRepository contactsRepository;
    @Inject
    ApiService friendsApi;

    public FriendSuggestionsViewModel() {
        // Injection runs before any stream is built, because loadFriends reads friendsApi and
        // contactsRepository.
        UserComponentHolder.getComponent().inject(this);
        // A reload or an accepted item restarts loading from the first page.
        friendsList = Flowable.B0(
            reloadTrigger,
            itemAcceptedTrigger
        )
            .r1(unit -> loadFriends())
            .e1();
        // Loading becomes true only on an accepted item and false on the next list. A plain reload
        // never sets it true.
        loadingState = Flowable.B0(
            itemAcceptedTrigger.y0((unit) -> Boolean.TRUE),
            friendsList.y0((list) -> Boolean.FALSE)
        );
    }

    @Override
    public void onRefresh() {
        clearTrigger.c(Unit.INSTANCE);
    }

    @Override
    public void onItemAccepted(Object obj) {
        itemAcceptedTrigger.c(Unit.INSTANCE);
    }

    public void reload() {
        reloadTrigger.c(Unit.INSTANCE);
    }

    // Loads the contacts page by page, following the next links.
    private Flowable<List<AddressBookContact>> loadFriends() {
        // Paging relays. A next link requests the following page, and clearTrigger from onRefresh
        // also takes part.
        c nextUrlRelay = PublishProcessor.X1();
        c lastPageRelay = PublishProcessor.X1();
        Flowable envelopesResponse = friendsApi.getNonPlayerContacts()
            .F0(
                nextUrlRelay.w(FlowableOperators.ofOtherAlt(clearTrigger))
                    .y1(lastPageRelay)
                    .g0(friendsApi::getContactsByUrl)
            );
        Response errorResponse = NetworkConstants.ERROR_400_RESPONSE;
        Preconditions.unsafeCast(errorResponse);
        // Only responses where Response::isSuccessful holds pass their body on.
        Flowable envelopes = envelopesResponse.R0(errorResponse)
            .e0(Response::isSuccessful)
            .y0(Response::body)
            .e1();
        envelopes.y0((io.reactivex.functions.Function<NonPlayerContactEnvelope, Links>) NonPlayerContactEnvelope::links)
            .e0((pageLinks) -> NullChecks.isNotNull(pageLinks.getNext()))
            .O()
            .y0(Links::getNext)
            .j1(nextUrlRelay::c);
        envelopes.y0((io.reactivex.functions.Function<NonPlayerContactEnvelope, Links>) NonPlayerContactEnvelope::links)
            .e0((pageLinks) -> NullChecks.isNull(pageLinks.getNext()))
            .w(FlowableOperators.emptySingle())
            .j1(lastPageRelay::c);
        // Each page's uuids go to contactsRepository.getContacts, and the results are gathered
        // into one ArrayList that starts empty.
        return envelopes.y0((io.reactivex.functions.Function<NonPlayerContactEnvelope, List>) NonPlayerContactEnvelope::data)
            .o0(list -> Flowable.r0(list).y0(NonPlayerContact::uuid).I1())
            .o0(contactsRepository::getContacts)
            .c1(new ArrayList<>(), CollectionUtils::add);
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
