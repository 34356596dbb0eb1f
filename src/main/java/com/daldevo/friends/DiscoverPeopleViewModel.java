/*
 * Drives a friends screen by turning view callbacks into RxJava streams: it loads friends, pending
 * friend requests and user search results, and runs a profile modal for one tapped user. Each
 * input method pushes into a PublishProcessor, and the constructor wires those processors into the
 * output Flowables once, right after injecting its API and session dependencies. Tapping a user
 * loads that user, looks up the friendship and requests in both directions, and writes a
 * FriendStatus into a shared processor that decides what the modal button does when pressed.
 * Successful accepts, rejects, removals and blocks, swipe refreshes, and cancelled or cleared
 * searches all refetch the two lists, while failures go to per-action report streams and a
 * snackbar stream.
 */
package com.daldevo.friends;

import android.util.Pair;

import com.daldevo.function.PredicateUtils;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.Accumulators;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ApiError;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendStatus;
import com.daldevo.model.HQUser;
import com.daldevo.model.Leaderboard;
import com.daldevo.model.Links;
import com.daldevo.model.PartialUser;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.DeleteFriendEnvelope;
import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.PairUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.ValidationUtils;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface DiscoverPeopleViewModel {

    /**
     * Callbacks the view calls. Each one forwards to a PublishProcessor in ViewModel, so an event
     * sent before anything subscribes to the matching chain is not replayed.
     */
    interface Inputs {
        void blockUserClicked();

        void cancelSearchClicked();

        void modalFriendRequestButtonClicked();

        void modalMenuClicked();

        void removeUserClicked();

        /**
         * Every text change is fed in, including a cleared field. Search, refresh triggers, the
         * empty state, the cancel button and swipe refresh all read this one stream.
         */
        void searchEditTextChanged(CharSequence query);

        void searchEditTextFocused(boolean focused);

        void swipeRefresh();
    }

    /**
     * Streams the view subscribes to. Most derive from PublishProcessors, so a subscriber sees
     * only values emitted after it subscribes.
     */
    interface Outputs {
        Flowable<Object> cancelSearch();

        Flowable<Boolean> cancelSearchButtonIsGone();

        Flowable<Object> dismissKeyboard();

        Flowable<List<FriendRequest>> friendRequests();

        Flowable<List<PartialUser>> friends();

        Flowable<String> gamesPlayed();

        Flowable<String> highScore();

        Flowable<Boolean> isEmpty();

        Flowable<String> modalAvatarUrl();

        Flowable<Boolean> modalButtonIsGone();

        Flowable<FriendStatus> modalFriendStatusForButtonText();

        Flowable<Boolean> modalMenuButtonIsInvisible();

        Flowable<Boolean> modalStatsViewGroupIsGone();

        Flowable<String> modalUsernameText();

        Flowable<String> reportAcceptRequestError();

        Flowable<String> reportBlockUserError();

        Flowable<String> reportDeleteRequestError();

        Flowable<String> reportFetchUserError();

        Flowable<String> reportFriendError();

        Flowable<String> reportRequestFromUserError();

        Flowable<String> reportRequestToUserError();

        Flowable<String> reportSentRequestError();

        Flowable<Pair<List<PartialUser>, String>> searchResultData();

        Flowable<Boolean> setLayoutRefreshing();

        Flowable<Boolean> shouldShowViewAllButton();

        Flowable<String> showApiErrorSnackbar();

        Flowable<Object> showBlockUserBottomSheet();

        Flowable<PartialUser> showProfileModal();

        Flowable<Object> showRemoveFriendBottomSheet();

        Flowable<Boolean> swipeRefreshIsEnabled();

        Flowable<String> totalBalance();

        Flowable<String> winCount();
    }

    final class ViewModel implements Inputs, Outputs, FriendRequestViewHolder.Delegate {

        /**
         * These dependencies are filled by the inject call at the top of the constructor. They
         * must be set before any stream below is built, because the constructor reads the session,
         * the nearby users and the repository directly.
         */
        AuthedApiService api;
        ApiErrorParser apiErrorParser;
        FriendsApi friendsApi;
        NearbyUsers nearbyUsers;
        SessionManager sessionManager;
        UserRepository userRepository;

        /**
         * One processor per view event. Each is written only by its matching input method and read
         * by the chains built in the constructor.
         */
        private final PublishProcessor<Long> acceptFriendRequestClicked = PublishProcessor.create();
        private final PublishProcessor<Object> blockUserClicked = PublishProcessor.create();
        private final PublishProcessor<Object> cancelSearchClicked = PublishProcessor.create();
        private final PublishProcessor<Boolean> friendRequestsAreRefreshing = PublishProcessor.create();
        private final PublishProcessor<Boolean> friendsAreRefreshing = PublishProcessor.create();
        private final PublishProcessor<Object> nextPage = PublishProcessor.create();
        private final PublishProcessor<Object> modalFriendRequestButtonClicked = PublishProcessor.create();
        private final PublishProcessor<Object> modalMenuClicked = PublishProcessor.create();
        private final PublishProcessor<PartialUser> partialUserClicked = PublishProcessor.create();
        private final PublishProcessor<Long> rejectFriendRequestClicked = PublishProcessor.create();
        private final PublishProcessor<Object> removeUserClicked = PublishProcessor.create();
        private final PublishProcessor<Boolean> searchEditTextFocused = PublishProcessor.create();
        private final PublishProcessor<CharSequence> searchInput = PublishProcessor.create();
        private final PublishProcessor<Object> swipeRefresh = PublishProcessor.create();

        /**
         * Fed by an eager subscription in the constructor, so searches run even when no view is
         * subscribed. A subscriber that arrives later misses earlier results.
         */
        private final PublishProcessor<Pair<List<PartialUser>, String>> searchResultData = PublishProcessor.create();

        /**
         * Typed aliases of this instance, so a caller can be handed only the input side or only
         * the output side.
         */
        final Inputs inputs = this;
        final Outputs outputs = this;

        private final Flowable<Object> cancelSearch;
        private final Flowable<Boolean> cancelSearchButtonIsGone;
        private final Flowable<List<FriendRequest>> friendRequests;
        private final Flowable<List<PartialUser>> friends;
        private final Flowable<String> gamesPlayed;
        private final Flowable<String> highScore;
        private final Flowable<Boolean> shouldShowViewAllButton;
        private final Flowable<String> totalBalance;
        private final Flowable<String> winCount;
        private final Flowable<String> modalAvatarUrl;
        private final Flowable<FriendStatus> modalFriendStatusForButtonText;
        private final Flowable<Boolean> modalMenuButtonIsInvisible;
        private final Flowable<Boolean> modalButtonIsGone;
        private final Flowable<Boolean> modalStatsViewGroupIsGone;
        private final Flowable<String> modalUsernameText;
        private final Flowable<Boolean> setLayoutRefreshing;
        private final Flowable<PartialUser> showProfileModal;
        private final Flowable<Object> dismissKeyboard;
        private final Flowable<Object> showBlockUserBottomSheet;
        private final Flowable<Boolean> isEmpty;
        private final Flowable<String> showApiErrorSnackbar;
        private final Flowable<Object> showRemoveFriendBottomSheet;
        private final Flowable<Boolean> swipeRefreshIsEnabled;

        private final Flowable<String> reportAcceptRequestError;
        private final Flowable<String> reportBlockUserError;
        private final Flowable<String> reportDeleteRequestError;
        private final Flowable<String> reportFetchUserError;
        private final Flowable<String> reportFriendError;
        private final Flowable<String> reportRequestFromUserError;
        private final Flowable<String> reportRequestToUserError;
        private final Flowable<String> reportSentRequestError;

        public ViewModel() {
            // This must come first: api, sessionManager, nearbyUsers and userRepository are all
            // used while the streams below are assembled.
            UserObjectGraph.get().inject(this);

            // Shared modal state, written by the subscriptions further down. A button press acts
            // on the latest status written here, paired with the current user id.
            final PublishProcessor<FriendStatus> friendStatus = PublishProcessor.create();

            // Each tap starts its own user fetch; with flatMap, overlapping taps keep every
            // request alive. materialize turns a failed fetch into a notification so the chain
            // survives, and reportFetchUserError can read it. share lets the many derived streams
            // reuse one request per tap.
            final Flowable<Notification<HQUser>> userNotifications =
                    partialUserClicked.map(PartialUser::getUserId)
                            .flatMap(id -> api.getUser(id).materialize())
                            .share();

            final Flowable<HQUser> user = userNotifications.compose(Transformers.values()).share();

            final Flowable<Long> userId = user.map(HQUser::userId).share();

            // One friend lookup per loaded user. isFriend counts any successful HTTP response as
            // friendship and any other status as not.
            final Flowable<? extends Response<?>> friendResponses =
                    userId.flatMapSingle(api::getFriend).share();

            final Flowable<Boolean> isFriend = friendResponses.map(Response::isSuccessful);

            // Pairs the status with the modal user's id and is released by a modal button press.
            // The filters below choose the action from the status: PENDING_FROM accepts,
            // NOT_FRIENDS sends a request, PENDING_TO deletes the request and FRIENDS opens the
            // remove sheet.
            final Flowable<Pair<FriendStatus, Long>> friendStatusAndId =
                    friendStatus.compose(Transformers.combineLatestPair(userId))
                            .compose(Transformers.takeWhen(modalFriendRequestButtonClicked));

            // Blocks the modal user. The call is materialized so a failure flows into
            // reportBlockUserError instead of terminating the stream, and a success triggers a
            // refresh.
            final Flowable<Notification<HQUser>> blockUserResponses =
                    userId.compose(Transformers.takeWhen(blockUserClicked))
                            .flatMap(id -> api.blockUser(id).toFlowable().materialize())
                            .share();

            // Removes the modal user as a friend. A successful response refreshes both lists and
            // resets the status to NOT_FRIENDS.
            final Flowable<Response<DeleteFriendEnvelope>> deleteFriendResponses =
                    userId.compose(Transformers.takeWhen(removeUserClicked))
                            .flatMapSingle(api::deleteFriend)
                            .share();

            // Accept from the profile modal. It fires only when the pending request came from the
            // viewed user.
            final Flowable<Response<FriendRequest>> acceptFriendRequestResponses =
                    friendStatusAndId.filter(p -> p.first.equals(FriendStatus.PENDING_FROM))
                            .map(PairUtils::second)
                            .flatMap(friendsApi::acceptFriendRequest)
                            .share();

            // Accept from a request row. The id comes from the row delegate, not from the modal
            // state.
            final Flowable<Response<FriendRequest>> acceptSuccesses =
                    acceptFriendRequestClicked.flatMap(friendsApi::acceptFriendRequest).share();

            // Successful row accepts, each logged as accepted from the friends list before being
            // passed on.
            final Flowable<Response<FriendRequest>> acceptSuccesses2 =
                   acceptSuccesses.filter(Response::isSuccessful)
                           .doOnNext(FriendsEventReporter::friendRequestAcceptedFromFriendsList)
                           .share();

            final Flowable<Response<FriendRequest>> acceptSuccesses3 =
                    acceptFriendRequestResponses.filter(Response::isSuccessful)
                            .doOnNext(FriendsEventReporter::friendRequestAcceptedFromProfile)
                            .share();

            // Both accept paths merged. materialize keeps an error from ending the merge: values
            // drive refreshes and the FRIENDS status, and errors drive reportAcceptRequestError.
            final Flowable<Notification<Response<FriendRequest>>> acceptSuccesses4 =
                    Flowable.merge(acceptSuccesses2, acceptSuccesses3)
                            .materialize()
                            .share();

            // Failed accept responses from either path, parsed into API errors. Parse results that
            // are empty or null are dropped.
            final Flowable<ApiError> acceptErrors =
                    Flowable.merge(acceptSuccesses, acceptFriendRequestResponses)
                            .share()
                            .filter(PredicateUtils.not(Response::isSuccessful))
                            .flatMapMaybe(apiErrorParser::parse)
                            .filter(NullableUtils::isNonNull);

            // Reject from a request row. Failed calls are materialized and filtered out, so only
            // successful responses are logged and trigger a refresh.
            final Flowable<Response<FriendRequest>> rejectFriendRequestResponses =
                    rejectFriendRequestClicked.flatMap(id -> friendsApi.rejectFriendRequest(id).materialize())
                            .compose(Transformers.values())
                            .filter(Response::isSuccessful)
                            .doOnNext(FriendsEventReporter::friendRequestRejectedFromFriendsList)
                            .share();

            // True when the field has text. A cleared field gives false, e.g. "" maps to false,
            // and that value triggers a refresh and feeds isEmpty.
            final Flowable<Boolean> searchEmpty = searchInput.map(StringUtils::isNonEmpty);

            // Refresh after friend changes, a block, a swipe refresh, a cancelled search or a cleared search.
            final Flowable<Object> refreshTriggers = Flowable.mergeArray(
                    acceptSuccesses4.compose(Transformers.values()),
                    rejectFriendRequestResponses,
                    deleteFriendResponses.filter(Response::isSuccessful),
                    swipeRefresh,
                    cancelSearchClicked,
                    blockUserResponses.compose(Transformers.values()),
                    searchEmpty.filter(BooleanUtils::isFalse));

            // The initial fetch merged with one refetch per trigger. switchMap drops an in-flight
            // refetch when a newer trigger arrives, so the latest request wins.
            final Flowable<FriendRequestsEnvelope> friendRequestsEnvelope =
                    Flowable.merge(fetchFriendRequestEnvelope(),
                            refreshTriggers.switchMap($ -> fetchFriendRequestEnvelope()))
                            .share();

            // Caps the list at three entries: five requests become the first three, and two stay
            // as two. The full count in the envelope drives shouldShowViewAllButton instead.
            friendRequests = friendRequestsEnvelope.map(FriendRequestsEnvelope::getData)
                    .map(list -> list.size() > 3 ? list.subList(0, 3) : list)
                    .share();

            // Same refresh scheme as the request envelope. A failed fetch emits nothing, so the
            // last emitted list stays the latest value.
            friends = Flowable.merge(fetchFriends(), refreshTriggers.switchMap($ -> fetchFriends())).share();

            // Search
            final Flowable<String> queryFlowable =
                    searchInput.debounce(500, TimeUnit.MILLISECONDS)
                            .filter(ValidationUtils::isLongerThanMinimumUsernameLength)
                            .map(CharSequence::toString);

            // A bridge that lets the search chain be subscribed once here, independent of the
            // view, before it is joined with the query below.
            final PublishProcessor<List<PartialUser>> searchResultDataOnly = PublishProcessor.create();

            // Debouncing means typing "ali", "alic", "alice" less than 500 ms apart yields only
            // "alice", 500 ms after the last key, and only if it passes the minimum length check.
            // switchMap then drops the previous query's pages, and the materialize step keeps a
            // failed search from stopping later queries.
            final Flowable<List<PartialUser>> searchResults =
                    queryFlowable.switchMap(q -> searchWithQuery(q).materialize()
                            .compose(Transformers.values()));

            // Eager subscription: searches run from construction onward, whether or not
            // searchResultData has subscribers.
            searchResults.subscribe(searchResultDataOnly::onNext);

            // Combine search result with search query
            final Flowable<Pair<List<PartialUser>, String>> searchResultPairs =
                    Flowable.combineLatest(searchResultDataOnly, queryFlowable, Pair::create);

            // combineLatest emits nothing until one result list exists, then emits again on each
            // new list or each new debounced query.
            searchResultPairs.subscribe(searchResultData::onNext);

            // The raw cancel clicks, also reused by dismissKeyboard and shouldShowViewAllButton.
            cancelSearch = cancelSearchClicked;

            // Gone only when the field is empty and not focused. Nothing emits until both a text
            // change and a focus change have arrived, and repeated values are dropped.
            cancelSearchButtonIsGone =
                    Flowable.combineLatest(
                            searchInput.map(StringUtils::isEmpty),
                            searchEditTextFocused.map(BooleanUtils::isFalse),
                            (empty, unfocused) -> empty && unfocused)
                            .distinctUntilChanged();

            // The second source ties envelopes to cancel clicks through Transformers.takeWhen. The
            // result is true when the server count exceeds three: a count of 4 shows the button, a
            // count of 3 does not.
            shouldShowViewAllButton =
                    Flowable.merge(friendRequestsEnvelope,
                            friendRequestsEnvelope.compose(Transformers.takeWhen(cancelSearch)))
                            .map(envelope -> envelope.getCount() > 3);

            // Emission is tied to user, which carries only successfully fetched users, and each
            // emission is logged as a profile opening.
            showProfileModal = partialUserClicked.compose(Transformers.takeWhen(user))
                    .doOnNext(FriendsEventReporter::profileOpened)
                    .share();

            // The admin flag is read once at construction: the stats group is gone for non-admins
            // and shown for admins. A later session change is not seen.
            modalStatsViewGroupIsGone = Flowable.just(sessionManager.getIsAdmin())
                    .map(BooleanUtils::negate);

            // Emits only when the stats group is shown, i.e. for admins. The three stat outputs
            // below switch to the user stream through it, so non-admins never receive them.
            final Flowable<RxNotification> modalStatsViewGroupIsNotGone =
                    modalStatsViewGroupIsGone.filter(BooleanUtils::isFalse)
                            .compose(Transformers.toNotification());

            gamesPlayed = modalStatsViewGroupIsNotGone.switchMap(
                    $ -> user.map(HQUser::gamesPlayed).map(NumberUtils.INSTANCE::format));

            highScore = modalStatsViewGroupIsNotGone.switchMap(
                    $ -> user.map(HQUser::highScore).map(NumberUtils.INSTANCE::format));

            // Not gated on admin, unlike the other stats. A user whose leaderboard is null emits
            // nothing.
            totalBalance = user.map(HQUser::leaderboard)
                    .filter(NullableUtils::isNonNull)
                    .map(Leaderboard::total);

            winCount = modalStatsViewGroupIsNotGone.switchMap(
                    $ -> user.map(HQUser::winCount).map(NumberUtils.INSTANCE::format));

            // Sends a request when the status is NOT_FRIENDS.
            final Flowable<? extends Response<?>> sendFriendRequestResponses =
                    friendStatusAndId.filter($ -> $.first.equals(FriendStatus.NOT_FRIENDS))
                            .map(PairUtils::second)
                            .flatMap(api::sendFriendRequest)
                            .share();

            // Parsed errors from failed sends, shared by the snackbar and reportSentRequestError.
            final Flowable<ApiError> modalviewError =
                    sendFriendRequestResponses.filter(PredicateUtils.not(Response::isSuccessful))
                            .flatMapMaybe(apiErrorParser::parse)
                            .filter(NullableUtils::isNonNull).share();

            // Runs only after a lookup found no friendship. It checks whether a request to the
            // user exists, and a successful response means one does. The lookup below checks the
            // other direction the same way.
            final Flowable<? extends Response<?>> sentFriendRequestResponses =
                    userId.compose(Transformers.takeWhen(isFriend.filter(BooleanUtils::isFalse)))
                            .flatMapSingle(api::getFriendRequestToUser)
                            .share();

            final Flowable<Boolean> sentFriendRequestActionExists =
                    sentFriendRequestResponses.map(Response::isSuccessful);

            final Flowable<? extends Response<?>> receivedFriendRequestResponses =
                    userId.compose(Transformers.takeWhen(isFriend.filter(BooleanUtils::isFalse)))
                            .flatMapSingle(api::getFriendRequestFromUser)
                            .share();

            final Flowable<Boolean> receivedFriendRequestActionExists =
                    receivedFriendRequestResponses.map(Response::isSuccessful);

            // True when neither direction has a request. combineLatest waits until both lookups
            // have answered at least once.
            final Flowable<Boolean> neitherExists =
                    Flowable.combineLatest(
                            sentFriendRequestActionExists.map(BooleanUtils::isFalse),
                            receivedFriendRequestActionExists.map(BooleanUtils::isFalse),
                            Pair::create).map($ -> $.first && $.second);

            // Cancels the outgoing request when the status is PENDING_TO.
            final Flowable<Response<Void>> deleteFriendRequest =
                    friendStatusAndId.filter($ -> $.first.equals(FriendStatus.PENDING_TO))
                            .map(PairUtils::second)
                            .flatMap(api::deleteFriendRequest)
                            .share();

            // Set the status from the friend lookup or from the two friend request lookups,
            // so the modal button shows the matching state.

            isFriend.filter(BooleanUtils::isTrue)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.FRIENDS));

            // All of these subscriptions write friendStatus. The most recent write is the one the
            // next button press acts on.
            sentFriendRequestActionExists.filter(BooleanUtils::isTrue)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.PENDING_TO));

            receivedFriendRequestActionExists.filter(BooleanUtils::isTrue)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.PENDING_FROM));

            // NOT_FRIENDS needs the friend lookup to fail and both request lookups to report
            // nothing.
            Flowable.combineLatest(
                    isFriend,
                    neitherExists,
                    Pair::create
            ).filter($ -> !$.first && $.second)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.NOT_FRIENDS));

            // Any successful accept, whether from a row or from the modal, writes FRIENDS.
            acceptSuccesses4.compose(Transformers.values())
                    .subscribe($ -> friendStatus.onNext(FriendStatus.FRIENDS));

            // A successful send is logged and moves the status to PENDING_TO.
            sendFriendRequestResponses.filter(Response::isSuccessful)
                    .doOnNext(FriendsEventReporter::friendRequestSent)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.PENDING_TO));

            // Removing a friend or cancelling the outgoing request both reset the status to
            // NOT_FRIENDS.
            deleteFriendResponses.filter(Response::isSuccessful)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.NOT_FRIENDS));
            deleteFriendRequest.filter(Response::isSuccessful)
                    .subscribe($ -> friendStatus.onNext(FriendStatus.NOT_FRIENDS));

            modalAvatarUrl = user.map(HQUser::avatarUrl);
            // Repeats are skipped: FRIENDS written by the lookup and then by an accept reaches the
            // view once.
            modalFriendStatusForButtonText = friendStatus.distinctUntilChanged();

            // True when the viewed user has the same id as the user from userRepository.getLast().
            // It emits for each loaded user once the repository has emitted.
            modalMenuButtonIsInvisible = Flowable.combineLatest(userRepository.getLast(), user,
                    (l, u) -> l.userId() == u.userId());

            // The friend-request button is hidden under the same condition as the menu.
            modalButtonIsGone = modalMenuButtonIsInvisible;

            modalUsernameText = user.map(HQUser::username);

            // True only while both fetches are refreshing. For example, friends done (false) with
            // requests still loading (true) gives false.
            setLayoutRefreshing =
                    Flowable.combineLatest(friendsAreRefreshing, friendRequestsAreRefreshing, Pair::create)
                            .map($ -> $.first && $.second)
                            .distinctUntilChanged();

            // The keyboard closes on cancel and when a profile modal opens.
            dismissKeyboard = Flowable.merge(cancelSearch, showProfileModal);

            showBlockUserBottomSheet = modalMenuClicked;

            // The empty state shows only when friends, the capped request list and nearby users
            // are all empty and the search field is empty. Negating searchEmpty turns the false of
            // "" into true. Nothing emits until all four sources have emitted.
            isEmpty = Flowable.combineLatest(friends.map(CollectionUtils::isEmpty),
                    friendRequests.map(CollectionUtils::isEmpty),
                    nearbyUsers.get().map(CollectionUtils::isEmpty),
                    searchEmpty.map(BooleanUtils::negate),
                    (noFriends, noFriendRequests, noNearbyUsers, noSearch) ->
                            noFriends && noFriendRequests && noNearbyUsers && noSearch);

            // Only errors coded 446 or 447 reach the snackbar, from accepts and sends. A send
            // error coded 446 also reaches reportSentRequestError, while 447 reaches only this
            // stream.
            showApiErrorSnackbar =
                    Flowable.merge(acceptErrors, modalviewError).filter($ -> $.errorCode() == 446
                            || $.errorCode() == 447)
                            .map(ApiError::error);

            // A press while FRIENDS opens the removal sheet instead of calling the API. The actual
            // removal runs on removeUserClicked.
            showRemoveFriendBottomSheet =
                    friendStatusAndId.filter(p -> p.first.equals(FriendStatus.FRIENDS))
                            .map($ -> RxNotification.INSTANCE);

            // Pull-to-refresh works only while the search field is empty.
            swipeRefreshIsEnabled = searchInput.map(StringUtils::isEmpty);

            reportAcceptRequestError =
                    acceptSuccesses4.compose(Transformers.errors()).map(Throwable::getMessage);
            reportBlockUserError = blockUserResponses.compose(Transformers.errors()).map(Throwable::getMessage);
            // Failed request cancels report the HTTP status message, not a parsed API error.
            reportDeleteRequestError = deleteFriendRequest.filter(PredicateUtils.not(Response::isSuccessful))
                    .map(Response::message);
            reportFetchUserError = userNotifications.compose(Transformers.errors()).map(Throwable::getMessage);
            // Every friend lookup response goes to the parser. A parsed error coded 445 is not
            // reported, and other codes are.
            reportFriendError = friendResponses.flatMapMaybe(apiErrorParser::parse)
                    .filter($ -> $.errorCode() != 445)
                    .map(ApiError::error);
            // Request lookups ignore code 443 and report any other parsed error. The same rule
            // holds for the outgoing direction below.
            reportRequestFromUserError =
                    receivedFriendRequestResponses.flatMapMaybe(apiErrorParser::parse)
                            .filter($ -> $.errorCode() != 443)
                            .map(ApiError::error);
            reportRequestToUserError =
                    sentFriendRequestResponses.flatMapMaybe(apiErrorParser::parse)
                            .filter($ -> $.errorCode() != 443)
                            .map(ApiError::error);
            // Send errors other than 447, which appears only through the snackbar.
            reportSentRequestError =
                    modalviewError.filter($ -> $.errorCode() != 447).map(ApiError::error);
        }

        /**
         * Builds one query's paged result stream. A fresh processor per call keeps next-page links
         * from one query out of another.
         */
        private Flowable<List<PartialUser>> searchWithQuery(final String q) {
            final PublishProcessor<String> userSearchNextPage = PublishProcessor.create();
            // The first page plus each further page fetched when nextPage fires; distinct stops
            // one link from being fetched twice. The whole chain ends at the next text change.
            // scan folds the pages with Accumulators.partialUsersEnvelope, and replay(1).refCount
            // shares one upstream between the link subscription and the returned list.
            final Flowable<PartialUsersEnvelope> search = api.searchUsers(q).toFlowable()
                    .mergeWith(userSearchNextPage.compose(Transformers.takeWhen(nextPage)).distinct()
                            .flatMapSingle(api::nextUsersPage))
                    .takeUntil(searchInput)
                    .scan(Accumulators.partialUsersEnvelope())
                    .replay(1).refCount();

            // Publishes each new non-null next link for the next-page fetch. takeUntil stops this
            // at the next text change.
            search.takeUntil(searchInput).map(PartialUsersEnvelope::getLinks)
                    .filter($ -> NullableUtils.isNonNull($.next()))
                    .map(Links::next)
                    .distinct()
                    .subscribe(userSearchNextPage::onNext);

            // The view receives the accumulated envelope's data, not the single page just fetched.
            return search.map(PartialUsersEnvelope::getData);
        }

        /**
         * Sets refreshing to true on subscribe and false on success or failure. Each call builds a new
         * request, so every trigger fetches again.
         */
        private Flowable<FriendRequestsEnvelope> fetchFriendRequestEnvelope() {
            // The onErrorResumeNext turns a failure into an empty stream, so the caller's
            // switchMap and its refresh triggers stay alive after a failed request.
            return api.getFriendRequests()
                    .doOnSubscribe($ -> friendRequestsAreRefreshing.onNext(true))
                    .doOnEvent(($, e) -> friendRequestsAreRefreshing.onNext(false))
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .share();
        }

        /**
         * Same refreshing and error handling as the request fetch, applied to the friends list and
         * friendsAreRefreshing.
         */
        private Flowable<List<PartialUser>> fetchFriends() {
            return api.getFriends()
                    .map(PartialUsersEnvelope::getData)
                    .doOnSubscribe($ -> friendsAreRefreshing.onNext(true))
                    .doOnEvent(($, e) -> friendsAreRefreshing.onNext(false))
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .share();
        }

        /**
         * Row delegate callback carrying the requesting user's id. It accepts directly, without
         * going through the modal status.
         */
        @Override
        public void acceptFriendRequestClicked(final long userId) {
            acceptFriendRequestClicked.onNext(userId);
        }

        @Override
        public void blockUserClicked() {
            blockUserClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void cancelSearchClicked() {
            cancelSearchClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void modalFriendRequestButtonClicked() {
            modalFriendRequestButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void modalMenuClicked() {
            modalMenuClicked.onNext(RxNotification.INSTANCE);
        }

        /**
         * Not declared in Inputs. Each event is the trigger the active search waits for before
         * fetching its published next-page link.
         */
        public void nextPage(final Object object) {
            nextPage.onNext(object);
        }

        /**
         * Row tap. It starts the user fetch that feeds the profile modal.
         */
        @Override
        public void partialUserClicked(final PartialUser partialUser) {
            partialUserClicked.onNext(partialUser);
        }

        @Override
        public void rejectFriendRequestClicked(final long userId) {
            rejectFriendRequestClicked.onNext(userId);
        }

        @Override
        public void removeUserClicked() {
            removeUserClicked.onNext(RxNotification.INSTANCE);
        }

        /**
         * Each edit also ends the current search's paging through takeUntil in searchWithQuery.
         */
        @Override
        public void searchEditTextChanged(final CharSequence charSequence) {
            searchInput.onNext(charSequence);
        }

        /**
         * Focus changes feed cancelSearchButtonIsGone only.
         */
        @Override
        public void searchEditTextFocused(final boolean hasFocus) {
            searchEditTextFocused.onNext(hasFocus);
        }

        @Override
        public void swipeRefresh() {
            swipeRefresh.onNext(RxNotification.INSTANCE);
        }

        @Override
        public Flowable<Object> cancelSearch() {
            return cancelSearch;
        }

        @Override
        public Flowable<Boolean> cancelSearchButtonIsGone() {
            return cancelSearchButtonIsGone;
        }

        @Override
        public Flowable<Object> dismissKeyboard() {
            return dismissKeyboard;
        }

        /**
         * Capped at three entries. shouldShowViewAllButton tells whether more exist.
         */
        @Override
        public Flowable<List<FriendRequest>> friendRequests() {
            return friendRequests;
        }

        @Override
        public Flowable<List<PartialUser>> friends() {
            return friends;
        }

        @Override
        public Flowable<String> gamesPlayed() {
            return gamesPlayed;
        }

        @Override
        public Flowable<String> highScore() {
            return highScore;
        }

        @Override
        public Flowable<Boolean> isEmpty() {
            return isEmpty;
        }

        @Override
        public Flowable<String> modalAvatarUrl() {
            return modalAvatarUrl;
        }

        @Override
        public Flowable<Boolean> modalButtonIsGone() {
            return modalButtonIsGone;
        }

        /**
         * Emits only changes of status for the modal button.
         */
        @Override
        public Flowable<FriendStatus> modalFriendStatusForButtonText() {
            return modalFriendStatusForButtonText;
        }

        @Override
        public Flowable<Boolean> modalMenuButtonIsInvisible() {
            return modalMenuButtonIsInvisible;
        }

        @Override
        public Flowable<Boolean> modalStatsViewGroupIsGone() {
            return modalStatsViewGroupIsGone;
        }

        @Override
        public Flowable<String> modalUsernameText() {
            return modalUsernameText;
        }

        @Override
        public Flowable<String> reportAcceptRequestError() {
            return reportAcceptRequestError;
        }

        @Override
        public Flowable<String> reportBlockUserError() {
            return reportBlockUserError;
        }

        @Override
        public Flowable<String> reportDeleteRequestError() {
            return reportDeleteRequestError;
        }

        @Override
        public Flowable<String> reportFetchUserError() {
            return reportFetchUserError;
        }

        @Override
        public Flowable<String> reportFriendError() {
            return reportFriendError;
        }

        @Override
        public Flowable<String> reportRequestFromUserError() {
            return reportRequestFromUserError;
        }

        @Override
        public Flowable<String> reportRequestToUserError() {
            return reportRequestToUserError;
        }

        @Override
        public Flowable<String> reportSentRequestError() {
            return reportSentRequestError;
        }

        /**
         * Backed by a processor, so the view must already be subscribed when a search finishes to
         * see its results.
         */
        @Override
        public Flowable<Pair<List<PartialUser>, String>> searchResultData() {
            return searchResultData;
        }

        @Override
        public Flowable<Boolean> setLayoutRefreshing() {
            return setLayoutRefreshing;
        }

        @Override
        public Flowable<Boolean> shouldShowViewAllButton() {
            return shouldShowViewAllButton;
        }

        @Override
        public Flowable<String> showApiErrorSnackbar() {
            return showApiErrorSnackbar;
        }

        @Override
        public Flowable<Object> showBlockUserBottomSheet() {
            return showBlockUserBottomSheet;
        }

        /**
         * Emits the tapped PartialUser, not the loaded HQUser. The loaded details arrive through
         * the modal and stat outputs.
         */
        @Override
        public Flowable<PartialUser> showProfileModal() {
            return showProfileModal;
        }

        @Override
        public Flowable<Object> showRemoveFriendBottomSheet() {
            return showRemoveFriendBottomSheet;
        }

        @Override
        public Flowable<Boolean> swipeRefreshIsEnabled() {
            return swipeRefreshIsEnabled;
        }

        @Override
        public Flowable<String> totalBalance() {
            // Available to non-admins too, unlike gamesPlayed, highScore and winCount.
            return totalBalance;
        }

        @Override
        public Flowable<String> winCount() {
            return winCount;
        }
    }
}
