/*
 * Drives the address-book connect flow and the friend-suggestion lists as RxJava streams that are
 * wired once in the constructor. Inputs arrive through three PublishProcessors fed by
 * onConnectClicked, setContactsEnabled and refreshSuggestions. Two things load contact batches
 * from ContactsRepository and upload them one after another: a connect tap followed by a truthy
 * permission answer, and a true enable. A separate automatic re-upload runs once when the stored
 * flags and the permission allow it. Upload completion triggers fetches of suggested friends and
 * of non-player contacts; each list is trimmed to five items and paired with a more-than-five
 * flag. The getters and the alias methods at the end only hand out these prebuilt streams.
 */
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

import com.daldevo.util.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import app.util.BooleanUtils;
import app.util.Preconditions;

import retrofit2.Response;

import connection.AnswerId;

import static app.rx.FlowableOperators.ofEmpty;
import static app.rx.FlowableOperators.ofOtherAlt;
import static app.util.NetworkConstants.ERROR_400_RESPONSE;

/**
 * ViewModel that encapsulates the contact sync logic for a {@link SuggestedFriend}s view.
 */
public class ConnectContactsViewModel implements ConnectContactsListener, SuggestedFriendsContract {

    /**
     * Both point at this instance, so callers can hold the input side and the output side as
     * separate interface types.
     */
    public final ConnectContactsListener connectListener;
    public final SuggestedFriendsContract suggestionsContract;

    private final ContactsRepository contactsRepository;
    private final ApiService api;
    private final ContactsPreferences preferences;
    private final FriendsAnalytics analytics;
    private final AnswerId contactsPermission;

    /**
     * PublishProcessors emit only to subscribers present when onNext is called, so a tap or
     * refresh sent before the view subscribes is dropped, not replayed.
     */
    private final PublishProcessor<Unit> connectClickSubject;
    private final PublishProcessor<Boolean> enabledSubject;
    private final PublishProcessor<Unit> refreshSuggestionsSubject;
    private final Flowable<Unit> connectCompleted;
    private final Flowable<Unit> permissionRequests;
    private final Flowable<Boolean> hasMoreSuggestions;
    private final Flowable<Unit> uploadFailures;
    private final Flowable<List<AddressBookContact>> contactsToInvite;
    private final Flowable<List<SuggestedFriend>> suggestedPeople;
    private final Flowable<Boolean> showConnectButton;
    private final Flowable<Boolean> hasMoreContactsToInvite;
    private final Flowable<Boolean> isEmptyState;
    private final Flowable<Unit> permissionDenials;

    @Inject public ConnectContactsViewModel(final ContactsRepository contactsRepository,
              final ApiService api, final ContactsPreferences preferences,
              final FriendsAnalytics analytics,
              final AnswerId contactsPermission) {

        connectListener = this;
        suggestionsContract = this;

        // store services locally
        this.contactsRepository = contactsRepository;
        this.contactsPermission = contactsPermission;
        this.api = api;
        this.preferences = preferences;
        this.analytics = analytics;

        // local subjects
        this.connectClickSubject = PublishProcessor.create();
        this.enabledSubject = PublishProcessor.create();
        this.refreshSuggestionsSubject = PublishProcessor.create();

        // Flowable.just reads the stored flag once, when this constructor runs. Later
        // setContactsUploaded calls do not change this stream, or any stream built from it, for
        // the life of this instance.
        Flowable<Boolean> uploadedPreference = preferences.getContactsUploaded();
        // True while that constructor-time snapshot is negated by BooleanUtils::negate.
        showConnectButton = uploadedPreference.map(BooleanUtils::negate);

        // Every connect tap resubscribes to the permission answers, and switchMap drops the answer
        // stream of the previous tap, so only the latest tap can produce a request. This stream
        // and onClick below each subscribe to observeAnswers separately.
        permissionRequests = connectClickSubject.switchMap(click -> this.contactsPermission.observeAnswers())
                .filter(BooleanUtils::negateAfterCheck)
                .compose(ofEmpty());
        // Built only from setContactsEnabled values; connect taps never reach it.
        permissionDenials = enabledSubject
                .filter(BooleanUtils::negateAfterCheck)
                .compose(ofEmpty());

        // Connect taps check the permission first; the truthy branch leads to the upload path.
        Flowable<Unit> onClick = connectClickSubject.switchMap(click -> this.contactsPermission.observeAnswers())
                .filter(BooleanTruthyPredicate.INSTANCE)
                .compose(ofEmpty());

        // Unlike onClick, this path has no permission check, so a value passing
        // BooleanTruthyPredicate starts a load and upload directly.
        Flowable<Unit> enabledClick = enabledSubject
                .filter(BooleanTruthyPredicate.INSTANCE)
                .compose(ofEmpty());

        // if contacts uploaded, refresh enabled and contacts readable then refresh contacts once
        Flowable<Boolean> autoRefreshUploads = Flowable.combineLatest(uploadedPreference,
                preferences.getContactsRefreshEnabled(), this.contactsPermission.observeAnswers(),
                (isUploaded, isEnabled, canReadContacts) -> isUploaded && isEnabled && canReadContacts).filter(BooleanTruthyPredicate.INSTANCE)
                .take(1)
                .switchMapSingle(isRefreshing -> loadContactBatches())
                .switchMapSingle(res -> uploadContactBatches(res).doOnSuccess(didUpload -> {
                    // Runs at most once per subscription, because the chain above takes only the
                    // first combined value that passes BooleanTruthyPredicate. Only a true upload
                    // result is tracked as a refresh, and the uploaded preference is not written
                    // on this path.
                    if (didUpload) analytics.trackContactsRefreshed();
                })).share();

        // either connect clicked while contacts are readable or enabled then upload the contacts
        Flowable<Unit> uploadRequests = Flowable.merge(onClick, enabledClick);
        // Each permitted connect tap, and each enable with true, loads the batches again and
        // uploads them again.
        Flowable<Boolean> connectUploads = uploadRequests
                .switchMapSingle(res -> loadContactBatches())
                .switchMapSingle(res -> uploadContactBatches(res).doOnSuccess(upload -> {
                    if (upload) {
                        analytics.trackAddressBookConnected();
                        // Written only when the result is true, which needs every non-empty batch
                        // to have returned a 2xx response, because the upload result is the AND of
                        // all batch results.
                        preferences.setContactsUploaded();
                    }
                })).share();

        // everything loaded
        connectCompleted = Flowable.merge(connectUploads, autoRefreshUploads).filter(BooleanTruthyPredicate.INSTANCE).compose(ofEmpty());
        // Takes the connectUploads results accepted by BooleanUtils::negateAfterCheck.
        // connectCompleted takes the truthy results of both upload paths.
        uploadFailures = connectUploads.filter(BooleanUtils::negateAfterCheck).compose(ofEmpty());

        // load contacts
        Flowable<Unit> contactsEnabled = uploadedPreference.filter(BooleanTruthyPredicate.INSTANCE).compose(ofEmpty());

        // connectUploads and autoRefreshUploads are shared. Because of that, connectCompleted,
        // uploadFailures and every fetch below reuse one upload run; without sharing, each
        // subscriber would load and upload the contacts again.
        Flowable<Unit> manualRefreshes = connectCompleted.compose(ofOtherAlt(refreshSuggestionsSubject));
        // contactsEnabled emits at most once per subscription, right away, when the
        // constructor-time flag passes the filter. This means a previously connected user gets
        // suggestions without tapping.
        Flowable<Unit> suggestionTriggers = Flowable.merge(manualRefreshes, connectCompleted, contactsEnabled);
        // switchMap cancels a fetch still in flight when a new trigger arrives, so only the latest
        // trigger's response is emitted.
        Flowable<List<SuggestedFriend>> suggestions = suggestionTriggers.switchMap(trigger -> {
            final Flowable<Response<ApiSuggestedFriendsEnvelope>> peopleObservable = this.api.getPlayerContacts();
            // A request error becomes this response, so the trigger stream keeps running instead
            // of terminating; the isSuccessful filter then lets only 2xx responses through.
            Response errorResponse = ERROR_400_RESPONSE;
            Preconditions.checkNotNull(errorResponse);
            return peopleObservable.onErrorReturnItem((Response<ApiSuggestedFriendsEnvelope>) errorResponse);
        }).filter(Response::isSuccessful)
                .map(Response::body)
                .map(ApiSuggestedFriendsEnvelope::toModelObject)
                .map(SuggestedFriendsEnvelope::getData)
                .share();

        // Takes the first five items. A list of 7 yields 5 items here, and hasMoreSuggestions
        // emits true for it; a list of exactly 5 yields all 5 and false.
        suggestedPeople = suggestions.flatMapSingle(it -> Flowable.fromIterable(it).take(5).toList());
        hasMoreSuggestions = suggestions.map(it -> it.size() > 5);

        // Non-player contacts are fetched only on contactsEnabled and connectCompleted;
        // refreshSuggestions never reaches this request.
        Flowable<List<NonPlayerContact>> nonPlayerContacts = Flowable.merge(contactsEnabled, connectCompleted).switchMap(refreshAll -> {
            final Flowable<Response<NonPlayerContactEnvelope>>
                    contactsObservable = this.api.getNonPlayerContacts();
            Response errorResponse = ERROR_400_RESPONSE;
            Preconditions.checkNotNull(errorResponse);
            return contactsObservable.onErrorReturnItem((Response<NonPlayerContactEnvelope>) errorResponse);
        }).filter(Response::isSuccessful)
                .map(Response::body)
                .map(NonPlayerContactEnvelope::data)
                .share();
        // Maps each server contact to its uuid and looks the uuids up in ContactsRepository.
        // share() keeps that lookup from running once for contactsToInvite and again for
        // hasMoreContactsToInvite.
        Flowable<List<AddressBookContact>> matchedContacts = nonPlayerContacts.flatMapSingle(it -> Flowable.fromIterable(it).map(NonPlayerContact::uuid).toList()
        ).flatMapSingle(contactsRepository::getContacts).share();

        contactsToInvite = matchedContacts.flatMapSingle(it -> Flowable.fromIterable(it).take(5).toList());
        // Same threshold as hasMoreSuggestions: true for six or more matched contacts, false for five.
        hasMoreContactsToInvite = matchedContacts.map(it -> it.size() > 5);

        // combineLatest needs one value from each source, and the two startWith(true) seeds let it
        // emit immediately from the constructor-time flag. Example: with the negated flag true and
        // no responses yet, the result is true && true && true = true. A non-empty suggestions
        // list arriving later turns it false. A failed fetch is filtered out upstream, so its seed
        // stays in place.
        isEmptyState = Flowable.combineLatest(
                uploadedPreference.map(BooleanUtils::negate),
                nonPlayerContacts.map(CollectionUtils::isEmpty).startWith(true),
                suggestions.map(CollectionUtils::isEmpty).startWith(true),
                (notUploaded, noNonPlayerContacts, noSuggestions) -> notUploaded && noNonPlayerContacts && noSuggestions);
    }

    /**
     * Returns hasMoreSuggestions, which is true when the latest suggestion list has more than five
     * entries.
     */
    @Override public Flowable<Boolean> isUploading() {
        return hasMoreSuggestions;
    }
    /**
     * Returns hasMoreContactsToInvite, the more-than-five flag for matched contacts.
     */
    @Override public Flowable<Boolean> getHasFriends() {
        return hasMoreContactsToInvite;
    }
    /**
     * Emits one Unit per truthy result from either upload path.
     */
    @Override public Flowable<Unit> observeConnectDone() {
        return connectCompleted;
    }
    @Override public Flowable<List<AddressBookContact>> getFriends() {
        return contactsToInvite;
    }
    /**
     * Returns permissionRequests, the connect taps whose permission answer passed
     * negateAfterCheck.
     */
    @Override public Flowable<Unit> observeConnectError() {
        return permissionRequests;
    }
    /**
     * Returns uploadFailures, which comes from the connect path only; automatic refresh results
     * never reach it.
     */
    @Override public Flowable<Unit> getConnectCompleted() {
        return uploadFailures;
    }
    @Override public Flowable<List<SuggestedFriend>> getSuggestedPeople() {
        return suggestedPeople;
    }
    /**
     * Returns permissionDenials, fed only by setContactsEnabled.
     */
    @Override public Flowable<Unit> getSuggestionsRefreshed() {
        return permissionDenials;
    }
    /**
     * Returns showConnectButton, derived from the constructor-time upload flag.
     */
    @Override public Flowable<Boolean> getContactsEnabled() {
        return showConnectButton;
    }
    @Override public Flowable<Boolean> isEmpty() {
        return isEmptyState;
    }

    /**
     * Feeds connectClickSubject, the connect path that checks the permission before uploading.
     */
    @Override public void onConnectClicked() {
        connectClickSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Feeds refreshSuggestionsSubject, which only fetches suggestions again and never uploads.
     */
    @Override public void refreshSuggestions() {
        refreshSuggestionsSubject.onNext(Unit.INSTANCE);
    }

    /**
     * A true value feeds the upload path through BooleanTruthyPredicate. Other values reach
     * permissionDenials.
     */
    @Override public void setContactsEnabled(boolean enabled) {
        enabledSubject.onNext(enabled);
    }

    /**
     * Sends each non-empty batch as one ContactsBody request, strictly in order through concatMap,
     * and ANDs the results starting from true; later batches are still sent after one fails. Each
     * request is retried at most twice on error. After the third error the range is used up, so
     * the upload completes without an item and defaultIfEmpty supplies the error response.
     * Example: batches [[a,b],[],[c]] send two requests and give true only if both return 2xx. An
     * empty outer list sends nothing and gives true.
     */
    private Single<Boolean> uploadContactBatches(final List<List<AddressBookContact>> refreshAll) {
        return Flowable.fromIterable(refreshAll).filter(it -> !it.isEmpty()).map(ContactsBody::create).concatMap(
                it -> {
                    // retry twice, waiting 3 and then 6 seconds
                    Flowable<Response<Void>> upload = api.uploadContacts(it)
                            .retryWhen(errors -> errors.zipWith(Flowable.range(1, 2), (error, attempt) -> attempt)
                                    .flatMap(c -> Flowable.timer(c * 3L, TimeUnit.SECONDS)));
                    // With a Response-typed call a non-2xx reply is an item rather than an error,
                    // so it is not retried and counts as false through isSuccessful.
                    Response errorResponse = ERROR_400_RESPONSE;
                    Preconditions.checkNotNull(errorResponse);
                    return upload.defaultIfEmpty((Response<Void>) errorResponse)
                            .map(Response::isSuccessful);
                })
                .reduce(true, (acc, it) -> acc && it);
    }

    /**
     * Loads contact batches from the repository. Each inner list becomes one upload request in
     * uploadContactBatches.
     */
    private Single<List<List<AddressBookContact>>> loadContactBatches() {
        // subscribeOn moves the repository call onto the computation scheduler. Both upload paths
        // call this method again for each trigger, so the contacts are re-read every time.
        return contactsRepository.getContactsGrouped().subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    // The names DiscoverPeopleFragment binds to, on the streams and inputs above.
    public final ConnectContactsViewModel inputs = this;
    /**
     * Both refer to this instance. The methods below are alternate names for the same inputs and
     * streams, so changing a stream field changes what both sets of names return.
     */
    public final ConnectContactsViewModel outputs = this;
    public void connectContacts() { onConnectClicked(); }
    public void refreshSuggestedFriends() { refreshSuggestions(); }
    public Flowable<List<AddressBookContact>> contactsToInvite() { return contactsToInvite; }
    public Flowable<Unit> contactUploadCompleted() { return connectCompleted; }
    /**
     * Fed only by the connect path; automatic refresh results are not included.
     */
    public Flowable<Unit> contactUploadFailed() { return uploadFailures; }
    public Flowable<Unit> requestReadContactsPermission() { return permissionRequests; }
    public Flowable<Unit> contactsPermissionWasDenied() { return permissionDenials; }
    public Flowable<Boolean> showConnectContactsButton() { return showConnectButton; }
    public Flowable<Boolean> showViewAllContactsToInviteButton() { return hasMoreContactsToInvite; }
    public Flowable<Boolean> showViewAllSuggestedFriendsButton() { return hasMoreSuggestions; }
    public Flowable<List<SuggestedFriend>> suggestedFriends() { return suggestedPeople; }
}
