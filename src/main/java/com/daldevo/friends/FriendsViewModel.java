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
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.nearby.NearbyConnections;
import com.daldevo.friends.FriendsApi;
import com.daldevo.network.GsonResponseParser;

import app.config.UserCache;

import core.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Notification;

import defaults.ResponseTransformers;

import app.di.UserComponentHolder;

import app.raltefen.FlowableOperators;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;

import retrofit2.Response;

import session.auth.SessionManager;

import app.util.BooleanUtils;
import app.util.NameFormatter;
import app.util.NullChecks;
import app.util.NumberFormatter;
import app.util.ValidationHelper;

public final class FriendsViewModel implements
        InviteContactsView,
        FriendsScreenState,
        FriendRequestViewHolder.FriendRequestListener {

    @Inject GsonResponseParser apiClient;
    @Inject FriendsApi friendsApi;
    @Inject FriendRequestRepository requestsApi;
    @Inject FriendsAnalytics requestMapper;
    @Inject NearbyConnections nearbyManager;
    @Inject SessionManager leaderboardSource;
    @Inject UserCache relationshipSource;

    final InviteContactsView viewContract = this;
    final FriendsScreenState eventContract = this;

    private final PublishProcessor<Long> userIdSubject;
    private final PublishProcessor<Object> refreshSubject;
    private final PublishProcessor<Object> retrySubject;
    private final PublishProcessor<Boolean> completedSubject;
    private final PublishProcessor<Boolean> loadingSubject;
    private final PublishProcessor<Object> reloadSubject;
    private final PublishProcessor<Object> tapSubject;
    private final PublishProcessor<Object> backSubject;
    private final PublishProcessor<PartialUser> selectedUserSubject;
    private final PublishProcessor<Long> userIdInputSubject;
    private final PublishProcessor<Object> clickSubject;
    private final PublishProcessor<Boolean> flagSubject;
    private final PublishProcessor<CharSequence> queryInputSubject;
    private final PublishProcessor<Object> removeSubject;
    private final PublishProcessor<Pair<List<PartialUser>, String>> pairSubject;

    private final Flowable<Object> readySignal;
    private final Flowable<Boolean> combinedFlag;
    private final Flowable<List<FriendRequest>> topFriendsList;
    private final Flowable<List<PartialUser>> friendsList;
    private final Flowable<String> gamesPlayedText;
    private final Flowable<String> highScoreText;
    private final Flowable<Boolean> hasMoreFriends;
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
    private final Flowable<Object> backStream;
    private final Flowable<Boolean> allReadyFlag;
    private final Flowable<String> errorMessageText;
    private final Flowable<Object> clickEventStream;
    private final Flowable<Boolean> inputValidFlag;
    private final Flowable<String> requestErrorText;
    private final Flowable<String> loadErrorText;
    private final Flowable<String> notFriendErrorText;
    private final Flowable<String> userErrorText;
    private final Flowable<String> errorInfoText;
    private final Flowable<String> pendingToErrorText;
    private final Flowable<String> pendingFromErrorText;
    private final Flowable<String> sendErrorText;

    /**
     * Every subject is created before injection, and the injected fields are read only after it.
     */
    public FriendsViewModel() {
        userIdSubject = PublishProcessor.X1();
        refreshSubject = PublishProcessor.X1();
        retrySubject = PublishProcessor.X1();
        completedSubject = PublishProcessor.X1();
        loadingSubject = PublishProcessor.X1();
        reloadSubject = PublishProcessor.X1();
        tapSubject = PublishProcessor.X1();
        backSubject = PublishProcessor.X1();
        selectedUserSubject = PublishProcessor.X1();
        userIdInputSubject = PublishProcessor.X1();
        clickSubject = PublishProcessor.X1();
        flagSubject = PublishProcessor.X1();
        queryInputSubject = PublishProcessor.X1();
        removeSubject = PublishProcessor.X1();
        pairSubject = PublishProcessor.X1();

        // This must run before the wiring below. Bound method references such as
        // friendsApi::getUser read their receiver right away, so a field that has not been
        // injected would throw NullPointerException here.
        UserComponentHolder.getComponent().inject(this);

        // This is the only source of the shown user's FriendshipStatus. The lookups and action
        // results below push into it, and relationshipStatus exposes it.
        final PublishProcessor<FriendshipStatus> statusSubject = PublishProcessor.X1();

        // The lookup outcome is kept as a value. That lets user read the successes through
        // FlowableOperators.values() and userErrorText read the failures through errors().
        final Flowable userEvents = selectedUserSubject.y0(PartialUser::getUserId)
                .g0(friendsApi::getUser)
                .y0(ApiUser::toModelObject)
                .z0()
                .e1();
        final Flowable<User> user = userEvents
                .w(FlowableOperators.values())
                .e1();
        final Flowable<Long> userId = user.y0((Function<User, Long>) User::getUserId)
                .e1();
        final Flowable<Response> friendResponse = userId
                .g0((Function<Long, Flowable>) friendsApi::getFriend)
                .e1();
        // Each status change is paired with the shown user's id and emitted on a tap
        final Flowable<Pair<FriendshipStatus, Long>> statusWithUserId = statusSubject
                .w(FlowableOperators.pairWithLatest(userId))
                .w(FlowableOperators.takeWhen(tapSubject));
        final Flowable removedUserEvents = userId.w(FlowableOperators.takeWhen(refreshSubject))
                .g0(friendsApi::removeUser)
                .z0()
                .e1();
        final Flowable<Response> removeFriendResponse = userId.w(FlowableOperators.takeWhen(clickSubject))
                .g0(friendsApi::removeFriend)
                .e1();
        // A tap while the status is PENDING_FROM accepts that user's request from the profile.
        // PENDING_TO cancels, NOT_FRIENDS sends, and FRIENDS goes to clickEventStream.
        final Flowable<Long> pendingFromUserId = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.PENDING_FROM))
                .y0(Pair::f);
        // This accepts from the request list, keyed by the id passed to onAcceptRequest.
        final Flowable<Response> acceptResponse = userIdSubject
                .g0(requestsApi::acceptFriendRequest)
                .e1();
        final Flowable<FriendRequest> acceptedRequest = acceptResponse
                .e0((Predicate<Response>) Response::g)
                .y0(Response::a)
                .y0(ApiFriendRequest::toModelObject)
                .X(requestMapper::onAcceptFromFriendsList)
                .e1();
        final Flowable<Response> profileAcceptResponse = pendingFromUserId
                .g0((Function<Long, Flowable>) requestsApi::acceptFriendRequest)
                .e1();
        // Accepts from the list and from the profile are merged, so either one sets FRIENDS and
        // reloads both lists.
        final Flowable acceptedRequests = Flowable.B0(acceptedRequest,
                        profileAcceptResponse.e0((Predicate<Response>) Response::g)
                                .y0(Response::a)
                                .y0(ApiFriendRequest::toModelObject)
                                .X(requestMapper::onAcceptFromProfile)
                                .e1())
                .z0()
                .e1();
        // Only responses that fail Response::g are parsed, and a null parse result is dropped.
        final Flowable<ApiError> acceptErrors = Flowable.B0(acceptResponse, profileAcceptResponse)
                .e1()
                .e0(response -> !response.g())
                .m0(apiClient::parseResponse)
                .e0(NullChecks::isNotNull);
        // This rejects from the list, fed by onCancelRequest. Only responses that pass Response::g
        // reload the lists.
        final Flowable<Response> rejectedRequest = userIdInputSubject
                .g0(requestsApi::rejectFriendRequest)
                .z0()
                .w(FlowableOperators.values())
                .e0(Response::g)
                .X(requestMapper::onRejectFromFriendsList)
                .e1();
        // When the query becomes empty, the lists below are reloaded.
        final Flowable<Boolean> queryHasText = queryInputSubject.y0(NameFormatter::isNotEmpty);
        // Any of these events reloads the friend requests and friends lists
        final Flowable friendListChanges = Flowable.E0(acceptedRequests,
                rejectedRequest,
                removeFriendResponse.e0((Predicate<Response>) Response::g),
                removeSubject,
                retrySubject,
                removedUserEvents.w(FlowableOperators.values()),
                queryHasText.e0((Predicate<Boolean>) BooleanUtils::isFalse));

        // The first load runs once at wiring. After that, every list change starts a fresh load.
        final Flowable<FriendRequestsEnvelope> friendRequests = Flowable.B0(loadFriendRequests(),
                        friendListChanges.r1(ignored -> loadFriendRequests()))
                .e1();
        // At most three requests are shown. With five pending, only the first three appear.
        // subList is a view of the source list, not a copy.
        final Flowable<List<FriendRequest>> topRequests = friendRequests
                .y0((Function<FriendRequestsEnvelope, List<FriendRequest>>) FriendRequestsEnvelope::getData)
                .y0(list -> list.size() > 3 ? list.subList(0, 3) : list)
                .e1();
        final Flowable<List<PartialUser>> friendUsers = Flowable.B0(loadFriendUsers(),
                        friendListChanges.r1(ignored -> loadFriendUsers()))
                .e1();
        // The query input waits 500 ms and skips text that fails ValidationHelper::isLongEnough.
        final Flowable<String> searchQuery = queryInputSubject.G(500L, TimeUnit.MILLISECONDS)
                .e0(ValidationHelper::isLongEnough)
                .y0(CharSequence::toString);
        final PublishProcessor<List<PartialUser>> searchResults = PublishProcessor.X1();
        // Each query starts its own paged load. Its pages go to searchResults, which are paired
        // with the query for getUsersWithCursor.
        searchQuery.r1((Function<String, org.reactivestreams.Publisher>) query -> loadPartialUsers(query)
                        .z0()
                        .w(FlowableOperators.values()))
                .j1(searchResults::c);
        Flowable.s(searchResults, searchQuery, Pair::new)
                .j1(pairSubject::c);

        readySignal = retrySubject;
        // This is true only while the query is empty and the last setRefreshing value was false.
        combinedFlag = Flowable.s(queryInputSubject.y0(NameFormatter::isEmpty),
                        flagSubject.y0(BooleanUtils::isFalse),
                        (left, right) -> left && right)
                .R();
        topFriendsList = topRequests;
        friendsList = friendUsers;
        gamesPlayedText = user.y0((Function<User, Integer>) User::getGamesPlayed)
                .y0(NumberFormatter.INSTANCE::formatDefault);
        highScoreText = user.y0((Function<User, Integer>) User::getHighScore)
                .y0(NumberFormatter.INSTANCE::formatDefault);
        // friendRequests is also sampled by readySignal. The flag is true when the count exceeds
        // 3: a count of 4 gives true, a count of 3 gives false.
        hasMoreFriends = Flowable.B0(friendRequests, friendRequests.w(FlowableOperators.takeWhen(readySignal)))
                .y0((Function<FriendRequestsEnvelope, Boolean>) envelope -> envelope.getCount() > 3);
        // A user with no leaderboard produces no text instead of a null.
        leaderboardText = user.y0((Function<User, Leaderboard>) User::getLeaderboard)
                .e0(NullChecks::isNotNull)
                .y0((Function<Leaderboard, String>) Leaderboard::getTotal);
        winCountText = user.y0((Function<User, Integer>) User::getWinCount)
                .y0(NumberFormatter.INSTANCE::formatDefault);

        // Friendship is decided only by whether the friend lookup passes Response::g.
        final Flowable<Boolean> isFriend = friendResponse.y0((Function<Response, Boolean>) Response::g);
        // Pending requests are only looked up when the users are not friends
        final Flowable<Response> outgoingRequestResponse = userId
                .w(FlowableOperators.takeWhen(isFriend.e0((Predicate<Boolean>) BooleanUtils::isFalse)))
                .g0(friendsApi::getFriendRequests)
                .e1();
        final Flowable<Response> incomingRequestResponse = userId
                .w(FlowableOperators.takeWhen(isFriend.e0((Predicate<Boolean>) BooleanUtils::isFalse)))
                .g0(friendsApi::getIncomingFriendRequests)
                .e1();
        // NOT_FRIENDS needs both pending-request lookups to fail. If either succeeds, PENDING_TO
        // or PENDING_FROM is pushed instead.
        final Flowable<Boolean> notFriendFlag = Flowable.s(
                        outgoingRequestResponse.y0((Function<Response, Boolean>) response -> !response.g()),
                        incomingRequestResponse.y0((Function<Response, Boolean>) response -> !response.g()),
                        Pair::new)
                .y0(pair -> (Boolean) pair.c() && (Boolean) pair.f());
        // A successful getFriendRequests sets PENDING_TO, and a successful
        // getIncomingFriendRequests sets PENDING_FROM.
        outgoingRequestResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.PENDING_TO));
        incomingRequestResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.PENDING_FROM));
        isFriend.e0(friend -> friend)
                .j1(friend -> statusSubject.c(FriendshipStatus.FRIENDS));
        // The !isFriend guard means this push never sends NOT_FRIENDS alongside a FRIENDS result.
        Flowable.s(isFriend, notFriendFlag, Pair::new)
                .e0(pair -> !(Boolean) pair.c() && (Boolean) pair.f())
                .j1(pair -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));

        final Flowable<Response> cancelResponse = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.PENDING_TO))
                .y0(Pair::f)
                .g0(friendsApi::cancelFriendRequest)
                .e1();
        final Flowable<Response> sendResponse = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.NOT_FRIENDS))
                .y0(Pair::f)
                .g0(friendsApi::sendFriendRequest)
                .e1();
        final Flowable<ApiError> sendErrors = sendResponse
                .e0((Predicate<Response>) response -> !response.g())
                .m0(apiClient::parseResponse)
                .e0(NullChecks::isNotNull);
        // Action results: accept sets FRIENDS, send sets PENDING_TO, and remove or cancel sets
        // NOT_FRIENDS. Failed responses leave the status as it is.
        acceptedRequests.j1((Consumer<Notification>) notification -> statusSubject.c(FriendshipStatus.FRIENDS));
        sendResponse.e0((Predicate<Response>) Response::g)
                .X(requestMapper::onSendFriendRequest)
                .j1(response -> statusSubject.c(FriendshipStatus.PENDING_TO));
        removeFriendResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));
        cancelResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));

        avatarUrlText = user.y0((Function<User, String>) User::getAvatarUrl);
        relationshipStatus = statusSubject.R();
        isCurrentUser = Flowable.s(relationshipSource.currentUser(), user,
                (currentUser, shownUser) -> currentUser.getUserId() == shownUser.getUserId());
        currentUserFlag = isCurrentUser;
        usernameText = user.y0((Function<User, String>) User::getUsername);
        // This is true only when loadingSubject and completedSubject both last held true. The two
        // load helpers push true and then false into them around each load.
        showSpinner = Flowable.s(loadingSubject, completedSubject, Pair::new)
                .y0(pair -> (Boolean) pair.c() && (Boolean) pair.f())
                .R();
        currentUserStream = selectedUserSubject.w(FlowableOperators.takeWhen(user))
                .X(requestMapper::onProfileShown)
                .e1();
        // Selection events are showContent signals merged with shown-profile selections.
        readyUserStream = Flowable.B0(readySignal, currentUserStream);
        backStream = backSubject;
        // This is true only when the friends, top requests and nearby users are all empty and the
        // query has no text.
        allReadyFlag = Flowable.u(friendsList.y0(ListUtils::isEmpty),
                topFriendsList.y0(ListUtils::isEmpty),
                nearbyManager.observeUsers().y0(ListUtils::isEmpty),
                queryHasText.y0((Function<Boolean, Boolean>) BooleanUtils::negate),
                (first, second, third, fourth) -> first && second && third && fourth);
        // Only accept or send errors with code 446 or 447 reach this text.
        errorMessageText = Flowable.B0(acceptErrors, sendErrors)
                .e0(apiError -> apiError.errorCode() == 446 || apiError.errorCode() == 447)
                .y0(ApiError::error);
        clickEventStream = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.FRIENDS))
                .w(FlowableOperators.ignoreValues());
        inputValidFlag = queryInputSubject.y0(NameFormatter::isEmpty);
        requestErrorText = acceptedRequests
                .w(FlowableOperators.errors())
                .y0(Throwable::getMessage);
        loadErrorText = removedUserEvents
                .w(FlowableOperators.errors())
                .y0(Throwable::getMessage);
        // A failed cancel exposes Response::h as its text.
        notFriendErrorText = cancelResponse
                .e0((Predicate<Response>) response -> !response.g())
                .y0(Response::h);
        userErrorText = userEvents
                .w(FlowableOperators.errors())
                .y0(Throwable::getMessage);
        // Errors with code 445 are dropped, and every other parsed error's text is exposed.
        errorInfoText = friendResponse.m0((Function<Response, io.reactivex.Maybe<ApiError>>) apiClient::parseResponse)
                .e0(apiError -> apiError.errorCode() != 445)
                .y0(ApiError::error);
        // Errors with code 443 are dropped here and in pendingFromErrorText.
        pendingToErrorText = incomingRequestResponse.m0((Function<Response, io.reactivex.Maybe<ApiError>>) apiClient::parseResponse)
                .e0(apiError -> apiError.errorCode() != 443)
                .y0(ApiError::error);
        pendingFromErrorText = outgoingRequestResponse.m0((Function<Response, io.reactivex.Maybe<ApiError>>) apiClient::parseResponse)
                .e0(apiError -> apiError.errorCode() != 443)
                .y0(ApiError::error);
        // Code 447 is excluded here because errorMessageText already shows it. A send error with
        // that code therefore appears once, not twice.
        sendErrorText = sendErrors
                .e0((Predicate<ApiError>) apiError -> apiError.errorCode() != 447)
                .y0(ApiError::error);
    }

    /**
     * The first page comes from searchUsers. Each later page comes from the stored next link
     * through getFriendsByUrl, only when reloadSubject fires via triggerReload. A page without a
     * next link adds no URL. Both chains are bounded by queryInputSubject.
     */
    private Flowable<List<PartialUser>> loadPartialUsers(String query) {
        final PublishProcessor<String> nextPageUrls = PublishProcessor.X1();
        final Flowable<PartialUsersEnvelope> users = friendsApi
                .searchUsers(query)
                .F0(nextPageUrls.w(FlowableOperators.takeWhen(reloadSubject))
                        .g0(friendsApi::getFriendsByUrl))
                .y1(queryInputSubject)
                .y0(ApiPartialUsersEnvelope::toModelObject)
                .b1(ResponseTransformers.partialUsersEnvelope())
                .e1();
        users.y1(queryInputSubject)
                .y0(PartialUsersEnvelope::getLinks)
                .e0(links -> NullChecks.isNotNull(links.getNext()))
                .y0(Links::getNext)
                .O()
                .j1(nextPageUrls::c);
        return users.y0((Function<PartialUsersEnvelope, List<PartialUser>>) PartialUsersEnvelope::getData);
    }

    /**
     * The two callbacks push true and then false into completedSubject, which showSpinner reads.
     */
    private Flowable<FriendRequestsEnvelope> loadFriendRequests() {
        return friendsApi
                .getAllIncomingFriendRequests()
                .y0(ApiFriendRequestsEnvelope::toModelObject)
                .Y(ignored -> completedSubject.c(true))
                .X(ignored -> completedSubject.c(false))
                .e1();
    }

    /**
     * The two callbacks push true and then false into loadingSubject, which showSpinner reads.
     */
    private Flowable<List<PartialUser>> loadFriendUsers() {
        return friendsApi
                .getFriends()
                .y0(ApiPartialUsersEnvelope::toModelObject)
                .y0(PartialUsersEnvelope::getData)
                .Y(ignored -> loadingSubject.c(true))
                .X(list -> loadingSubject.c(false))
                .e1();
    }

    @Override
    public Flowable<PartialUser> getSelectedUser() {
        return currentUserStream;
    }

    /**
     * This goes to refreshSubject, which calls removeUser for the shown user.
     */
    @Override
    public void showLoading() {
        refreshSubject.c(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<String> getTitle() {
        return errorInfoText;
    }

    @Override
    public Flowable<String> getSubtitle() {
        return highScoreText;
    }

    public void triggerReload() {
        reloadSubject.c(kotlin.Unit.INSTANCE);
    }

    /**
     * Each call feeds the query input that drives search, the empty checks and the list reload on
     * an empty query.
     */
    @Override
    public void showMessage(CharSequence item) {
        queryInputSubject.c(item);
    }

    @Override
    public Flowable<String> getDescription() {
        return leaderboardText;
    }

    @Override
    public Flowable<Object> getClickEvent() {
        return clickEventStream;
    }

    @Override
    public Flowable<String> getButtonText() {
        return pendingFromErrorText;
    }

    @Override
    public Flowable<String> getFooterText() {
        return notFriendErrorText;
    }

    @Override
    public Flowable<Boolean> isButtonVisible() {
        return currentUserFlag;
    }

    @Override
    public void setRefreshing(boolean z) {
        flagSubject.c(z);
    }

    /**
     * This goes to backSubject, which getRefreshEvent returns.
     */
    @Override
    public void hideLoading() {
        backSubject.c(kotlin.Unit.INSTANCE);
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
        return pendingToErrorText;
    }

    @Override
    public Flowable<List<FriendRequest>> getQuestions() {
        return topFriendsList;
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
     * This goes to removeSubject, which reloads both lists.
     */
    @Override
    public void showEmpty() {
        removeSubject.c(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> isRefreshing() {
        return inputValidFlag;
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
        return combinedFlag;
    }

    @Override
    public Flowable<String> getAnswer() {
        return winCountText;
    }

    @Override
    public Flowable<Boolean> isEmpty() {
        return allReadyFlag;
    }

    @Override
    public Flowable<Object> getRefreshEvent() {
        return backStream;
    }

    @Override
    public Flowable<FriendshipStatus> getPrize() {
        return relationshipStatus;
    }

    @Override
    public Flowable<Object> getDismissEvent() {
        return readySignal;
    }

    /**
     * This goes to clickSubject, which calls removeFriend for the shown user. A success sets
     * NOT_FRIENDS and reloads the lists.
     */
    @Override
    public void showError() {
        clickSubject.c(kotlin.Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> isChecked() {
        return hasMoreFriends;
    }

    @Override
    public Flowable<String> getLabel() {
        return loadErrorText;
    }

    @Override
    public Flowable<String> getSecondaryText() {
        return errorMessageText;
    }

    @Override
    public Flowable<String> getImageUrl() {
        return requestErrorText;
    }

    @Override
    public Flowable<String> getUsername() {
        return avatarUrlText;
    }

    @Override
    public void onUserClicked(PartialUser user) {
        selectedUserSubject.c(user);
    }

    @Override
    public Flowable<String> getAvatarUrl() {
        return gamesPlayedText;
    }

    @Override
    public void onAcceptRequest(long userId) {
        userIdSubject.c(userId);
    }

    /**
     * This goes to retrySubject. It reloads both lists, samples hasMoreFriends and is emitted by
     * getDismissEvent and getSelectionEvent.
     */
    @Override
    public void showContent() {
        retrySubject.c(kotlin.Unit.INSTANCE);
    }

    /**
     * A tap acts on the current status of the shown user; see statusWithUserId.
     */
    @Override
    public void clearList() {
        tapSubject.c(kotlin.Unit.INSTANCE);
    }

    /**
     * This rejects the request from this user id, not an outgoing one.
     */
    @Override
    public void onCancelRequest(long userId) {
        userIdInputSubject.c(userId);
    }

    @Override
    public Flowable<String> getPrizeText() {
        return userErrorText;
    }

    @Override
    public Flowable<Pair<List<PartialUser>, String>> getUsersWithCursor() {
        return pairSubject;
    }
}
