package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.NonPlayerContact;
import com.daldevo.model.SuggestedFriend;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.retrofit.ContactsBody;
import com.daldevo.model.retrofit.envelope.ApiSuggestedFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.network.ApiService;

import collections.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import app.util.BooleanUtils;
import app.util.Preconditions;

import retrofit2.Response;

import com.daldevo.model.AnswerId;

import static app.raltefen.FlowableOperators.ofEmpty;
import static app.raltefen.FlowableOperators.ofOtherAlt;
import static app.util.NetworkConstants.ERROR_400_RESPONSE;

/**
 * ViewModel that encapsulates the contact sync logic for a {@link SuggestedFriend}s view.
 */
public class SuggestedFriendsViewModel2 implements ConnectContactsListener, SuggestedFriendsContract {

    /**
     * Both fields point to this instance, exposing it once as the input listener and once as the
     * output contract.
     */
    public final ConnectContactsListener connectListener;
    public final SuggestedFriendsContract suggestionsContract;

    private final ContactsRepository suggestionSource;
    private final ApiService api;
    private final ContactsPreferences preferences;
    private final FriendsAnalytics uploader;
    private final AnswerId connectivity;

    private final PublishProcessor<Unit> refreshSubject;
    private final PublishProcessor<Boolean> enabledSubject;
    private final PublishProcessor<Unit> connectSubject;
    private final Flowable<Unit> connectCompleted;
    private final Flowable<Unit> refreshPeople;
    private final Flowable<Boolean> hasFriends;
    private final Flowable<Unit> suggestionsRefreshed;
    private final Flowable<List<AddressBookContact>> friends;
    private final Flowable<List<SuggestedFriend>> suggestedPeople;
    private final Flowable<Boolean> contactsUploaded;
    private final Flowable<Boolean> friendsLoaded;
    private final Flowable<Boolean> isEmptyState;
    private final Flowable<Unit> connectPeople;

    @Inject public SuggestedFriendsViewModel2(final ContactsRepository suggestionSource,
              final ApiService api, final ContactsPreferences preferences,
              final FriendsAnalytics uploader,
              final AnswerId connectivity) {

        connectListener = this;
        suggestionsContract = this;

        // store services locally
        this.suggestionSource = suggestionSource;
        this.connectivity = connectivity;
        this.api = api;
        this.preferences = preferences;
        this.uploader = uploader;

        // local subjects
        this.refreshSubject = PublishProcessor.X1();
        this.enabledSubject = PublishProcessor.X1();
        this.connectSubject = PublishProcessor.X1();

        // Read once at construction. setContactsUploaded later won't change what the flows below
        // see; they keep the startup value.
        Flowable<Boolean> uploadedPreference = preferences.getContactsUploaded();
        contactsUploaded = uploadedPreference.y0(BooleanUtils::negate);

        // Each input is split two ways. Values accepted by BooleanUtils::negateAfterCheck go here,
        // and BooleanTruthyPredicate picks from the same input further down.
        refreshPeople = refreshSubject.r1(refresh -> this.connectivity.observeAnswers())
                .e0(BooleanUtils::negateAfterCheck)
                .w(ofEmpty());
        connectPeople = enabledSubject
                .e0(BooleanUtils::negateAfterCheck)
                .w(ofEmpty());

        // Connect taps check connectivity first; the truthy branch leads to the upload path.
        Flowable<Unit> onClick = refreshSubject.r1(refresh -> this.connectivity.observeAnswers())
                .e0(BooleanTruthyPredicate.INSTANCE)
                .w(ofEmpty());

        Flowable<Unit> enabledClick = enabledSubject
                .e0(BooleanTruthyPredicate.INSTANCE)
                .w(ofEmpty());

        // if contacts uploaded, refresh enabled and online then refresh contacts once
        Flowable<Boolean> refreshContacts = Flowable.R1(uploadedPreference,
                preferences.getContactsRefreshEnabled(), this.connectivity.observeAnswers(),
                (isUploaded, isEnabled, isOnline) -> isUploaded && isEnabled && isOnline).e0(BooleanTruthyPredicate.INSTANCE)
                .w1(1)
                .v1(isRefreshing -> loadSuggestions())
                .v1(res -> toFriendsList(res).g(didUpload -> {
                    // Only a result of true, meaning every batch uploaded, is tracked as a
                    // refresh. A false result logs nothing.
                    if (didUpload) uploader.trackContactsRefreshed();
                })).e1();

        // either refresh clicked while online or enabled then upload the contacts
        Flowable<Unit> merge = Flowable.B0(onClick, enabledClick);
        // Each connect tap while online, and each enable with true, loads the batches again and
        // uploads them again.
        Flowable<Boolean> refreshTrigger = merge
                .v1(res -> loadSuggestions())
                .v1(res -> toFriendsList(res).g(upload -> {
                    // The flag is stored only when every batch succeeded. A partial failure leaves
                    // it unset, so the automatic refresh above won't run on the next start.
                    if (upload) {
                        uploader.trackAddressBookConnected();
                        preferences.setContactsUploaded();
                    }
                })).e1();

        // everything loaded
        connectCompleted = Flowable.B0(refreshTrigger, refreshContacts).e0(BooleanTruthyPredicate.INSTANCE).w(ofEmpty());
        // Takes the refreshTrigger results accepted by BooleanUtils::negateAfterCheck.
        // connectCompleted takes the truthy results of both upload paths.
        suggestionsRefreshed = refreshTrigger.e0(BooleanUtils::negateAfterCheck).w(ofEmpty());

        // load contacts
        Flowable<Unit> contactsEnabled = uploadedPreference.e0(BooleanTruthyPredicate.INSTANCE).w(ofEmpty());

        Flowable<Unit> updateClick = connectCompleted.w(ofOtherAlt(connectSubject));
        // Suggestions are fetched on a manual refresh, after each completed connect, and at start
        // when the stored upload flag is true.
        Flowable<Unit> multiTrigger = Flowable.C0(updateClick, connectCompleted, contactsEnabled);
        Flowable<List<SuggestedFriend>> contacts = multiTrigger.r1(trigger -> {
            final Flowable<Response<ApiSuggestedFriendsEnvelope>> peopleObservable = this.api.getPlayerContacts();
            Response errorResponse = ERROR_400_RESPONSE;
            // Runs on every fetch, so a null 400 constant fails here rather than further down the
            // chain.
            Preconditions.checkNotNull(errorResponse);
            return peopleObservable.R0((Response<ApiSuggestedFriendsEnvelope>) errorResponse);
        }).e0(Response::g)
                .y0(Response::a)
                .y0(ApiSuggestedFriendsEnvelope::toModelObject)
                .y0(SuggestedFriendsEnvelope::getData)
                .e1();

        suggestedPeople = contacts.o0(it -> Flowable.r0(it).w1(5).I1());
        // True only when more than five suggestions came back: six gives true, exactly five gives
        // false.
        hasFriends = contacts.y0(it -> it.size() > 5);

        // Non-player contacts load at start when the upload flag is true, and again after each
        // completed connect.
        Flowable<List<NonPlayerContact>> nonContacts = Flowable.B0(contactsEnabled, connectCompleted).r1(refreshAll -> {
            final Flowable<Response<NonPlayerContactEnvelope>>
                    contactsObservable = this.api.getNonPlayerContacts();
            Response errorResponse = ERROR_400_RESPONSE;
            Preconditions.checkNotNull(errorResponse);
            return contactsObservable.R0((Response<NonPlayerContactEnvelope>) errorResponse);
        }).e0(Response::g)
                .y0(Response::a)
                .y0(NonPlayerContactEnvelope::data)
                .e1();
        // The UUIDs of non-player contacts are looked up in the address book through
        // ContactsRepository.getContacts.
        Flowable<List<AddressBookContact>> nonContactIds = nonContacts.o0(it -> Flowable.r0(it).y0(NonPlayerContact::uuid).I1()
        ).o0(suggestionSource::getContacts).e1();

        friends = nonContactIds.o0(it -> Flowable.r0(it).w1(5).I1());
        // Same threshold as hasFriends: true for six or more matched contacts, false for five.
        friendsLoaded = nonContactIds.y0(it -> it.size() > 5);

        // Empty only when all three hold: the upload flag is false, and both the non-player and
        // suggestion lists are empty per CollectionUtils::isEmpty.
        isEmptyState = Flowable.t(
                uploadedPreference.y0(BooleanUtils::negate),
                nonContacts.y0(CollectionUtils::isEmpty).h1(true),
                contacts.y0(CollectionUtils::isEmpty).h1(true),
                (connecting, noFriends, noContacts) -> connecting && noFriends && noContacts);
    }

    @Override public Flowable<Boolean> isUploading() {
        return hasFriends;
    }
    @Override public Flowable<Boolean> getHasFriends() {
        return friendsLoaded;
    }
    @Override public Flowable<Unit> observeConnectDone() {
        return connectCompleted;
    }
    @Override public Flowable<List<AddressBookContact>> getFriends() {
        return friends;
    }
    @Override public Flowable<Unit> observeConnectError() {
        return refreshPeople;
    }
    @Override public Flowable<Unit> getConnectCompleted() {
        return suggestionsRefreshed;
    }
    @Override public Flowable<List<SuggestedFriend>> getSuggestedPeople() {
        return suggestedPeople;
    }
    @Override public Flowable<Unit> getSuggestionsRefreshed() {
        return connectPeople;
    }
    @Override public Flowable<Boolean> getContactsEnabled() {
        return contactsUploaded;
    }
    @Override public Flowable<Boolean> isEmpty() {
        return isEmptyState;
    }

    /**
     * Feeds refreshSubject, the connect path that checks connectivity before uploading.
     */
    @Override public void onConnectClicked() {
        refreshSubject.c(Unit.a);
    }

    /**
     * Feeds connectSubject, which only fetches suggestions again and never uploads.
     */
    @Override public void refreshSuggestions() {
        connectSubject.c(Unit.a);
    }

    /**
     * A true value feeds the upload path through BooleanTruthyPredicate. Other values reach
     * connectPeople.
     */
    @Override public void setContactsEnabled(boolean enabled) {
        enabledSubject.c(enabled);
    }

    /**
     * Uploads each non-empty batch as a ContactsBody. Results are combined starting from true with
     * AND, so one failed batch makes the whole result false.
     */
    private Single<Boolean> toFriendsList(final List<List<AddressBookContact>> refreshAll) {
        return Flowable.r0(refreshAll).e0(it -> !it.isEmpty()).y0(ContactsBody::create).z(
                it -> {
                    // retry twice, waiting 3 and then 6 seconds
                    Flowable<Response<Void>> upload = api.uploadContacts(it)
                            .a1(errors -> errors.U1(Flowable.U0(1, 2), (error, attempt) -> attempt)
                                    .g0(c -> Flowable.G1(c * 3L, TimeUnit.SECONDS)));
                    Response errorResponse = ERROR_400_RESPONSE;
                    Preconditions.checkNotNull(errorResponse);
                    return upload.I((Response<Void>) errorResponse)
                            .y0(Response::g);
                })
                .V0(true, (acc, it) -> acc && it);
    }

    /**
     * Loads contact batches from the repository. Each inner list becomes one upload request in
     * toFriendsList.
     */
    private Single<List<List<AddressBookContact>>> loadSuggestions() {
        return suggestionSource.getContactBatches().u(io.reactivex.schedulers.Schedulers.a());
    }
}
