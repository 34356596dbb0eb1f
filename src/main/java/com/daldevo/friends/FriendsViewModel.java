package com.daldevo.friends;

import cc.c;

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
import com.daldevo.network.FriendsApi;
import com.daldevo.network.GsonResponseParser;

import app.config.UserCache;

import core.ListUtils;

import db.f_2;
import db.p_2;

import defaults.ResponseTransformers;

import app.di.UserComponentHolder;

import app.raltefen.FlowableOperators;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jb.Consumer;
import jb.Function;
import jb.Predicate;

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

    private final c<Long> userIdSubject;
    private final c<Object> refreshSubject;
    private final c<Object> retrySubject;
    private final c<Boolean> completedSubject;
    private final c<Boolean> loadingSubject;
    private final c<Object> reloadSubject;
    private final c<Object> tapSubject;
    private final c<Object> backSubject;
    private final c<PartialUser> selectedUserSubject;
    private final c<Long> userIdInputSubject;
    private final c<Object> clickSubject;
    private final c<Boolean> flagSubject;
    private final c<CharSequence> queryInputSubject;
    private final c<Object> removeSubject;
    private final c<Pair<List<PartialUser>, String>> pairSubject;

    private final f_2<Object> readySignal;
    private final f_2<Boolean> combinedFlag;
    private final f_2<List<FriendRequest>> topFriendsList;
    private final f_2<List<PartialUser>> friendsList;
    private final f_2<String> gamesPlayedText;
    private final f_2<String> highScoreText;
    private final f_2<Boolean> hasMoreFriends;
    private final f_2<String> leaderboardText;
    private final f_2<String> winCountText;
    private final f_2<String> avatarUrlText;
    private final f_2<FriendshipStatus> relationshipStatus;
    private final f_2<Boolean> isCurrentUser;
    private final f_2<Boolean> currentUserFlag;
    private final f_2<String> usernameText;
    private final f_2<Boolean> showSpinner;
    private final f_2<PartialUser> currentUserStream;
    private final f_2<Object> readyUserStream;
    private final f_2<Object> backStream;
    private final f_2<Boolean> allReadyFlag;
    private final f_2<String> errorMessageText;
    private final f_2<Object> clickEventStream;
    private final f_2<Boolean> inputValidFlag;
    private final f_2<String> requestErrorText;
    private final f_2<String> loadErrorText;
    private final f_2<String> notFriendErrorText;
    private final f_2<String> userErrorText;
    private final f_2<String> errorInfoText;
    private final f_2<String> pendingToErrorText;
    private final f_2<String> pendingFromErrorText;
    private final f_2<String> sendErrorText;

    /**
     * Every subject is created before injection, and the injected fields are read only after it.
     */
    public FriendsViewModel() {
        userIdSubject = c.X1();
        refreshSubject = c.X1();
        retrySubject = c.X1();
        completedSubject = c.X1();
        loadingSubject = c.X1();
        reloadSubject = c.X1();
        tapSubject = c.X1();
        backSubject = c.X1();
        selectedUserSubject = c.X1();
        userIdInputSubject = c.X1();
        clickSubject = c.X1();
        flagSubject = c.X1();
        queryInputSubject = c.X1();
        removeSubject = c.X1();
        pairSubject = c.X1();

        // This must run before the wiring below. Bound method references such as
        // friendsApi::getUser read their receiver right away, so a field that has not been
        // injected would throw NullPointerException here.
        UserComponentHolder.getComponent().inject(this);

        // This is the only source of the shown user's FriendshipStatus. The lookups and action
        // results below push into it, and relationshipStatus exposes it.
        final c<FriendshipStatus> statusSubject = c.X1();

        // The lookup outcome is kept as a value. That lets user read the successes through
        // FlowableOperators.values() and userErrorText read the failures through errors().
        final f_2 userEvents = selectedUserSubject.y0(PartialUser::getUserId)
                .g0(friendsApi::getUser)
                .y0(ApiUser::toModelObject)
                .z0()
                .e1();
        final f_2<User> user = userEvents
                .w(FlowableOperators.values())
                .e1();
        final f_2<Long> userId = user.y0((Function<User, Long>) User::getUserId)
                .e1();
        final f_2<Response> friendResponse = userId
                .g0((Function<Long, f_2>) friendsApi::getFriend)
                .e1();
        // Each status change is paired with the shown user's id and emitted on a tap
        final f_2<Pair<FriendshipStatus, Long>> statusWithUserId = statusSubject
                .w(FlowableOperators.pairWithLatest(userId))
                .w(FlowableOperators.takeWhen(tapSubject));
        final f_2 removedUserEvents = userId.w(FlowableOperators.takeWhen(refreshSubject))
                .g0(friendsApi::removeUser)
                .z0()
                .e1();
        final f_2<Response> removeFriendResponse = userId.w(FlowableOperators.takeWhen(clickSubject))
                .g0(friendsApi::removeFriend)
                .e1();
        // A tap while the status is PENDING_FROM accepts that user's request from the profile.
        // PENDING_TO cancels, NOT_FRIENDS sends, and FRIENDS goes to clickEventStream.
        final f_2<Long> pendingFromUserId = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.PENDING_FROM))
                .y0(Pair::f);
        // This accepts from the request list, keyed by the id passed to onAcceptRequest.
        final f_2<Response> acceptResponse = userIdSubject
                .g0(requestsApi::acceptFriendRequest)
                .e1();
        final f_2<FriendRequest> acceptedRequest = acceptResponse
                .e0((Predicate<Response>) Response::g)
                .y0(Response::a)
                .y0(ApiFriendRequest::toModelObject)
                .X(requestMapper::onAcceptFromFriendsList)
                .e1();
        final f_2<Response> profileAcceptResponse = pendingFromUserId
                .g0((Function<Long, f_2>) requestsApi::acceptFriendRequest)
                .e1();
        // Accepts from the list and from the profile are merged, so either one sets FRIENDS and
        // reloads both lists.
        final f_2 acceptedRequests = f_2.B0(acceptedRequest,
                        profileAcceptResponse.e0((Predicate<Response>) Response::g)
                                .y0(Response::a)
                                .y0(ApiFriendRequest::toModelObject)
                                .X(requestMapper::onAcceptFromProfile)
                                .e1())
                .z0()
                .e1();
        // Only responses that fail Response::g are parsed, and a null parse result is dropped.
        final f_2<ApiError> acceptErrors = f_2.B0(acceptResponse, profileAcceptResponse)
                .e1()
                .e0(response -> !response.g())
                .m0(apiClient::parseResponse)
                .e0(NullChecks::isNotNull);
        // This rejects from the list, fed by onCancelRequest. Only responses that pass Response::g
        // reload the lists.
        final f_2<Response> rejectedRequest = userIdInputSubject
                .g0(requestsApi::rejectFriendRequest)
                .z0()
                .w(FlowableOperators.values())
                .e0(Response::g)
                .X(requestMapper::onRejectFromFriendsList)
                .e1();
        // When the query becomes empty, the lists below are reloaded.
        final f_2<Boolean> queryHasText = queryInputSubject.y0(NameFormatter::isNotEmpty);
        // Any of these events reloads the friend requests and friends lists
        final f_2 friendListChanges = f_2.E0(acceptedRequests,
                rejectedRequest,
                removeFriendResponse.e0((Predicate<Response>) Response::g),
                removeSubject,
                retrySubject,
                removedUserEvents.w(FlowableOperators.values()),
                queryHasText.e0((Predicate<Boolean>) BooleanUtils::isFalse));

        // The first load runs once at wiring. After that, every list change starts a fresh load.
        final f_2<FriendRequestsEnvelope> friendRequests = f_2.B0(loadFriendRequests(),
                        friendListChanges.r1(ignored -> loadFriendRequests()))
                .e1();
        // At most three requests are shown. With five pending, only the first three appear.
        // subList is a view of the source list, not a copy.
        final f_2<List<FriendRequest>> topRequests = friendRequests
                .y0((Function<FriendRequestsEnvelope, List<FriendRequest>>) FriendRequestsEnvelope::getData)
                .y0(list -> list.size() > 3 ? list.subList(0, 3) : list)
                .e1();
        final f_2<List<PartialUser>> friendUsers = f_2.B0(loadFriendUsers(),
                        friendListChanges.r1(ignored -> loadFriendUsers()))
                .e1();
        // The query input waits 500 ms and skips text that fails ValidationHelper::isLongEnough.
        final f_2<String> searchQuery = queryInputSubject.G(500L, TimeUnit.MILLISECONDS)
                .e0(ValidationHelper::isLongEnough)
                .y0(CharSequence::toString);
        final c<List<PartialUser>> searchResults = c.X1();
        // Each query starts its own paged load. Its pages go to searchResults, which are paired
        // with the query for getUsersWithCursor.
        searchQuery.r1((Function<String, bd.b>) query -> loadPartialUsers(query)
                        .z0()
                        .w(FlowableOperators.values()))
                .j1(searchResults::c);
        f_2.s(searchResults, searchQuery, Pair::new)
                .j1(pairSubject::c);

        readySignal = retrySubject;
        // This is true only while the query is empty and the last setRefreshing value was false.
        combinedFlag = f_2.s(queryInputSubject.y0(NameFormatter::isEmpty),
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
        hasMoreFriends = f_2.B0(friendRequests, friendRequests.w(FlowableOperators.takeWhen(readySignal)))
                .y0((Function<FriendRequestsEnvelope, Boolean>) envelope -> envelope.getCount() > 3);
        // A user with no leaderboard produces no text instead of a null.
        leaderboardText = user.y0((Function<User, Leaderboard>) User::getLeaderboard)
                .e0(NullChecks::isNotNull)
                .y0((Function<Leaderboard, String>) Leaderboard::getTotal);
        winCountText = user.y0((Function<User, Integer>) User::getWinCount)
                .y0(NumberFormatter.INSTANCE::formatDefault);

        // Friendship is decided only by whether the friend lookup passes Response::g.
        final f_2<Boolean> isFriend = friendResponse.y0((Function<Response, Boolean>) Response::g);
        // Pending requests are only looked up when the users are not friends
        final f_2<Response> outgoingRequestResponse = userId
                .w(FlowableOperators.takeWhen(isFriend.e0((Predicate<Boolean>) BooleanUtils::isFalse)))
                .g0(friendsApi::getFriendRequests)
                .e1();
        final f_2<Response> incomingRequestResponse = userId
                .w(FlowableOperators.takeWhen(isFriend.e0((Predicate<Boolean>) BooleanUtils::isFalse)))
                .g0(friendsApi::getIncomingFriendRequests)
                .e1();
        // NOT_FRIENDS needs both pending-request lookups to fail. If either succeeds, PENDING_TO
        // or PENDING_FROM is pushed instead.
        final f_2<Boolean> notFriendFlag = f_2.s(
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
        f_2.s(isFriend, notFriendFlag, Pair::new)
                .e0(pair -> !(Boolean) pair.c() && (Boolean) pair.f())
                .j1(pair -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));

        final f_2<Response> cancelResponse = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.PENDING_TO))
                .y0(Pair::f)
                .g0(friendsApi::cancelFriendRequest)
                .e1();
        final f_2<Response> sendResponse = statusWithUserId
                .e0((Predicate<Pair>) pair -> ((FriendshipStatus) pair.c()).equals(FriendshipStatus.NOT_FRIENDS))
                .y0(Pair::f)
                .g0(friendsApi::sendFriendRequest)
                .e1();
        final f_2<ApiError> sendErrors = sendResponse
                .e0((Predicate<Response>) response -> !response.g())
                .m0(apiClient::parseResponse)
                .e0(NullChecks::isNotNull);
        // Action results: accept sets FRIENDS, send sets PENDING_TO, and remove or cancel sets
        // NOT_FRIENDS. Failed responses leave the status as it is.
        acceptedRequests.j1((Consumer<p_2>) notification -> statusSubject.c(FriendshipStatus.FRIENDS));
        sendResponse.e0((Predicate<Response>) Response::g)
                .X(requestMapper::onSendFriendRequest)
                .j1(response -> statusSubject.c(FriendshipStatus.PENDING_TO));
        removeFriendResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));
        cancelResponse.e0((Predicate<Response>) Response::g)
                .j1(response -> statusSubject.c(FriendshipStatus.NOT_FRIENDS));

        avatarUrlText = user.y0((Function<User, String>) User::getAvatarUrl);
        relationshipStatus = statusSubject.R();
        isCurrentUser = f_2.s(relationshipSource.currentUser(), user,
                (currentUser, shownUser) -> currentUser.getUserId() == shownUser.getUserId());
        currentUserFlag = isCurrentUser;
        usernameText = user.y0((Function<User, String>) User::getUsername);
        // This is true only when loadingSubject and completedSubject both last held true. The two
        // load helpers push true and then false into them around each load.
        showSpinner = f_2.s(loadingSubject, completedSubject, Pair::new)
                .y0(pair -> (Boolean) pair.c() && (Boolean) pair.f())
                .R();
        currentUserStream = selectedUserSubject.w(FlowableOperators.takeWhen(user))
                .X(requestMapper::onProfileShown)
                .e1();
        // Selection events are showContent signals merged with shown-profile selections.
        readyUserStream = f_2.B0(readySignal, currentUserStream);
        backStream = backSubject;
        // This is true only when the friends, top requests and nearby users are all empty and the
        // query has no text.
        allReadyFlag = f_2.u(friendsList.y0(ListUtils::isEmpty),
                topFriendsList.y0(ListUtils::isEmpty),
                nearbyManager.observeUsers().y0(ListUtils::isEmpty),
                queryHasText.y0((Function<Boolean, Boolean>) BooleanUtils::negate),
                (first, second, third, fourth) -> first && second && third && fourth);
        // Only accept or send errors with code 446 or 447 reach this text.
        errorMessageText = f_2.B0(acceptErrors, sendErrors)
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
        errorInfoText = friendResponse.m0((Function<Response, db.k_2<ApiError>>) apiClient::parseResponse)
                .e0(apiError -> apiError.errorCode() != 445)
                .y0(ApiError::error);
        // Errors with code 443 are dropped here and in pendingFromErrorText.
        pendingToErrorText = incomingRequestResponse.m0((Function<Response, db.k_2<ApiError>>) apiClient::parseResponse)
                .e0(apiError -> apiError.errorCode() != 443)
                .y0(ApiError::error);
        pendingFromErrorText = outgoingRequestResponse.m0((Function<Response, db.k_2<ApiError>>) apiClient::parseResponse)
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
    private f_2<List<PartialUser>> loadPartialUsers(String query) {
        final c<String> nextPageUrls = c.X1();
        final f_2<PartialUsersEnvelope> users = friendsApi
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
    private f_2<FriendRequestsEnvelope> loadFriendRequests() {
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
    private f_2<List<PartialUser>> loadFriendUsers() {
        return friendsApi
                .getFriends()
                .y0(ApiPartialUsersEnvelope::toModelObject)
                .y0(PartialUsersEnvelope::getData)
                .Y(ignored -> loadingSubject.c(true))
                .X(list -> loadingSubject.c(false))
                .e1();
    }

    @Override
    public f_2<PartialUser> getSelectedUser() {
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
    public f_2<String> getTitle() {
        return errorInfoText;
    }

    @Override
    public f_2<String> getSubtitle() {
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
    public f_2<String> getDescription() {
        return leaderboardText;
    }

    @Override
    public f_2<Object> getClickEvent() {
        return clickEventStream;
    }

    @Override
    public f_2<String> getButtonText() {
        return pendingFromErrorText;
    }

    @Override
    public f_2<String> getFooterText() {
        return notFriendErrorText;
    }

    @Override
    public f_2<Boolean> isButtonVisible() {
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
    public f_2<Boolean> isLoading() {
        return isCurrentUser;
    }

    @Override
    public f_2<String> getHint() {
        return sendErrorText;
    }

    @Override
    public f_2<String> getErrorMessage() {
        return pendingToErrorText;
    }

    @Override
    public f_2<List<FriendRequest>> getQuestions() {
        return topFriendsList;
    }

    @Override
    public f_2<Boolean> isEmptyVisible() {
        return showSpinner;
    }

    @Override
    public f_2<List<PartialUser>> getUsers() {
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
    public f_2<Boolean> isRefreshing() {
        return inputValidFlag;
    }

    @Override
    public f_2<Object> getSelectionEvent() {
        return readyUserStream;
    }

    @Override
    public f_2<String> getName() {
        return usernameText;
    }

    @Override
    public f_2<Boolean> isEnabled() {
        return combinedFlag;
    }

    @Override
    public f_2<String> getAnswer() {
        return winCountText;
    }

    @Override
    public f_2<Boolean> isEmpty() {
        return allReadyFlag;
    }

    @Override
    public f_2<Object> getRefreshEvent() {
        return backStream;
    }

    @Override
    public f_2<FriendshipStatus> getPrize() {
        return relationshipStatus;
    }

    @Override
    public f_2<Object> getDismissEvent() {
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
    public f_2<Boolean> isChecked() {
        return hasMoreFriends;
    }

    @Override
    public f_2<String> getLabel() {
        return loadErrorText;
    }

    @Override
    public f_2<String> getSecondaryText() {
        return errorMessageText;
    }

    @Override
    public f_2<String> getImageUrl() {
        return requestErrorText;
    }

    @Override
    public f_2<String> getUsername() {
        return avatarUrlText;
    }

    @Override
    public void onUserClicked(PartialUser user) {
        selectedUserSubject.c(user);
    }

    @Override
    public f_2<String> getAvatarUrl() {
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
    public f_2<String> getPrizeText() {
        return userErrorText;
    }

    @Override
    public f_2<Pair<List<PartialUser>, String>> getUsersWithCursor() {
        return pairSubject;
    }
}
