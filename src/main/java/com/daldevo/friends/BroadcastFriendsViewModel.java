/*
 * Builds the reactive state behind a broadcast's friends panel. It covers pending friend requests,
 * the friends list with watching, playing and not-in-game entries, viewer counts, prize and
 * checkpoint text, and answer-sharing flags. The constructor wires every stream once from the
 * injected broadcast streams and from relays that the listener and setter methods push into, and
 * the getters return those streams. The shared mutable set selectedFriends holds the current
 * friends list: several branches add or remove entries, and each change is followed by a freshly
 * sorted list. Many streams start or stop when activeQuestionNumber, the first positive question
 * number seen, fires.
 */
package com.daldevo.friends;

import app.ads.ChatStateSupplier;

import app.config.UserCache;

import app.rx.FlowableOperators;

import app.localization.StringResources;

import app.util.NameFormatter;

import app.util.NullChecks;

import app.util.NumberFormatter;

import app.util.CurrencyFormatter;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.model.retrofit.ApiActiveFriends;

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

import com.daldevo.model.ViewerCounts;

import com.daldevo.model.config.Config;

import com.daldevo.model.config.Friends;

import com.daldevo.model.retrofit.ActiveFriends;

import config.UserConfigRepository;

import com.daldevo.util.CollectionUtils;

import io.reactivex.Flowable;

import com.daldevo.libs.rx.Accumulators;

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
import com.daldevo.model.ApiFriendRequest;

/**
 * Acts as its own ContactsSyncView, FriendsListState and friend-request listener, so callbacks
 * feed relays and getters hand out constructor-built streams.
 */
public final class BroadcastFriendsViewModel implements ContactsSyncView, FriendsListState, FriendRequestViewHolder.FriendRequestListener {

    private final Flowable<Pair<List<FriendRequest>, Integer>> friendsAndCount;
    /**
     * Both point at this instance, giving callers the view model typed by the interface they need.
     */
    final ContactsSyncView viewActions = this;
    final FriendsListState dataActions = this;
    /**
     * Current friends list shared by the constructor's streams; it is mutated only in doOnNext
     * steps and cleared by refreshCounts, and every change is followed by a sorted list built with
     * CollectionUtils.copyOf.
     */
    private final Set<ViewerUpdate> selectedFriends = new HashSet<>();
    /**
     * Input relays: onAcceptRequest feeds userIdRelay, emitRefresh refreshRelay, setUploading
     * sharingToggleRelay, onSyncStarted dismissRelay, onCancelRequest updateIdRelay and setEnabled
     * answerSharingRelay; a PublishProcessor does not replay items sent before a subscriber
     * attaches.
     */
    private final PublishProcessor<Long> userIdRelay = PublishProcessor.create();
    private final PublishProcessor<Unit> refreshRelay = PublishProcessor.create();
    private final PublishProcessor<Boolean> sharingToggleRelay = PublishProcessor.create();
    private final PublishProcessor<Object> dismissRelay = PublishProcessor.create();
    private final PublishProcessor<Long> updateIdRelay = PublishProcessor.create();
    private final PublishProcessor<Boolean> answerSharingRelay = PublishProcessor.create();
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

    /**
     * Only builds streams and subscribes to nothing, so no request runs until a caller subscribes
     * to a getter's stream.
     */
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

        // Shared so the connected, available and raw count streams use one subscription to the
        // stats.
        final Flowable viewerCountsShared = broadcastStats
            .map(BroadcastStats::getViewerCounts)
            .share();
        // The chat-state callback sees every toggle, false included; only true passes on, becoming
        // one Unit trigger that is also tracked in analytics.
        final Flowable<Unit> sharingToggles = sharingToggleRelay.doOnNext(chatStateSupplier::onSharingToggled)
            .filter(BooleanTruthyPredicate.INSTANCE)
            .compose(FlowableOperators.emptySingle())
            .doOnNext(friendsAnalytics::trackViewersListOpened)
            .share();
        // Each accepted id starts its own request, and flatMap lets several run at once;
        // materialize turns the call's items and terminal events, error included, into
        // notifications before the compose step. Only successful responses reach analytics and the
        // poll-timestamp reset, and share lets friendRequests and broadcastViewers react to the
        // same accept.
        final Flowable<Response<ApiFriendRequest>> accepts = userIdRelay.flatMap(userId -> friendRequestRepository.acceptFriendRequest(userId)
                .materialize()
                .compose(FlowableOperators.emptyMaybe()))
            .filter(Response::isSuccessful)
            .doOnNext(friendsAnalytics::onAcceptFromViewersList)
            .doOnNext(response -> friendRequestPollPrefs.clearPollTimestamp())
            .share();
        // Opening the list, a successful accept or a successful reject each refetch all incoming
        // requests; switchMap drops a fetch still running when a new trigger arrives.
        final Flowable<com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope> friendRequests = Flowable.merge(
            sharingToggles,
            accepts,
            updateIdRelay.flatMap(userId -> friendRequestRepository.rejectFriendRequest(userId)
                    .materialize()
                    .compose(FlowableOperators.emptyMaybe()))
                .filter(Response::isSuccessful)
                .doOnNext(friendsAnalytics::onRejectFromViewersList)
                .share()
        )
            .switchMap(trigger -> apiService.getAllIncomingFriendRequests())
            .map(ApiFriendRequestsEnvelope::toModelObject)
            .share();
        // Both zipped sources come from the one shared friendRequests, so the nth list is paired
        // with the nth count from the same envelope.
        friendsAndCount = Flowable.zip(
            friendRequests
                .map((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope, List>) com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope::getData)
                .map(list -> {
                    // Keeps at most three requests while getCount keeps the full total, e.g. 5
                    // pending gives the first 3 paired with 5.
                    return list.size() > 3 ? list.subList(0, 3) : list;
                }),
            friendRequests
                .map(com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope::getCount),
            Pair::new
        );
        // Seeded with 0 so the combineLatest calls below can emit on the first sharing toggle
        // before any question arrives.
        final Flowable<Integer> questionNumber = questions.map(Question::getQuestionNumber)
            .startWith(0);
        // Keeps the question number on each toggle; distinct drops every number seen before, so
        // friends are fetched at most once per number, e.g. two toggles before question 1 fetch
        // once, for 0. switchMap abandons a running fetch, and the envelope's count becomes a
        // Boolean through NumberFormatter.isNotZero.
        final Flowable<Boolean> partialUsersUpdates = Flowable.combineLatest(
            questionNumber,
            sharingToggles,
            IntegerKeepFirstFunction.INSTANCE
        )
            .distinct()
            .switchMap(number -> apiService.getFriends()
                .materialize()
                .compose(FlowableOperators.emptyMaybe()))
            .map(ApiPartialUsersEnvelope::toModelObject)
            .map(com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getCount)
            .map(NumberFormatter.INSTANCE::isNotZero);
        // zip pairs the nth config value with the nth friends result, so it waits for both and is
        // true only when both are true.
        canShareAnswers = Flowable.zip(
            userConfigRepository.get()
                .map(Config::getFriends)
                .map(Friends::getAnswerSharingEnabled),
            partialUsersUpdates,
            (enabled, hasFriends) -> enabled && hasFriends
        );
        // Same toggle and question trigger with distinct, merged through UploadResultCombiner;
        // each new value switches to a fresh load built by SuggestionRetryFunction, which is given
        // this view model, and the previous load is dropped.
        partialUsers = Flowable.combineLatest(
            questionNumber,
            sharingToggles,
            UploadResultCombiner.INSTANCE
        )
            .distinct()
            .switchMap(new SuggestionRetryFunction(
                this,
                apiService,
                questionNumber,
                broadcastId
            ));
        // hide exposes the relay as read-only, so only setEnabled can push values.
        sharingEnabled = answerSharingRelay.hide();
        // Re-reads the "sharingEnabled" option each time the cached current user emits.
        sharingSetting = userCache.observeCurrentUser()
            .map((user) -> user.getOptValue("sharingEnabled"));
        // Each refresh starts a new counter over toggles: scan emits its seed 0, then 1, 2 and so
        // on, and only 1 passes. For example, refresh, toggle, toggle gives 0, 1, 2, so one
        // trigger clears selectedFriends; a later refresh resets the count through switchMap.
        final Flowable<Unit> refreshCounts = refreshRelay.switchMap((refresh) -> sharingToggles.scan(
            0,
            (count, toggle) -> count.intValue() + 1
        ))
            .filter((count) -> count.intValue() == 1)
            .compose(FlowableOperators.emptySingle())
            .doOnNext((count) -> selectedFriends.clear());
        // Either the prize in cents mapped with its currency (zero cents skipped), or the prize
        // name when NameFormatter.hasText accepts it.
        prizeText = Flowable.merge(
            gameStatus.map(GameStatus::getPrizeCents)
                .filter(NumberFormatter.INSTANCE::isNotZero)
                .withLatestFrom(gameStatus.filter((status) -> NameFormatter.isEmpty(status.getPrize()))
                    .map(GameStatus::getCurrency), Pair::new)
                .map((pair) -> CurrencyFormatter.format((Integer) pair.getFirst(), pair.getSecond())),
            gameStatus.map(GameStatus::getPrize)
                .filter(NameFormatter::hasText)
        );
        // Fires once, as a Unit, on the first positive number from questions or game status; the
        // seed 0 and non-positive values are filtered out, and cache replays the signal to streams
        // subscribed after the game has started.
        final Flowable<Unit> activeQuestionNumber = Flowable.merge(
            questionNumber,
            gameStatus.map(GameStatus::getQuestionNumber)
        )
            .filter(NumberFormatter.INSTANCE::isNotZero)
            .share()
            .filter((number) -> number.intValue() > 0)
            .take(1L)
            .cache()
            .compose(FlowableOperators.emptySingle())
            .share();
        // Refetches this broadcast's viewer friends after the first toggle following a refresh, or
        // after an accept; switchMap drops an older fetch.
        final Flowable<ActiveFriends> broadcastViewers = Flowable.merge(refreshCounts, accepts)
            .switchMap((trigger) -> apiService.getBroadcastViewerFriends(broadcastId))
            .map(ApiActiveFriends::toModelObject)
            .share();
        // Viewer lists always pass, not-in-game lists pass only until activeQuestionNumber fires,
        // and empty lists are dropped.
        final Flowable<List> friendsInGame = Flowable.merge(
            broadcastViewers.map((io.reactivex.functions.Function<ActiveFriends, List>) ActiveFriends::getViewers)
                .share(),
            broadcastViewers.map((io.reactivex.functions.Function<ActiveFriends, List>) ActiveFriends::getNotInGame)
                .takeUntil(activeQuestionNumber)
                .share()
        )
            .filter(CollectionUtils::isNotEmpty)
            .share();
        // Splits updates by the disconnected flag; disconnects is shared because two branches
        // below use it.
        final Flowable<ViewerUpdate> disconnects = viewerUpdates
            .filter(ViewerUpdate::getDisconnected)
            .share();
        final Flowable<ViewerUpdate> connections = viewerUpdates
            .filter((viewer) -> !viewer.getDisconnected());
        // Four branches mutate selectedFriends. Server lists are added. Once the game is active,
        // disconnected viewers are removed. Connections are added without duplicates, and viewers
        // disconnecting while the question number is below 1 are re-added through viewer.copy with
        // "notInGame". When the game becomes active, every not-in-game entry is removed. Each
        // mutation runs in doOnNext before the list is built and sorted by FriendComparator, so
        // the emitted list always reflects it.
        friendListItems = Flowable.merge(
            friendsInGame.filter((io.reactivex.functions.Predicate<List>) CollectionUtils::isNotEmpty)
                .doOnNext(selectedFriends::addAll)
                .compose(FlowableOperators.emptySingle()),
            activeQuestionNumber.compose(FlowableOperators.ofOther(disconnects))
                .map(Pair::getSecond)
                .doOnNext(selectedFriends::remove)
                .compose(FlowableOperators.emptySingle()),
            Flowable.merge(
                connections,
                questionNumber.compose(FlowableOperators.ofOther(disconnects))
                    .filter((pair) -> ((Integer) pair.getFirst()).intValue() < 1)
                    .map(Pair::getSecond)
                    .map((viewer) -> viewer.copy(
                        viewer.getAvatarUrl(),
                        viewer.getUserId(),
                        viewer.getUsername(),
                        "notInGame"
                    ))
            )
                .doOnNext((viewer) -> CollectionUtils.addUnique(selectedFriends, viewer))
                .compose(FlowableOperators.emptySingle()),
            activeQuestionNumber.switchMap((io.reactivex.functions.Function<Unit, org.reactivestreams.Publisher<List<ViewerUpdate>>>) unit -> Flowable.fromIterable(selectedFriends)
                .filter(ViewerUpdate::isNotInGame)
                .toList()
                .toFlowable()
            )
                .filter(CollectionUtils::isNotEmpty)
                .doOnNext(selectedFriends::removeAll)
                .compose(FlowableOperators.emptySingle())
        )
            .map((update) -> CollectionUtils.copyOf(selectedFriends))
            .doOnNext((list) -> Collections.sort(
                list,
                FriendComparator.INSTANCE
            ))
            .share();
        // Counts the not-in-game entries in each emitted list.
        final Flowable<Integer> notInGameCount = friendListItems.flatMap((list) -> Flowable.fromIterable(list)
            .filter(ViewerUpdate::isNotInGame)
            .toList()
            .toFlowable()
        )
            .map(Collection::size)
            .share();
        // Counts the entries that are watching or playing in each emitted list.
        final Flowable<Integer> watchingOrPlayingCount = friendListItems.flatMap((list) -> Flowable.fromIterable(list)
            .filter((viewer) -> viewer.isWatching() || viewer.isPlaying())
            .toList()
            .toFlowable()
        )
            .map(List::size)
            .share();
        // Starts with false, then emits true at most once, because only true passes the filter and
        // distinctUntilChanged drops repeats. True needs at least one not-in-game friend and
        // nobody watching or playing, e.g. counts 2 and 0. Everything stops once
        // activeQuestionNumber fires.
        showInviteButton = Flowable.combineLatest(
            notInGameCount,
            watchingOrPlayingCount,
            (notInGame, watchingOrPlaying) -> notInGame.intValue() > 0 && watchingOrPlaying.intValue() < 1
        )
            .filter(BooleanTruthyPredicate.INSTANCE)
            .takeUntil(activeQuestionNumber)
            .startWith(Boolean.FALSE)
            .takeUntil(activeQuestionNumber)
            .distinctUntilChanged();
        // Pairs the watching-or-playing count with NumberFormatter.isNotZero of that count.
        watchingCountPair = watchingOrPlayingCount.map((count) -> new Pair<>(
            NumberFormatter.INSTANCE.isNotZero(count),
            count
        ));
        // Recounts playing entries in selectedFriends on each toggle or non-empty list;
        // combineLatest with activeQuestionNumber holds results back until the game is active.
        final Flowable<Integer> broadcastViewersCount = Flowable.combineLatest(
            Flowable.merge(
                sharingToggles,
                friendListItems.map((list) -> selectedFriends)
                    .filter(CollectionUtils::isNotEmpty)
                    .compose(FlowableOperators.emptySingle())
            )
                .switchMap((trigger) -> Flowable.fromIterable(selectedFriends)
                    .filter(ViewerUpdate::isPlaying)
                    .count()
                    .map(Long::intValue)
                    .toFlowable()
                ),
            activeQuestionNumber,
            IntegerMergeFunction.INSTANCE
        );
        // The first value is whether anyone is watching or playing, the second the playing count,
        // e.g. (true, 2).
        playingCountPair = Flowable.combineLatest(
            broadcastViewersCount,
            watchingOrPlayingCount,
            Pair::new
        )
            .map((pair) -> new Pair<>(
                ((Integer) pair.getSecond()).intValue() > 0,
                pair.getFirst()
            ))
            .share();
        // Connected count from each stats update, with repeated values dropped.
        final Flowable viewerCountsConnected = viewerCountsShared.map((io.reactivex.functions.Function<ViewerCounts, Integer>) ViewerCounts::getConnected)
            .distinctUntilChanged();
        // The smaller of playing and connected, e.g. 120 playing and 100 connected gives 100.
        final Flowable viewerCountsAvailable = viewerCountsShared
            .map((io.reactivex.functions.Function<ViewerCounts, Integer>) (counts) -> Math.min(
                counts.getPlaying(),
                counts.getConnected()
            ))
            .distinctUntilChanged();
        viewerCounts = viewerCountsShared;
        // Stops at the first active question.
        connectedCount = viewerCountsConnected.takeUntil(activeQuestionNumber);
        // Emits only once the game is active, since combineLatest needs a value from both sources,
        // which IntegerMergeFunction merges.
        availableCount = Flowable.combineLatest(
            viewerCountsAvailable,
            activeQuestionNumber,
            IntegerMergeFunction.INSTANCE
        );
        // Emits one Unit the first time the friends check is true, then completes.
        sharingRefresh = partialUsersUpdates.filter(BooleanTruthyPredicate.INSTANCE)
            .take(1L)
            .compose(FlowableOperators.emptySingle());
        // Emits the starting-shortly text at once, then one line for each question and each round.
        checkpointText = Flowable.merge(
            Flowable.just(Unit.INSTANCE)
                .map((unit) -> stringResources.startingShortly()),
            questions.map((question) -> {
                // A question with a checkpoint countdown shows next-prize text; the countdown is
                // passed both as a string and as its value.
                if (question.getNextCheckpointIn() != null) {
                    return stringResources.nextPrizeIn(
                        question.getNextCheckpointIn()
                            .toString(),
                        question.getNextCheckpointIn()
                    );
                } else {
                    // Otherwise shows the question's position, e.g. number 3 and count 12 give "3"
                    // and "12".
                    return stringResources.questionNumberOfCount(
                        String.valueOf(question.getQuestionNumber()),
                        String.valueOf(question.getQuestionCount())
                    );
                }
            }),
            rounds.map((round) -> {
                // A round shows its displayable number against the total round count.
                return stringResources.puzzleOfCount(
                    String.valueOf(round.getDisplayableRoundNumber()),
                    String.valueOf(round.getTotalRounds())
                );
            })
        );
    }

    /**
     * Up to three pending requests, paired with the total count.
     */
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
        // Relays created per call, so every paging chain keeps its own next-URL and last-page
        // state.
        PublishProcessor<String> nextUrlRelay = PublishProcessor.create();
        PublishProcessor<Object> lastPageRelay = PublishProcessor.create();

        // The first page holds the "playing" viewers of this broadcast. Later pages come from next
        // URLs until the last page is seen, gated by dismiss signals that count until
        // questionNumber emits its second value. scan folds each page into a running envelope with
        // Accumulators.partialUsersEnvelope.
        Flowable partialUsersEnvelopes = apiService.getBroadcastViewers(broadcastId, "playing")
            .mergeWith(
                nextUrlRelay.takeUntil(lastPageRelay)
                    .compose(FlowableOperators.ofOtherAlt(dismissRelay.takeUntil(questionNumber.skip(1))))
                    .flatMap(apiService::getFriendsByUrl)
            )
            .map(ApiPartialUsersEnvelope::toModelObject)
            .scan(Accumulators.partialUsersEnvelope())
            .share();

        // Shared so both link readers below use one subscription.
        Flowable<Links> links = partialUsersEnvelopes.map((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.PartialUsersEnvelope, Links>) com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getLinks)
            .share();

        // Feeds each distinct next URL back in, so one link never triggers a second request.
        links.filter(pageLinks -> NullChecks.isNotNull(pageLinks.getNext()))
            .map(Links::getNext)
            .distinct()
            .subscribe(nextUrlRelay::onNext);

        // A page without a next link ends the URL stream through lastPageRelay.
        links.filter(pageLinks -> NullChecks.isNull(pageLinks.getNext()))
            .subscribe(lastPageRelay::onNext);

        // Callers get the running envelope's data after each page.
        return partialUsersEnvelopes.map((io.reactivex.functions.Function<com.daldevo.model.retrofit.envelope.PartialUsersEnvelope, List>) com.daldevo.model.retrofit.envelope.PartialUsersEnvelope::getData);
    }

    /**
     * The one-shot signal from sharingRefresh.
     */
    @Override
    public Flowable<Unit> getRefreshed() {
        return sharingRefresh;
    }

    /**
     * Sent to dismissRelay, which fetchPlayingUsers listens to until questionNumber emits its
     * second value.
     */
    @Override
    public void onSyncStarted() {
        dismissRelay.onNext(Unit.INSTANCE);
    }

    /**
     * The invite-button flag: false first, then true at most once.
     */
    @Override
    public Flowable<Boolean> getEnabled() {
        return showInviteButton;
    }

    @Override
    public Flowable<ViewerCounts> getViewerCounts() {
        return viewerCounts;
    }

    /**
     * Each call builds an independent paging chain through fetchPlayingUsers.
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

    /**
     * Each call is one toggle; only true triggers the request, friends and viewer loads.
     */
    @Override
    public void setUploading(boolean isUploading) {
        sharingToggleRelay.onNext(isUploading);
    }

    /**
     * Returns the user's "sharingEnabled" option stream.
     */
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

    /**
     * Echoes the values passed to setEnabled.
     */
    @Override
    public Flowable<Boolean> isEmptyState() {
        return sharingEnabled;
    }

    /**
     * Pairs whether anyone is watching or playing with that count.
     */
    @Override
    public Flowable<Pair<Boolean, Integer>> getSelectedCounts() { return watchingCountPair; }

    @Override
    public Flowable<List<PartialUser>> getItems() {
        return partialUsers;
    }

    @Override
    public Flowable<Pair<Boolean, Integer>> getAlternateCounts() { return playingCountPair; }

    /**
     * True only when config allows answer sharing and the friends check passes.
     */
    @Override
    public Flowable<Boolean> isSelected() {
        return canShareAnswers;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        answerSharingRelay.onNext(isEnabled);
    }

    @Override
    public Flowable<String> getSubtitle() { return checkpointText; }

    /**
     * Opens a new refresh window for refreshCounts.
     */
    public void emitRefresh() {
        refreshRelay.onNext(Unit.INSTANCE);
    }

    /**
     * Queues an accept; success reloads the friend requests and the viewer friends.
     */
    @Override
    public void onAcceptRequest(long userId) {
        userIdRelay.onNext(userId);
    }

    @Override
    public void onUserClicked(PartialUser user) {
    }

    /**
     * Queues a reject; success reloads the friend requests.
     */
    @Override
    public void onCancelRequest(long userId) {
        updateIdRelay.onNext(userId);
    }
}
