package com.daldevo.friends;

import app.ads.ChatStateSupplier;

import app.config.UserCache;

import app.raltefen.FlowableOperators;

import app.localization.StringResources;

import app.util.NameFormatter;

import app.util.NullChecks;

import app.util.NumberFormatter;

import util.PrizeMapper;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.ApiActiveFriends;

import com.daldevo.model.Question;

import com.daldevo.model.FriendRequest;

import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope;

import com.daldevo.model.retrofit.envelope.ApiPartialUsersEnvelope;

import com.daldevo.model.GameStatus;

import com.daldevo.model.ViewerUpdate;

import com.daldevo.model.StartRound;

import com.daldevo.model.BroadcastStats;

import com.daldevo.model.Links;

import com.daldevo.model.PartialUser;

import com.daldevo.network.ApiService;

import com.daldevo.model.websocket.BroadcastStatsMessage.ViewerCounts;

import com.daldevo.model.config.Config;

import com.daldevo.model.config.Friends;

import com.daldevo.model.retrofit.ActiveFriends;

import config.UserConfigRepository;

import core.CollectionUtils;

import io.reactivex.Flowable;

import defaults.EmptyModels;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;
import kotlin.Unit;

import retrofit2.Response;

/**
 * Friends panel for one broadcast. Every stream is built once in the constructor, so each getter
 * returns the same instance on every call. viewActions and dataActions are this same object.
 */
public final class BroadcastFriendsViewModel implements ContactsSyncView, FriendsListState, FriendRequestViewHolder.FriendRequestListener {

    private final Flowable<Pair<List<FriendRequest>, Integer>> friendsAndCount;
    final ContactsSyncView viewActions = this;
    final FriendsListState dataActions = this;
    /**
     * The current friend list. Several constructor pipelines add, remove and read it. Membership
     * follows ViewerUpdate equality, so a copy re-marked "notInGame" is a separate entry from the
     * original.
     */
    private final Set<ViewerUpdate> selectedFriends = new HashSet<>();
    /**
     * Input relays fed by the public methods: userIdRelay by onAcceptRequest, updateIdRelay by
     * onCancelRequest, sharingToggleRelay by setUploading, dismissRelay by onSyncStarted,
     * answerSharingRelay by setEnabled, refreshRelay by emitRefresh.
     */
    private final PublishProcessor<Long> userIdRelay = PublishProcessor.X1();
    private final PublishProcessor<Unit> refreshRelay = PublishProcessor.X1();
    private final PublishProcessor<Boolean> sharingToggleRelay = PublishProcessor.X1();
    private final PublishProcessor<Object> dismissRelay = PublishProcessor.X1();
    private final PublishProcessor<Long> updateIdRelay = PublishProcessor.X1();
    private final PublishProcessor<Boolean> answerSharingRelay = PublishProcessor.X1();
    private final Flowable<Boolean> canShareAnswers;
    private final Flowable<List<PartialUser>> partialUsers;
    private final Flowable<Boolean> sharingEnabled;
    private final Flowable<Boolean> sharingSetting;
    private final Flowable<String> prizeText;
    private final Flowable<List<ViewerUpdate>> friendListItems;
    private final Flowable<Boolean> showInviteButton;
    private final Flowable<Pair<Boolean, Integer>> watchingCountPair;
    private final Flowable<Pair<Boolean, Integer>> playingCountPair;
    private final Flowable<ViewerCounts> viewerCounts;
    private final Flowable<Integer> connectedCount;
    private final Flowable<Integer> availableCount;
    private final Flowable<Unit> sharingRefresh;
    private final Flowable<String> checkpointText;

    @Inject
    public BroadcastFriendsViewModel(
        @Named("BroadcastId") long broadcastId,
        ApiService apiService,
        Flowable<BroadcastStats> broadcastStats,
        Flowable<GameStatus> gameStatus,
        Flowable<Question> questions,
        Flowable<StartRound> rounds,
        Flowable<ViewerUpdate> viewerUpdates,
        FriendRequestPollPrefs friendRequestPollPrefs,
        FriendRequestRepository friendRequestRepository,
        FriendsAnalytics friendsAnalytics,
        StringResources stringResources,
        UserConfigRepository userConfigRepository,
        UserCache userCache,
        ChatStateSupplier chatStateSupplier
    ) {

        // Viewer counts from the broadcast stats. These feed getViewerCounts, the connected count
        // and the available count.
        final Flowable viewerCountsShared = broadcastStats
            .y0(BroadcastStats::getViewerCounts)
            .e1();
        // Sharing toggles pass through chatStateSupplier and BooleanTruthyPredicate and are
        // tracked. Several streams below use them only as a reload trigger.
        final Flowable sharingToggles = sharingToggleRelay.X(chatStateSupplier::onSharingToggled)
            .e0(BooleanTruthyPredicate.INSTANCE)
            .w(FlowableOperators.emptySingle())
            .X(friendsAnalytics::trackEventSix)
            .e1();
        // Accepting a request clears the poll timestamp only after a successful response and its
        // analytics event. Accepts also reload friend requests and broadcast viewers.
        final Flowable accepts = userIdRelay.g0(friendRequestRepository::acceptFriendRequest)
            .z0()
            .w(FlowableOperators.emptyMaybe())
            .e0(Response::isSuccessful)
            .X(friendsAnalytics::onAcceptFromViewersList)
            .X(response -> friendRequestPollPrefs.clearPollTimestamp())
            .e1();
        // A toggle, a successful accept or a successful reject all fetch the full incoming request
        // list again. Both branches of friendsAndCount read it.
        final Flowable friendRequests = Flowable.C0(
            sharingToggles,
            accepts,
            updateIdRelay.g0(friendRequestRepository::rejectFriendRequest)
                .z0()
                .w(FlowableOperators.emptyMaybe())
                .e0(Response::isSuccessful)
                .X(friendsAnalytics::onRejectFromViewersList)
                .e1()
        )
            .r1(trigger -> apiService.getAllIncomingFriendRequests())
            .y0(ApiFriendRequestsEnvelope::toModelObject)
            .e1();
        friendsAndCount = Flowable.Q1(
            friendRequests
                .y0((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope, List>) com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope::getData)
                .y0(list -> {
                    // At most three requests are shown. For example, 5 requests keep indexes 0 to
                    // 2, while the paired count still comes from getCount, not from this trimmed
                    // list.
                    return list.size() > 3 ? list.subList(0, 3) : list;
                }),
            friendRequests
                .y0((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope, Integer>) com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope::getCount),
            Pair::new
        );
        // Question number 0 means no question yet. Later checks treat values below 1 as before the
        // game.
        final Flowable questionNumber = questions.y0(Question::getQuestionNumber)
            .h1(0);
        // Refetches friends on a question change or a sharing toggle. IntegerKeepFirstFunction
        // keeps the question number, so the toggle only triggers. The result is whether the friend
        // count is non-zero.
        final Flowable partialUsersUpdates = Flowable.Q1(
            questionNumber,
            sharingToggles,
            IntegerKeepFirstFunction.INSTANCE
        )
            .O()
            .r1(number -> apiService.getFriends()
                .z0()
                .w(FlowableOperators.emptyMaybe()))
            .y0(ApiPartialUsersEnvelope::toModelObject)
            .y0(com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getCount)
            .y0(NumberFormatter.INSTANCE::isNotZero);
        // True only when config enables answer sharing and the user has at least one friend.
        canShareAnswers = Flowable.Q1(
            userConfigRepository.observeConfig()
                .y0(Config::getFriends)
                .y0(Friends::getAnswerSharingEnabled),
            partialUsersUpdates,
            (enabled, hasFriends) -> enabled && hasFriends
        );
        // Uses the same triggers as partialUsersUpdates, but loads the user list through
        // SuggestionRetryFunction.
        partialUsers = Flowable.Q1(
            questionNumber,
            sharingToggles,
            UploadResultCombiner.INSTANCE
        )
            .O()
            .r1(new SuggestionRetryFunction(
                this,
                apiService,
                questionNumber,
                broadcastId
            ));
        sharingEnabled = answerSharingRelay.g1(1L);
        // The user's "sharingEnabled" option, exposed through isLoading().
        sharingSetting = userCache.observeCurrentUser()
            .y0((user) -> user.getOptValue("sharingEnabled"));
        // Each refresh restarts the toggle count. Toggles then give 1, 2, 3 and so on, and only
        // the first one clears selectedFriends before the viewers reload.
        final Flowable refreshCounts = refreshRelay.r1((refresh) -> sharingToggles.c1(
            0,
            (io.reactivex.functions.BiFunction<Integer, Unit, Integer>) (count, toggle) -> count.intValue() + 1
        ))
            .e0((count) -> count.intValue() == 1)
            .w(FlowableOperators.emptySingle())
            .X((count) -> selectedFriends.clear());
        // Either the prize in cents mapped with its currency (zero cents skipped), or the prize
        // name when NameFormatter.hasName accepts it.
        prizeText = Flowable.B0(
            gameStatus.y0(GameStatus::getPrizeCents)
                .e0(NumberFormatter.INSTANCE::isNotZero)
                .N1(gameStatus.e0((status) -> NameFormatter.format(status.getPrize()))
                    .y0(GameStatus::getCurrency), Pair::new)
                .y0((pair) -> PrizeMapper.INSTANCE.map((Integer) pair.getFirst(), pair.getSecond())),
            gameStatus.y0(GameStatus::getPrize)
                .e0(NameFormatter::hasName)
        );
        // The question number from either questions or game status. Zero is skipped and only
        // values above 0 go on. Several streams below use it as a trigger.
        final Flowable activeQuestionNumber = Flowable.B0(
            questionNumber,
            gameStatus.y0(GameStatus::getQuestionNumber)
        )
            .e0(NumberFormatter.INSTANCE::isNotZero)
            .e1()
            .e0((number) -> number.intValue() > 0)
            .w1(1L)
            .o()
            .w(FlowableOperators.emptySingle())
            .e1();
        // Reloads this broadcast's viewer friends after the first toggle following a refresh, or
        // after an accepted request.
        final Flowable broadcastViewers = Flowable.B0(refreshCounts, accepts)
            .r1((trigger) -> apiService.getBroadcastViewerFriends(broadcastId))
            .y0(ApiActiveFriends::toModelObject)
            .e1();
        // In-game viewers and not-in-game friends, the latter gated by an active question. Empty
        // lists are dropped.
        final Flowable friendsInGame = Flowable.B0(
            broadcastViewers.y0((io.reactivex.functions.Function<ActiveFriends, List>) ActiveFriends::getViewers)
                .e1(),
            broadcastViewers.y0((io.reactivex.functions.Function<ActiveFriends, List>) ActiveFriends::getNotInGame)
                .y1(activeQuestionNumber)
                .e1()
        )
            .e0(CollectionUtils::isNotEmpty)
            .e1();
        final Flowable<ViewerUpdate> disconnects = viewerUpdates
            .e0(ViewerUpdate::getDisconnected)
            .e1();
        final Flowable<ViewerUpdate> connections = viewerUpdates
            .e0((viewer) -> !viewer.getDisconnected());
        // Four sources change selectedFriends, in this order: add in-game friends, drop
        // disconnects once a question is active, add connections, and purge not-in-game entries
        // once a question is active. After each change, a sorted list built from the set is
        // emitted.
        friendListItems = Flowable.D0(
            friendsInGame.e0((io.reactivex.functions.Predicate<List>) CollectionUtils::isNotEmpty)
                .X(selectedFriends::addAll)
                .w(FlowableOperators.emptySingle()),
            activeQuestionNumber.w(FlowableOperators.ofOther(disconnects))
                .y0(Pair::getSecond)
                .X(selectedFriends::remove)
                .w(FlowableOperators.emptySingle()),
            Flowable.B0(
                connections,
                questionNumber.w(FlowableOperators.ofOther(disconnects))
                    .e0((pair) -> ((Integer) pair.getFirst()).intValue() < 1)
                    .y0(Pair::getSecond)
                    .y0((viewer) -> viewer.copy(
                        viewer.getAvatarUrl(),
                        viewer.getUserId(),
                        viewer.getUsername(),
                        "notInGame"
                    ))
            )
                .X((viewer) -> CollectionUtils.addUnique(selectedFriends, viewer))
                .w(FlowableOperators.emptySingle()),
            activeQuestionNumber.r1((io.reactivex.functions.Function<Unit, org.reactivestreams.Publisher>) unit -> Flowable.r0(selectedFriends)
                .e0(ViewerUpdate::isNotInGame)
                .I1()
                .x()
            )
                .e0(CollectionUtils::isNotEmpty)
                .X(selectedFriends::removeAll)
                .w(FlowableOperators.emptySingle())
        )
            .y0((update) -> CollectionUtils.copyOf(selectedFriends))
            .X((list) -> Collections.sort(
                list,
                FriendComparator.INSTANCE
            ))
            .e1();
        final Flowable<Integer> notInGameCount = friendListItems.g0((list) -> Flowable.r0(list)
            .e0(ViewerUpdate::isNotInGame)
            .I1()
            .x()
        )
            .y0(Collection::size)
            .e1();
        final Flowable<Integer> watchingOrPlayingCount = friendListItems.g0((list) -> Flowable.r0(list)
            .e0((viewer) -> viewer.isWatching() || viewer.isPlaying())
            .I1()
            .x()
        )
            .y0(List::size)
            .e1();
        // Shows invite only when some friend is not in the game and none are watching or playing.
        // For example, (2, 0) gives true and (2, 1) gives false.
        showInviteButton = Flowable.s(
            notInGameCount,
            watchingOrPlayingCount,
            (notInGame, watchingOrPlaying) -> notInGame.intValue() > 0 && watchingOrPlaying.intValue() < 1
        )
            .e0(BooleanTruthyPredicate.INSTANCE)
            .y1(activeQuestionNumber)
            .h1(Boolean.FALSE)
            .y1(activeQuestionNumber)
            .R();
        // A pair of (count non-zero, count). For example, 0 gives (false, 0) and 4 gives (true,
        // 4).
        watchingCountPair = watchingOrPlayingCount.y0((io.reactivex.functions.Function<Integer, Pair>) (count) -> new Pair<>(
            NumberFormatter.INSTANCE.isNotZero(count),
            count
        ));
        // Counts playing friends in selectedFriends again on each sharing toggle or non-empty list
        // update. The count is narrowed from long to int.
        final Flowable broadcastViewersCount = Flowable.s(
            Flowable.B0(
                sharingToggles,
                friendListItems.y0((list) -> selectedFriends)
                    .e0(CollectionUtils::isNotEmpty)
                    .w(FlowableOperators.emptySingle())
            )
                .r1((trigger) -> Flowable.r0(selectedFriends)
                    .e0(ViewerUpdate::isPlaying)
                    .E()
                    .n(Long::intValue)
                    .x()
                ),
            activeQuestionNumber,
            UpdateCountFunction.INSTANCE
        );
        // The flag comes from the watching-or-playing count, but the number is the playing count.
        // For example, playing 2 with watching-or-playing 3 gives (true, 2).
        playingCountPair = Flowable.s(
            broadcastViewersCount,
            watchingOrPlayingCount,
            Pair::new
        )
            .y0((pair) -> new Pair<>(
                ((Integer) pair.getSecond()).intValue() > 0,
                pair.getFirst()
            ))
            .e1();
        final Flowable viewerCountsConnected = viewerCountsShared.y0((io.reactivex.functions.Function<ViewerCounts, Integer>) ViewerCounts::getConnected)
            .R();
        // Available never exceeds connected. For example, playing 120 with connected 100 gives
        // 100.
        final Flowable viewerCountsAvailable = viewerCountsShared
            .y0((io.reactivex.functions.Function<ViewerCounts, Integer>) (counts) -> Math.min(
                counts.getPlaying(),
                counts.getConnected()
            ))
            .R();
        viewerCounts = viewerCountsShared;
        connectedCount = viewerCountsConnected.y1(activeQuestionNumber);
        availableCount = Flowable.s(
            viewerCountsAvailable,
            activeQuestionNumber,
            IntegerMergeFunction.INSTANCE
        );
        sharingRefresh = partialUsersUpdates.e0(BooleanTruthyPredicate.INSTANCE)
            .w1(1L)
            .w(FlowableOperators.emptySingle());
        // Starts with the starting-shortly text. Each later question or round replaces it.
        checkpointText = Flowable.C0(
            Flowable.x0(Unit.INSTANCE)
                .y0((unit) -> stringResources.startingShortly()),
            questions.y0((question) -> {
                // A checkpoint distance wins over the "question N of M" text.
                if (question.getNextCheckpointIn() != null) {
                    return stringResources.nextPrizeIn(
                        question.getNextCheckpointIn()
                            .toString(),
                        question.getNextCheckpointIn()
                    );
                } else {
                    return stringResources.questionNumberOfCount(
                        String.valueOf(question.getQuestionNumber()),
                        String.valueOf(question.getQuestionCount())
                    );
                }
            }),
            rounds.y0((round) -> {
                return stringResources.puzzleOfCount(
                    String.valueOf(round.getDisplayableRoundNumber()),
                    String.valueOf(round.getTotalRounds())
                );
            })
        );
    }

    @Override
    public Flowable<Pair<List<FriendRequest>, Integer>> getFriendCounts() {
        return friendsAndCount;
    }

    // Loads the playing viewers page by page, following the next links.
    private Flowable<List<PartialUser>> fetchPlayingUsers(
        ApiService apiService,
        Flowable<Integer> questionNumber,
        long broadcastId
    ) {
        // Paging relays. A page with a next link asks for the following page by URL, a page
        // without one goes to lastPageRelay, and dismissRelay from onSyncStarted also takes part.
        c nextUrlRelay = PublishProcessor.X1();
        c lastPageRelay = PublishProcessor.X1();

        Flowable partialUsersEnvelopes = apiService.getBroadcastViewers(broadcastId, "playing")
            .F0(
                nextUrlRelay.y1(lastPageRelay)
                    .w(FlowableOperators.ofOtherAlt(dismissRelay.y1(questionNumber)))
                    .g0(apiService::getFriendsByUrl)
            )
            .y0(ApiPartialUsersEnvelope::toModelObject)
            .b1(EmptyModels.partialUsersEnvelope())
            .e1();

        Flowable links = partialUsersEnvelopes.y0((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.PartialUsersEnvelope, Links>) com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getLinks)
            .e1();

        // Only pages that carry a next link push that URL to load the next page.
        links.e0((io.reactivex.functions.Predicate<Links>) pageLinks -> NullChecks.isNotNull(pageLinks.getNext()))
            .y0(Links::getNext)
            .O()
            .j1(nextUrlRelay::c);

        // A page without a next link marks the last page.
        links.e0((io.reactivex.functions.Predicate<Links>) pageLinks -> NullChecks.isNull(pageLinks.getNext()))
            .j1(lastPageRelay::c);

        return partialUsersEnvelopes.y0((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.PartialUsersEnvelope, List>) com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getData);
    }

    @Override
    public Flowable<Unit> getRefreshed() {
        return sharingRefresh;
    }

    @Override
    public void onSyncStarted() {
        // Feeds dismissRelay, which the playing-viewers paging reads.
        dismissRelay.c(Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> getEnabled() {
        // Returns invite-button visibility, not an enabled flag.
        return showInviteButton;
    }

    @Override
    public Flowable<ViewerCounts> getViewerCounts() {
        return viewerCounts;
    }

    /**
     * The Integer argument is ignored. Loading always starts from the first "playing" page.
     */
    public org.reactivestreams.Publisher loadPartialUsers(
        ApiService apiService,
        Flowable questionNumber,
        long broadcastId,
        Integer integer
    ) throws Exception {
        return fetchPlayingUsers(apiService, questionNumber, broadcastId);
    }

    @Override
    public Flowable<Integer> getCount() { return connectedCount; }

    @Override
    public void setUploading(boolean isUploading) {
        // Feeds the sharing toggle stream that drives most reloads.
        sharingToggleRelay.c(isUploading);
    }

    @Override
    public Flowable<Boolean> isLoading() {
        return sharingSetting;
    }

    @Override
    public Flowable<List<ViewerUpdate>> getPeople() { return friendListItems; }

    @Override
    public Flowable<String> getTitle() { return prizeText; }

    @Override
    public Flowable<Integer> getTotal() { return availableCount; }

    @Override
    public Flowable<Boolean> isEmptyState() {
        // Returns the answer-sharing value set through setEnabled.
        return sharingEnabled;
    }

    @Override
    public Flowable<Pair<Boolean, Integer>> getSelectedCounts() { return watchingCountPair; }

    @Override
    public Flowable<List<PartialUser>> getItems() {
        return partialUsers;
    }

    @Override
    public Flowable<Pair<Boolean, Integer>> getAlternateCounts() { return playingCountPair; }

    @Override
    public Flowable<Boolean> isSelected() {
        // Returns canShareAnswers.
        return canShareAnswers;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        answerSharingRelay.c(isEnabled);
    }

    @Override
    public Flowable<String> getSubtitle() { return checkpointText; }

    public void emitRefresh() {
        // Restarts the toggle count used by refreshCounts.
        refreshRelay.c(Unit.INSTANCE);
    }

    @Override
    public void onAcceptRequest(long userId) {
        userIdRelay.c(userId);
    }

    @Override
    public void onUserClicked(PartialUser user) {
    }

    @Override
    public void onCancelRequest(long userId) {
        updateIdRelay.c(userId);
    }
}
