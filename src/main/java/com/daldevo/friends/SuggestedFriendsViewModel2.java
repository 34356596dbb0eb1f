package com.daldevo.friends;

import cc.c;

import com.daldevo.model.NonPlayerContact;
import com.daldevo.model.SuggestedFriend;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.retrofit.ContactsBody;
import com.daldevo.model.retrofit.envelope.ApiSuggestedFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.network.ApiService;

import collections.CollectionUtils;

import db.x_2;
import db.f_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.r_2;

import app.util.BooleanUtils;
import app.util.Preconditions;

import retrofit2.l_2;

import connection.AnswerId;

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

    private final c<r_2> refreshSubject;
    private final c<Boolean> enabledSubject;
    private final c<r_2> connectSubject;
    private final f_2<r_2> connectCompleted;
    private final f_2<r_2> refreshPeople;
    private final f_2<Boolean> hasFriends;
    private final f_2<r_2> suggestionsRefreshed;
    private final f_2<List<AddressBookContact>> friends;
    private final f_2<List<SuggestedFriend>> suggestedPeople;
    private final f_2<Boolean> contactsUploaded;
    private final f_2<Boolean> friendsLoaded;
    private final f_2<Boolean> isEmptyState;
    private final f_2<r_2> connectPeople;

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
        this.refreshSubject = c.X1();
        this.enabledSubject = c.X1();
        this.connectSubject = c.X1();

        // Read once at construction. setContactsUploaded later won't change what the flows below
        // see; they keep the startup value.
        f_2<Boolean> uploadedPreference = preferences.getContactsUploaded();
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
        f_2<r_2> onClick = refreshSubject.r1(refresh -> this.connectivity.observeAnswers())
                .e0(BooleanTruthyPredicate.INSTANCE)
                .w(ofEmpty());

        f_2<r_2> enabledClick = enabledSubject
                .e0(BooleanTruthyPredicate.INSTANCE)
                .w(ofEmpty());

        // if contacts uploaded, refresh enabled and online then refresh contacts once
        f_2<Boolean> refreshContacts = f_2.R1(uploadedPreference,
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
        f_2<r_2> merge = f_2.B0(onClick, enabledClick);
        // Each connect tap while online, and each enable with true, loads the batches again and
        // uploads them again.
        f_2<Boolean> refreshTrigger = merge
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
        connectCompleted = f_2.B0(refreshTrigger, refreshContacts).e0(BooleanTruthyPredicate.INSTANCE).w(ofEmpty());
        // Takes the refreshTrigger results accepted by BooleanUtils::negateAfterCheck.
        // connectCompleted takes the truthy results of both upload paths.
        suggestionsRefreshed = refreshTrigger.e0(BooleanUtils::negateAfterCheck).w(ofEmpty());

        // load contacts
        f_2<r_2> contactsEnabled = uploadedPreference.e0(BooleanTruthyPredicate.INSTANCE).w(ofEmpty());

        f_2<r_2> updateClick = connectCompleted.w(ofOtherAlt(connectSubject));
        // Suggestions are fetched on a manual refresh, after each completed connect, and at start
        // when the stored upload flag is true.
        f_2<r_2> multiTrigger = f_2.C0(updateClick, connectCompleted, contactsEnabled);
        f_2<List<SuggestedFriend>> contacts = multiTrigger.r1(trigger -> {
            final f_2<l_2<ApiSuggestedFriendsEnvelope>> peopleObservable = this.api.getPlayerContacts();
            l_2 errorResponse = ERROR_400_RESPONSE;
            // Runs on every fetch, so a null 400 constant fails here rather than further down the
            // chain.
            Preconditions.checkNotNull(errorResponse);
            return peopleObservable.R0((l_2<ApiSuggestedFriendsEnvelope>) errorResponse);
        }).e0(l_2::g)
                .y0(l_2::a)
                .y0(ApiSuggestedFriendsEnvelope::toModelObject)
                .y0(SuggestedFriendsEnvelope::getData)
                .e1();

        suggestedPeople = contacts.o0(it -> f_2.r0(it).w1(5).I1());
        // True only when more than five suggestions came back: six gives true, exactly five gives
        // false.
        hasFriends = contacts.y0(it -> it.size() > 5);

        // Non-player contacts load at start when the upload flag is true, and again after each
        // completed connect.
        f_2<List<NonPlayerContact>> nonContacts = f_2.B0(contactsEnabled, connectCompleted).r1(refreshAll -> {
            final f_2<l_2<NonPlayerContactEnvelope>>
                    contactsObservable = this.api.getNonPlayerContacts();
            l_2 errorResponse = ERROR_400_RESPONSE;
            Preconditions.checkNotNull(errorResponse);
            return contactsObservable.R0((l_2<NonPlayerContactEnvelope>) errorResponse);
        }).e0(l_2::g)
                .y0(l_2::a)
                .y0(NonPlayerContactEnvelope::data)
                .e1();
        // The UUIDs of non-player contacts are looked up in the address book through
        // ContactsRepository.getContacts.
        f_2<List<AddressBookContact>> nonContactIds = nonContacts.o0(it -> f_2.r0(it).y0(NonPlayerContact::uuid).I1()
        ).o0(suggestionSource::getContacts).e1();

        friends = nonContactIds.o0(it -> f_2.r0(it).w1(5).I1());
        // Same threshold as hasFriends: true for six or more matched contacts, false for five.
        friendsLoaded = nonContactIds.y0(it -> it.size() > 5);

        // Empty only when all three hold: the upload flag is false, and both the non-player and
        // suggestion lists are empty per CollectionUtils::isEmpty.
        isEmptyState = f_2.t(
                uploadedPreference.y0(BooleanUtils::negate),
                nonContacts.y0(CollectionUtils::isEmpty).h1(true),
                contacts.y0(CollectionUtils::isEmpty).h1(true),
                (connecting, noFriends, noContacts) -> connecting && noFriends && noContacts);
    }

    @Override public f_2<Boolean> isUploading() {
        return hasFriends;
    }
    @Override public f_2<Boolean> getHasFriends() {
        return friendsLoaded;
    }
    @Override public f_2<r_2> observeConnectDone() {
        return connectCompleted;
    }
    @Override public f_2<List<AddressBookContact>> getFriends() {
        return friends;
    }
    @Override public f_2<r_2> observeConnectError() {
        return refreshPeople;
    }
    @Override public f_2<r_2> getConnectCompleted() {
        return suggestionsRefreshed;
    }
    @Override public f_2<List<SuggestedFriend>> getSuggestedPeople() {
        return suggestedPeople;
    }
    @Override public f_2<r_2> getSuggestionsRefreshed() {
        return connectPeople;
    }
    @Override public f_2<Boolean> getContactsEnabled() {
        return contactsUploaded;
    }
    @Override public f_2<Boolean> isEmpty() {
        return isEmptyState;
    }

    /**
     * Feeds refreshSubject, the connect path that checks connectivity before uploading.
     */
    @Override public void onConnectClicked() {
        refreshSubject.c(r_2.a);
    }

    /**
     * Feeds connectSubject, which only fetches suggestions again and never uploads.
     */
    @Override public void refreshSuggestions() {
        connectSubject.c(r_2.a);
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
    private x_2<Boolean> toFriendsList(final List<List<AddressBookContact>> refreshAll) {
        return f_2.r0(refreshAll).e0(it -> !it.isEmpty()).y0(ContactsBody::create).z(
                it -> {
                    // retry twice, waiting 3 and then 6 seconds
                    f_2<l_2<Void>> upload = api.uploadContacts(it)
                            .a1(errors -> errors.U1(f_2.U0(1, 2), (error, attempt) -> attempt)
                                    .g0(c -> f_2.G1(c * 3L, TimeUnit.SECONDS)));
                    l_2 errorResponse = ERROR_400_RESPONSE;
                    Preconditions.checkNotNull(errorResponse);
                    return upload.I((l_2<Void>) errorResponse)
                            .y0(l_2::g);
                })
                .V0(true, (acc, it) -> acc && it);
    }

    /**
     * Loads contact batches from the repository. Each inner list becomes one upload request in
     * toFriendsList.
     */
    private x_2<List<List<AddressBookContact>>> loadSuggestions() {
        return suggestionSource.getContactBatches().u(ec.a.a());
    }
}
