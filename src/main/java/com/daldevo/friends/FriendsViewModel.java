/*
 * Drives a friends screen and a profile modal reactively: UI callbacks push into PublishProcessor
 * inputs, and the constructor wires them once into Flowable outputs that the view subscribes to.
 * Selecting a user fetches the profile, then a friend lookup and, when not friends, outgoing and
 * incoming request lookups, whose results push a FriendshipStatus into a local processor. A
 * friend-button tap then accepts, cancels, sends or prompts removal according to that status.
 * Accepts, rejects, removals, blocks, refreshes and cleared searches reload the request and friend
 * lists, and debounced queries run paged user searches. Injection must happen before any stream
 * that touches an injected service is built.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.ApiError;
import com.daldevo.model.ApiFriendRequest;
import com.daldevo.model.ApiUser;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.Leaderboard;
import com.daldevo.model.Links;
import com.daldevo.model.PartialUser;
import com.daldevo.model.User;
import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.ApiPartialUsersEnvelope;
import com.daldevo.model.retrofit.envelope.DeleteFriendEnvelope;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.nearby.NearbyConnections;
import com.daldevo.network.ApiService;
import com.daldevo.network.GsonResponseParser;

import app.config.UserCache;

import core.model.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Notification;

import com.daldevo.libs.rx.Accumulators;

import app.di.UserComponentHolder;

import app.rx.FlowableOperators;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import retrofit2.Response;

import session.auth.SessionManager;

import app.util.BooleanUtils;
import app.util.NameFormatter;
import app.util.NullChecks;
import app.util.NumberFormatter;
import app.util.ValidationHelper;

/**
 * Each interface method either pushes one value into an input processor or returns one output
 * Flowable built in the constructor; only the private load helpers build new streams.
 */
public final class FriendsViewModel implements
        InviteContactsView,
        FriendsScreenState,
        FriendRequestViewHolder.FriendRequestListener {

    /**
     * Filled by the injection call in the constructor. apiClient turns responses into ApiError
     * values through parseResponse, which is read with flatMapMaybe and so may complete without a
     * value.
     */
    @Inject GsonResponseParser apiClient;
    @Inject ApiService friendsApi;
    @Inject FriendRequestRepository requestsApi;
    /**
     * Receives doOnNext side effects for list and profile accepts, list rejects, sends and shown
     * profiles.
     */
    @Inject FriendsAnalytics requestMapper;
    /**
     * Its observed user list is one of the four inputs that must all be empty for showEmptyState.
     */
    @Inject NearbyConnections nearbyManager;
    @Inject SessionManager leaderboardSource;
    /**
     * Supplies the signed-in user that isCurrentUser compares against the shown user.
     */
    @Inject UserCache relationshipSource;

    /**
     * Both point at this same object under one interface type and add no behaviour.
     */
    final InviteContactsView viewContract = this;
    final FriendsScreenState eventContract = this;

    /**
     * PublishProcessor replays nothing, so an event pushed before a stream is subscribed is not
     * seen by that stream.
     */
    private final PublishProcessor<Long> acceptUserIdSubject;
    private final PublishProcessor<Object> blockUserSubject;
    private final PublishProcessor<Object> clearSearchSubject;
    private final PublishProcessor<Boolean> completedSubject;
    private final PublishProcessor<Boolean> loadingSubject;
    private final PublishProcessor<Object> reloadSubject;
    private final PublishProcessor<Object> friendButtonTapSubject;
    private final PublishProcessor<Object> backSubject;
    private final PublishProcessor<PartialUser> selectedUserSubject;
    private final PublishProcessor<Long> rejectUserIdSubject;
    private final PublishProcessor<Object> removeFriendSubject;
    private final PublishProcessor<Boolean> searchFocusSubject;
    private final PublishProcessor<CharSequence> queryInputSubject;
    private final PublishProcessor<Object> refreshListsSubject;
    private final PublishProcessor<Pair<List<PartialUser>, String>> pairSubject;

    /**
     * Each is assigned once in the constructor; some are the same Flowable under two fields, such
     * as cancelSearchEvents and clearSearchSubject, or currentUserFlag and isCurrentUser.
     */
    private final Flowable<Object> cancelSearchEvents;
    private final Flowable<Boolean> cancelSearchGone;
    private final Flowable<List<FriendRequest>> topFriendRequests;
    private final Flowable<List<PartialUser>> friendsList;
    private final Flowable<String> gamesPlayedText;
    private final Flowable<String> highScoreText;
    private final Flowable<Boolean> hasMoreFriendRequests;
    private final Flowable<String> leaderboardText;
    private final Flowable<String> winCountText;
    private final Flowable<String> avatarUrlText;
    private final Flowable<FriendshipStatus> relationshipStatus;
    private final Flowable<Boolean> isCurrentUser;
    private final Flowable<Boolean> currentUserFlag;
    private final Flowable<String> usernameText;
    private final Flowable<Boolean> showSpinner;
    private final Flowable<PartialUser> currentUserStream;
    private final Flowable<Object> readyUserStream;
    private final Flowable<Object> blockUserPrompts;
    private final Flowable<Boolean> showEmptyState;
    private final Flowable<String> errorMessageText;
    private final Flowable<Object> removeFriendPrompts;
    private final Flowable<Boolean> swipeRefreshEnabled;
    private final Flowable<String> acceptErrorText;
    private final Flowable<String> blockUserErrorText;
    private final Flowable<String> cancelErrorText;
    private final Flowable<String> userErrorText;
    private final Flowable<String> friendLookupErrorText;
    private final Flowable<String> incomingRequestErrorText;
    private final Flowable<String> outgoingRequestErrorText;
    private final Flowable<String> sendErrorText;

    /**
     * Processors are created first, then injection runs, then the graph is built; the subscribe
     * calls inside start the status and search chains at construction, whether or not a view is
     * subscribed yet.
     */
    public FriendsViewModel() {
        acceptUserIdSubject = PublishProcessor.create();
        blockUserSubject = PublishProcessor.create();
        clearSearchSubject = PublishProcessor.create();
        completedSubject = PublishProcessor.create();
        loadingSubject = PublishProcessor.create();
        reloadSubject = PublishProcessor.create();
        friendButtonTapSubject = PublishProcessor.create();
        backSubject = PublishProcessor.create();
        selectedUserSubject = PublishProcessor.create();
        rejectUserIdSubject = PublishProcessor.create();
        removeFriendSubject = PublishProcessor.create();
        searchFocusSubject = PublishProcessor.create();
        queryInputSubject = PublishProcessor.create();
        refreshListsSubject = PublishProcessor.create();
        pairSubject = PublishProcessor.create();

        // Must precede every stream below: bound method references such as
        // friendsApi::removeFriend evaluate their receiver immediately, so a null field there
        // would throw a NullPointerException during construction.
        UserComponentHolder.getComponent().inject(this);

        // Local processor for the shown user's relationship, pushed by the lookups and by
        // successful actions; relationshipStatus exposes it and statusWithUserId pairs it with the
        // id.
        final PublishProcessor<FriendshipStatus> statusSubject = PublishProcessor.create();

        // materialize sits inside the flatMap, so a failed getUser becomes an error notification
        // for that one selection and the selection stream keeps running; share lets user and
        // userErrorText read the same fetch instead of calling getUser twice.
        final Flowable<Notification<User>> userEvents = selectedUserSubject.map(PartialUser::getUserId)
                .flatMap(id -> friendsApi.getUser(id)
                        .map(ApiUser::toModelObject)
                        .materialize())
                .share();
        // The values of userEvents; every profile text output and the id used by later requests
        // come from here.
        final Flowable<User> user = userEvents
                .compose(FlowableOperators.values())
                .share();
        final Flowable<Long> userId = user.map(User::getUserId)
                .share();
        // A thrown error from getFriend becomes an empty Flowable, so no friendship decision is
        // made for that profile, while a non-2xx Response still arrives and counts as not friends.
        final Flowable<Response<ApiUser>> friendResponse = userId
                .flatMap(id -> friendsApi.getFriend(id).onErrorResumeNext(Flowable.empty()))
                .share();
        // Each status change is paired with the shown user's id and emitted on a tap
        final Flowable<Pair<FriendshipStatus, Long>> statusWithUserId = statusSubject
                .compose(FlowableOperators.pairWithLatest(userId))
                .compose(FlowableOperators.takeWhen(friendButtonTapSubject));
        // materialize turns a failed block into a notification for blockUserErrorText; its values
        // also reach friendListChanges and reload both lists.
        final Flowable<Notification<ApiUser>> removedUserEvents = userId.compose(FlowableOperators.takeWhen(blockUserSubject))
                .flatMap(id -> friendsApi.blockUser(id).materialize())
                .share();
        // Successful removals both reload the lists and set NOT_FRIENDS; unsuccessful responses
        // produce no output here.
        final Flowable<Response<DeleteFriendEnvelope>> removeFriendResponse = userId.compose(FlowableOperators.takeWhen(removeFriendSubject))
                .flatMap(friendsApi::removeFriend)
                .share();
        // A tap while the status is PENDING_FROM accepts that user's request from the profile.
        // PENDING_TO cancels, NOT_FRIENDS sends, and FRIENDS goes to removeFriendPrompts.
        final Flowable<Long> pendingFromUserId = statusWithUserId
                .filter(pair -> pair.getFirst().equals(FriendshipStatus.PENDING_FROM))
                .map(Pair::getSecond);
        // Fed by onAcceptRequest; share gives acceptedRequest and acceptErrors one call per id
        // instead of two.
        final Flowable<Response<ApiFriendRequest>> acceptResponse = acceptUserIdSubject
                .flatMap(requestsApi::acceptFriendRequest)
                .share();
        // Only 2xx responses become FriendRequest models; the list path logs through
        // onAcceptFromFriendsList.
        final Flowable<FriendRequest> acceptedRequest = acceptResponse
                .filter(Response::isSuccessful)
                .map(Response::body)
                .map(ApiFriendRequest::toModelObject)
                .doOnNext(requestMapper::onAcceptFromFriendsList)
                .share();
        // Same accept call as the list path, but keyed by the profile's id from a tap while
        // PENDING_FROM, and logged through onAcceptFromProfile.
        final Flowable<Response<ApiFriendRequest>> profileAcceptResponse = pendingFromUserId
                .flatMap(requestsApi::acceptFriendRequest)
                .share();
        // After materialize, friendListChanges merges the notifications themselves, so an error
        // notification reloads the lists too; materialize emits that error notification and then
        // completes.
        final Flowable<Notification<FriendRequest>> acceptedRequests = Flowable.merge(acceptedRequest,
                        profileAcceptResponse.filter(Response::isSuccessful)
                                .map(Response::body)
                                .map(ApiFriendRequest::toModelObject)
                                .doOnNext(requestMapper::onAcceptFromProfile)
                                .share())
                .materialize()
                .share();
        // Only responses that fail Response::isSuccessful are parsed, and a null parse result is dropped.
        final Flowable<ApiError> acceptErrors = Flowable.merge(acceptResponse, profileAcceptResponse)
                .share()
                .filter(response -> !response.isSuccessful())
                .flatMapMaybe(apiClient::parseResponse)
                .filter(NullChecks::isNotNull);
        // This rejects from the list, fed by onCancelRequest. Only responses that pass Response::isSuccessful
        // reload the lists.
        final Flowable<Response<ApiFriendRequest>> rejectedRequest = rejectUserIdSubject
                .flatMap(id -> requestsApi.rejectFriendRequest(id).materialize())
                .compose(FlowableOperators.values())
                .filter(Response::isSuccessful)
                .doOnNext(requestMapper::onRejectFromFriendsList)
                .share();
        // Maps each keystroke to whether the query has text; an empty query reloads both lists
        // through friendListChanges, and its negation feeds showEmptyState.
        final Flowable<Boolean> queryHasText = queryInputSubject.map(NameFormatter::isNotEmpty);
        // Any of these events reloads the friend requests and friends lists
        final Flowable friendListChanges = Flowable.mergeArray(acceptedRequests,
                rejectedRequest,
                removeFriendResponse.filter(Response::isSuccessful),
                refreshListsSubject,
                clearSearchSubject,
                removedUserEvents.compose(FlowableOperators.values()),
                queryHasText.filter(BooleanUtils::isFalse));

        // The first arm loads when the shared stream is first subscribed; switchMap disposes an
        // in-flight reload when a newer change arrives, so only the latest reload's envelope is
        // emitted.
        final Flowable<FriendRequestsEnvelope> friendRequests = Flowable.merge(loadFriendRequests(),
                        friendListChanges.switchMap(ignored -> loadFriendRequests()))
                .share();
        // Keeps at most the first three requests: a list of 5 becomes items 0 to 2, a list of 2
        // passes unchanged; subList returns a view of the original list.
        final Flowable<List<FriendRequest>> topRequests = friendRequests
                .map(FriendRequestsEnvelope::getData)
                .map(list -> list.size() > 3 ? list.subList(0, 3) : list)
                .share();
        // Same load-then-reload shape as friendRequests; each load pushes true into loadingSubject
        // when subscribed and false on its first list.
        final Flowable<List<PartialUser>> friendUsers = Flowable.merge(loadFriendUsers(),
                        friendListChanges.switchMap(ignored -> loadFriendUsers()))
                .share();
        // Waits 500 ms without new input before passing a query on; a query failing
        // ValidationHelper.isLongEnough is dropped and starts no search.
        final Flowable<String> searchQuery = queryInputSubject.debounce(500L, TimeUnit.MILLISECONDS)
                .filter(ValidationHelper::isLongEnough)
                .map(CharSequence::toString);
        // Bridges the switchMap output to combineLatest; switchMap disposes the previous query's
        // paging chain when a newer query passes the debounce.
        final PublishProcessor<List<PartialUser>> searchResults = PublishProcessor.create();
        // materialize inside the switchMap keeps a failed search from ending the outer chain; this
        // subscribe starts the chain at construction.
        searchQuery.switchMap(query -> loadPartialUsers(query)
                        .materialize()
                        .compose(FlowableOperators.values()))
                .subscribe(searchResults::onNext);
        // searchQuery is not shared, so this and the search chain above run separate debounces on
        // the same input; a new query re-emits here with the previous results until its own
        // results arrive.
        Flowable.combineLatest(searchResults, searchQuery, Pair::new)
                .subscribe(pairSubject::onNext);

        cancelSearchEvents = clearSearchSubject;
        // True only when the query is empty and the field has lost focus; combineLatest emits
        // nothing until both a query and a focus change have arrived.
        cancelSearchGone = Flowable.combineLatest(queryInputSubject.map(NameFormatter::isEmpty),
                        searchFocusSubject.map(BooleanUtils::isFalse),
                        (left, right) -> left && right)
                .distinctUntilChanged();
        topFriendRequests = topRequests;
        friendsList = friendUsers;
        gamesPlayedText = user.map(User::getGamesPlayed)
                .map(NumberFormatter.INSTANCE::formatDefault);
        highScoreText = user.map(User::getHighScore)
                .map(NumberFormatter.INSTANCE::formatDefault);
        // friendRequests is also sampled by cancelSearchEvents. The flag is true when the count exceeds
        // 3: a count of 4 gives true, a count of 3 gives false.
        hasMoreFriendRequests = Flowable.merge(friendRequests, friendRequests.compose(FlowableOperators.takeWhen(cancelSearchEvents)))
                .map(envelope -> envelope.getCount() > 3);
        // A user whose leaderboard is null emits nothing here for that profile.
        leaderboardText = user.map(User::getLeaderboard)
                .filter(NullChecks::isNotNull)
                .map(Leaderboard::getTotal);
        winCountText = user.map(User::getWinCount)
                .map(NumberFormatter.INSTANCE::formatDefault);

        // Friendship is decided only by whether the friend lookup passes Response::isSuccessful.
        final Flowable<Boolean> isFriend = friendResponse.map(Response::isSuccessful);
        // Pending requests are only looked up when the users are not friends
        final Flowable<Response<ApiFriendRequest>> outgoingRequestResponse = userId
                .compose(FlowableOperators.takeWhen(isFriend.filter(BooleanUtils::isFalse)))
                .flatMap(id -> friendsApi.getFriendRequests(id).onErrorResumeNext(Flowable.empty()))
                .share();
        // Runs alongside the outgoing lookup for the same id; a thrown error becomes empty, which
        // leaves notFriendFlag without a value from this side.
        final Flowable<Response<ApiFriendRequest>> incomingRequestResponse = userId
                .compose(FlowableOperators.takeWhen(isFriend.filter(BooleanUtils::isFalse)))
                .flatMap(id -> friendsApi.getIncomingFriendRequests(id).onErrorResumeNext(Flowable.empty()))
                .share();
        // True only when both lookups were non-2xx: outgoing failed and incoming failed gives
        // true, either one succeeding gives false; one response from each is needed before it
        // emits.
        final Flowable<Boolean> notFriendFlag = Flowable.combineLatest(
                        outgoingRequestResponse.map(response -> !response.isSuccessful()),
                        incomingRequestResponse.map(response -> !response.isSuccessful()),
                        Pair::new)
                .map(pair -> (Boolean) pair.getFirst() && (Boolean) pair.getSecond());
        // Each successful lookup pushes its own status, so if both succeed, the response that
        // arrives last sets the final status.
        outgoingRequestResponse.filter(Response::isSuccessful)
                .subscribe(response -> statusSubject.onNext(FriendshipStatus.PENDING_TO));
        incomingRequestResponse.filter(Response::isSuccessful)
                .subscribe(response -> statusSubject.onNext(FriendshipStatus.PENDING_FROM));
        // Only true pushes FRIENDS; false is handled below once the request lookups are in.
        isFriend.filter(friend -> friend)
                .subscribe(friend -> statusSubject.onNext(FriendshipStatus.FRIENDS));
        // NOT_FRIENDS needs a false isFriend and a true notFriendFlag; combineLatest pairs the
        // newest value from each side, which may come from different lookups.
        Flowable.combineLatest(isFriend, notFriendFlag, Pair::new)
                .filter(pair -> !(Boolean) pair.getFirst() && (Boolean) pair.getSecond())
                .subscribe(pair -> statusSubject.onNext(FriendshipStatus.NOT_FRIENDS));

        // A tap while PENDING_TO cancels the pending request for the paired user id.
        final Flowable<Response<Void>> cancelResponse = statusWithUserId
                .filter(pair -> pair.getFirst().equals(FriendshipStatus.PENDING_TO))
                .map(Pair::getSecond)
                .flatMap(friendsApi::cancelFriendRequest)
                .share();
        // A tap while NOT_FRIENDS sends a request; thrown errors become empty, so only Responses
        // reach the success and error branches.
        final Flowable<Response<ApiFriendRequest>> sendResponse = statusWithUserId
                .filter(pair -> pair.getFirst().equals(FriendshipStatus.NOT_FRIENDS))
                .map(Pair::getSecond)
                .flatMap(id -> friendsApi.sendFriendRequest(id).onErrorResumeNext(Flowable.empty()))
                .share();
        // Shared: an error body reads once, and two outputs take these errors.
        final Flowable<ApiError> sendErrors = sendResponse
                .filter(response -> !response.isSuccessful())
                .flatMapMaybe(apiClient::parseResponse)
                .filter(NullChecks::isNotNull)
                .share();
        // Any accepted request, from the list or from the profile, pushes FRIENDS, whichever user
        // the profile is showing.
        acceptedRequests.compose(FlowableOperators.values())
                .subscribe(request -> statusSubject.onNext(FriendshipStatus.FRIENDS));
        // doOnNext logs the send before PENDING_TO is pushed.
        sendResponse.filter(Response::isSuccessful)
                .doOnNext(requestMapper::onSendFriendRequest)
                .subscribe(response -> statusSubject.onNext(FriendshipStatus.PENDING_TO));
        // Both a successful removal and a successful cancel return the status to NOT_FRIENDS.
        removeFriendResponse.filter(Response::isSuccessful)
                .subscribe(response -> statusSubject.onNext(FriendshipStatus.NOT_FRIENDS));
        cancelResponse.filter(Response::isSuccessful)
                .subscribe(response -> statusSubject.onNext(FriendshipStatus.NOT_FRIENDS));

        avatarUrlText = user.map(User::getAvatarUrl);
        // Repeats are dropped, so FRIENDS pushed by the lookup and again by an accept emits once;
        // each subscriber gets its own distinct filter.
        relationshipStatus = statusSubject.distinctUntilChanged();
        // True when the signed-in user's id equals the shown user's, re-evaluated whenever either
        // stream emits.
        isCurrentUser = Flowable.combineLatest(relationshipSource.observeCurrentUser(), user,
                (currentUser, shownUser) -> currentUser.getUserId() == shownUser.getUserId());
        currentUserFlag = isCurrentUser;
        usernameText = user.map(User::getUsername);
        // True only while both loads run: each pushes true on subscribe and false on its first
        // item, so friends done (false) with requests pending (true) gives false.
        showSpinner = Flowable.combineLatest(loadingSubject, completedSubject, Pair::new)
                .map(pair -> (Boolean) pair.getFirst() && (Boolean) pair.getSecond())
                .distinctUntilChanged();
        // Emits the selected PartialUser once its User has loaded and logs onProfileShown; share
        // keeps one log call per profile for all subscribers.
        currentUserStream = selectedUserSubject.compose(FlowableOperators.takeWhen(user))
                .doOnNext(requestMapper::onProfileShown)
                .share();
        // Clearing the search and showing a profile both fire this event, which the view also
        // binds as dismissKeyboard.
        readyUserStream = Flowable.merge(cancelSearchEvents, currentUserStream);
        blockUserPrompts = backSubject;
        // Needs friends, top requests and nearby users all empty and the query empty; each of the
        // four must emit once before any value appears.
        showEmptyState = Flowable.combineLatest(friendsList.map(ListUtils::isEmpty),
                topFriendRequests.map(ListUtils::isEmpty),
                nearbyManager.observeUsers().map(ListUtils::isEmpty),
                queryHasText.map(BooleanUtils::negate),
                (first, second, third, fourth) -> first && second && third && fourth);
        // Only codes 446 and 447 from accepts and sends pass; a send error with 447 shows only
        // here, because sendErrorText drops 447, while 446 shows in both.
        errorMessageText = Flowable.merge(acceptErrors, sendErrors)
                .filter(apiError -> apiError.errorCode() == 446 || apiError.errorCode() == 447)
                .map(ApiError::error);
        // A tap while FRIENDS emits here without the pair; the removal itself only runs when
        // removeFriend is called.
        removeFriendPrompts = statusWithUserId
                .filter(pair -> pair.getFirst().equals(FriendshipStatus.FRIENDS))
                .compose(FlowableOperators.ignoreValues());
        // Enabled only while NameFormatter.isEmpty holds for the latest query.
        swipeRefreshEnabled = queryInputSubject.map(NameFormatter::isEmpty);
        // Carries the Throwable message from an accept error notification.
        acceptErrorText = acceptedRequests
                .compose(FlowableOperators.errors())
                .map(Throwable::getMessage);
        // Carries the Throwable message of a failed block, taken from the materialized block
        // stream.
        blockUserErrorText = removedUserEvents
                .compose(FlowableOperators.errors())
                .map(Throwable::getMessage);
        // A failed cancel exposes Response::message as its text.
        cancelErrorText = cancelResponse
                .filter(response -> !response.isSuccessful())
                .map(Response::message);
        // Carries the message of a failed getUser, one per selection that failed.
        userErrorText = userEvents
                .compose(FlowableOperators.errors())
                .map(Throwable::getMessage);
        // Every friend lookup Response, successful ones included, goes to parseResponse, and
        // errors with code 445 are dropped.
        friendLookupErrorText = friendResponse.flatMapMaybe(apiClient::parseResponse)
                .filter(apiError -> apiError.errorCode() != 445)
                .map(ApiError::error);
        // Errors with code 443 are dropped here and in outgoingRequestErrorText.
        incomingRequestErrorText = incomingRequestResponse.flatMapMaybe(apiClient::parseResponse)
                .filter(apiError -> apiError.errorCode() != 443)
                .map(ApiError::error);
        outgoingRequestErrorText = outgoingRequestResponse.flatMapMaybe(apiClient::parseResponse)
                .filter(apiError -> apiError.errorCode() != 443)
                .map(ApiError::error);
        // Every parsed send error except code 447 surfaces here.
        sendErrorText = sendErrors
                .filter(apiError -> apiError.errorCode() != 447)
                .map(ApiError::error);
    }

    /**
     * Builds one paged search: the first page comes from searchUsers, each next link found is
     * queued, and a reloadSubject event fetches the queued link through getFriendsByUrl. scan
     * merges each page into one envelope via Accumulators.partialUsersEnvelope, and any new query
     * input ends the chain.
     */
    private Flowable<List<PartialUser>> loadPartialUsers(String query) {
        // Loop-back for next-page links read from the accumulated stream below.
        final PublishProcessor<String> nextPageUrls = PublishProcessor.create();
        // replay(1).refCount() lets the link subscription and the returned data stream share one
        // search call and one scan state instead of each starting its own.
        final Flowable<PartialUsersEnvelope> users = friendsApi
                .searchUsers(query)
                .mergeWith(nextPageUrls.compose(FlowableOperators.takeWhen(reloadSubject))
                        .flatMap(friendsApi::getFriendsByUrl))
                .takeUntil(queryInputSubject)
                .map(ApiPartialUsersEnvelope::toModelObject)
                .scan(Accumulators.partialUsersEnvelope())
                .replay(1).refCount();
        // Connects the search as soon as loadPartialUsers is called; distinct keeps a link already
        // queued from being queued again, and any keystroke, even one still inside the debounce,
        // ends the chain.
        users.takeUntil(queryInputSubject)
                .map(PartialUsersEnvelope::getLinks)
                .filter(links -> NullChecks.isNotNull(links.getNext()))
                .map(Links::getNext)
                .distinct()
                .subscribe(nextPageUrls::onNext);
        return users.map(PartialUsersEnvelope::getData);
    }

    /**
     * Each call builds a new request stream; completedSubject gets true when it is subscribed and
     * false on its first envelope, which feeds showSpinner.
     */
    private Flowable<FriendRequestsEnvelope> loadFriendRequests() {
        return friendsApi
                .getAllIncomingFriendRequests()
                .map(ApiFriendRequestsEnvelope::toModelObject)
                .doOnSubscribe(ignored -> completedSubject.onNext(true))
                .doOnNext(ignored -> completedSubject.onNext(false))
                .share();
    }

    /**
     * Same as loadFriendRequests, but the flag goes to loadingSubject and only the user list is
     * emitted.
     */
    private Flowable<List<PartialUser>> loadFriendUsers() {
        return friendsApi
                .getFriends()
                .map(ApiPartialUsersEnvelope::toModelObject)
                .map(PartialUsersEnvelope::getData)
                .doOnSubscribe(ignored -> loadingSubject.onNext(true))
                .doOnNext(list -> loadingSubject.onNext(false))
                .share();
    }

    @Override
    public Flowable<PartialUser> getSelectedUser() {
        return currentUserStream;
    }

    /**
     * This goes to blockUserSubject, which calls blockUser for the shown user.
     */
    @Override
    public void showLoading() {
        blockUserSubject.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<String> getTitle() {
        return friendLookupErrorText;
    }

    @Override
    public Flowable<String> getSubtitle() {
        return highScoreText;
    }

    /**
     * Fetches the queued next page of the current search; also reached through onNearEnd.
     */
    public void triggerReload() {
        reloadSubject.onNext(kotlin.Unit.INSTANCE);
    }

    /**
     * Every keystroke lands here: it feeds the debounced search, ends the running search chain,
     * sets swipe refresh, and an empty query reloads both lists.
     */
    @Override
    public void showMessage(CharSequence item) {
        queryInputSubject.onNext(item);
    }

    @Override
    public Flowable<String> getDescription() {
        return leaderboardText;
    }

    @Override
    public Flowable<Object> getClickEvent() {
        return removeFriendPrompts;
    }

    @Override
    public Flowable<String> getButtonText() {
        return outgoingRequestErrorText;
    }

    @Override
    public Flowable<String> getFooterText() {
        return cancelErrorText;
    }

    @Override
    public Flowable<Boolean> isButtonVisible() {
        return currentUserFlag;
    }

    /**
     * The flag is the search field's focus, as onSearchFocusChanged passes it; false with an empty
     * query makes cancelSearchGone true.
     */
    @Override
    public void setRefreshing(boolean z) {
        searchFocusSubject.onNext(z);
    }

    /**
     * Pushes into backSubject, which blockUserPrompts exposes unchanged.
     */
    @Override
    public void hideLoading() {
        backSubject.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> isLoading() {
        return isCurrentUser;
    }

    @Override
    public Flowable<String> getHint() {
        return sendErrorText;
    }

    @Override
    public Flowable<String> getErrorMessage() {
        return incomingRequestErrorText;
    }

    @Override
    public Flowable<List<FriendRequest>> getQuestions() {
        return topFriendRequests;
    }

    @Override
    public Flowable<Boolean> isEmptyVisible() {
        return showSpinner;
    }

    @Override
    public Flowable<List<PartialUser>> getUsers() {
        return friendsList;
    }

    /**
     * This goes to refreshListsSubject, which reloads both lists.
     */
    @Override
    public void showEmpty() {
        refreshListsSubject.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> isRefreshing() {
        return swipeRefreshEnabled;
    }

    @Override
    public Flowable<Object> getSelectionEvent() {
        return readyUserStream;
    }

    @Override
    public Flowable<String> getName() {
        return usernameText;
    }

    @Override
    public Flowable<Boolean> isEnabled() {
        return cancelSearchGone;
    }

    @Override
    public Flowable<String> getAnswer() {
        return winCountText;
    }

    @Override
    public Flowable<Boolean> isEmpty() {
        return showEmptyState;
    }

    @Override
    public Flowable<Object> getRefreshEvent() {
        return blockUserPrompts;
    }

    @Override
    public Flowable<FriendshipStatus> getPrize() {
        return relationshipStatus;
    }

    @Override
    public Flowable<Object> getDismissEvent() {
        return cancelSearchEvents;
    }

    /**
     * This goes to removeFriendSubject, which calls removeFriend for the shown user. A success sets
     * NOT_FRIENDS and reloads the lists.
     */
    @Override
    public void showError() {
        removeFriendSubject.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> isChecked() {
        return hasMoreFriendRequests;
    }

    @Override
    public Flowable<String> getLabel() {
        return blockUserErrorText;
    }

    @Override
    public Flowable<String> getSecondaryText() {
        return errorMessageText;
    }

    @Override
    public Flowable<String> getImageUrl() {
        return acceptErrorText;
    }

    @Override
    public Flowable<String> getUsername() {
        return avatarUrlText;
    }

    /**
     * Starts the profile chain: getUser, then the friend and request lookups that set the status.
     */
    @Override
    public void onUserClicked(PartialUser user) {
        selectedUserSubject.onNext(user);
    }

    @Override
    public Flowable<String> getAvatarUrl() {
        return gamesPlayedText;
    }

    /**
     * A success reloads both lists, logs onAcceptFromFriendsList and pushes FRIENDS.
     */
    @Override
    public void onAcceptRequest(long userId) {
        acceptUserIdSubject.onNext(userId);
    }

    /**
     * This goes to clearSearchSubject. It reloads both lists, samples hasMoreFriendRequests and is emitted by
     * getDismissEvent and getSelectionEvent.
     */
    @Override
    public void showContent() {
        clearSearchSubject.onNext(kotlin.Unit.INSTANCE);
    }

    /**
     * A profile friend-button tap; the action depends on the latest status paired with the shown
     * user's id.
     */
    @Override
    public void clearList() {
        friendButtonTapSubject.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onCancelRequest(long userId) {
        rejectUserIdSubject.onNext(userId);
    }

    @Override
    public Flowable<String> getPrizeText() {
        return userErrorText;
    }

    @Override
    public Flowable<Pair<List<PartialUser>, String>> getUsersWithCursor() {
        return pairSubject;
    }

    // The names DiscoverPeopleFragment binds to, on the streams and inputs above.
    final FriendsViewModel inputs = this;
    final FriendsViewModel outputs = this;
    /**
     * Each input alias calls one interface method above, so both names reach the same processor.
     */
    public void blockUser() { showLoading(); }
    public void removeFriend() { showError(); }
    public void clearSearch() { showContent(); }
    public void onModalMenuClick() { hideLoading(); }
    public void onFriendRequestClick() { clearList(); }
    public void onSearchFocusChanged(boolean hasFocus) { setRefreshing(hasFocus); }
    public void refresh() { showEmpty(); }
    public void onQueryChanged(CharSequence query) { showMessage(query); }
    public void onNearEnd() { triggerReload(); }
    /**
     * Each output alias returns the same Flowable instance as its interface getter.
     */
    public Flowable<Object> cancelSearch() { return cancelSearchEvents; }
    public Flowable<Boolean> cancelSearchButtonIsGone() { return cancelSearchGone; }
    public Flowable<Object> dismissKeyboard() { return readyUserStream; }
    public Flowable<List<FriendRequest>> friendRequests() { return topFriendRequests; }
    public Flowable<List<PartialUser>> friends() { return friendsList; }
    public Flowable<String> gamesPlayed() { return gamesPlayedText; }
    public Flowable<String> highScore() { return highScoreText; }
    public Flowable<String> modalAvatarUrl() { return avatarUrlText; }
    /**
     * modalButtonIsGone and modalMenuButtonIsInvisible return the same isCurrentUser comparison.
     */
    public Flowable<Boolean> modalButtonIsGone() { return isCurrentUser; }
    public Flowable<FriendshipStatus> friendStatusForButtonText() { return relationshipStatus; }
    public Flowable<Boolean> modalMenuButtonIsInvisible() { return currentUserFlag; }
    public Flowable<String> modalUsernameText() { return usernameText; }
    public Flowable<String> reportFetchUserError() { return userErrorText; }
    public Flowable<String> reportFriendError() { return friendLookupErrorText; }
    public Flowable<String> reportAcceptRequestError() { return acceptErrorText; }
    public Flowable<String> reportBlockUserError() { return blockUserErrorText; }
    public Flowable<String> reportDeleteRequestError() { return cancelErrorText; }
    public Flowable<String> reportRequestFromUserError() { return incomingRequestErrorText; }
    public Flowable<String> reportRequestToUserError() { return outgoingRequestErrorText; }
    public Flowable<String> reportSentRequestError() { return sendErrorText; }
    public Flowable<Pair<List<PartialUser>, String>> searchResultData() { return pairSubject; }
    /**
     * The showSpinner stream, true only while both list loads are running.
     */
    public Flowable<Boolean> setLayoutRefreshing() { return showSpinner; }
    public Flowable<String> showApiErrorSnackbar() { return errorMessageText; }
    public Flowable<PartialUser> showProfileModal() { return currentUserStream; }
    public Flowable<Boolean> swipeRefreshIsEnabled() { return swipeRefreshEnabled; }
    public Flowable<String> totalBalance() { return leaderboardText; }
    /**
     * Compares the envelope's total count, not the trimmed list size, so 4 requests give true even
     * though only 3 are listed.
     */
    public Flowable<Boolean> shouldShowViewAllButton() { return hasMoreFriendRequests; }
    public Flowable<String> winCount() { return winCountText; }
    public Flowable<Object> showBlockUserBottomSheet() { return blockUserPrompts; }
    /**
     * Emits on taps while FRIENDS; removeFriend must still be called to remove.
     */
    public Flowable<Object> showRemoveFriendBottomSheet() { return removeFriendPrompts; }
}
