/*
 * Builds the reactive state behind the in-game viewers drawer. UI callbacks push values into
 * PublishProcessors, and the constructor combines them with websocket questions and game statuses
 * from MessageDispatcher and with REST calls into the output Flowables. The set friendsSet is
 * shared by several chains: active-friends fetches fill it, viewer updates change it, and the
 * start of the first question prunes it. Each change re-emits a sorted snapshot of it. Subscribe
 * to outputs before pushing inputs, because the processors keep no past values, and call
 * activityResumed before drawerOpen, or the active-friends fetch never runs.
 */
package com.daldevo.friends;

import android.util.Pair;

import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.function.PredicateUtils;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.Accumulators;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ViewerCounts;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.HQUser;
import com.daldevo.model.Links;
import com.daldevo.model.PartialUser;
import com.daldevo.model.Question;
import com.daldevo.model.ViewerUpdateUser;
import com.daldevo.model.config.Config;
import com.daldevo.model.config.Friends;
import com.daldevo.model.retrofit.envelope.ActiveFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.model.websocket.GameStatusMessage;
import com.daldevo.model.websocket.ViewerUpdateMessage;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.PairUtils;
import com.daldevo.websocket.MessageDispatcher;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Holds the Inputs and Outputs contracts together with the single ViewModel that implements both.
 */
public interface InGameFriendsViewModel {

  /**
   * Each method only forwards its argument into a PublishProcessor, so a value pushed while
   * nothing downstream is subscribed is dropped.
   */
  interface Inputs {
    void drawerOpen(boolean visible);
    void nextPage(Object o);
    void shareAnswersToggled(boolean isChecked);
    void viewerCountsChanged(ViewerCounts viewerCounts);
    void viewerUpdateReceived(ViewerUpdateMessage viewerUpdateMessage);
  }

  interface Outputs {
    Flowable<List<ViewerUpdateUser>> allFriends();
    Flowable<RxNotification> fetchWaveMessages();
    Flowable<Pair<List<FriendRequest>, Integer>> friendRequests();
    Flowable<String> prizeAmount();

    /**
     * Emits a pair whose first value is the current question number and the second is the total
     * number of questions this game is. You might emit pairs like (1, 10), (2, 10), ...
     */
    Flowable<Pair<Integer, Integer>> questionCounts();
    /**
     * Emits the accumulated list of playing viewers across pages; once the drawer has opened, a
     * new question number restarts it from the first page.
     */
    Flowable<List<PartialUser>> otherPlayers();
    Flowable<Boolean> sendToggleSharingMessage();
    Flowable<Boolean> setShareAnswersSwitchChecked();
    Flowable<Boolean> setShareAnswersSwitchVisible();
    /**
     * First value is true when the active count is nonzero, for example 0 gives (false, 0) and 4
     * gives (true, 4).
     */
    Flowable<Pair<Boolean, Integer>> showActiveFriendsCount();
    /**
     * First value is true when the active count is above zero; second is the number of playing
     * friends in the set, emitted only after the first question starts.
     */
    Flowable<Pair<Boolean, Integer>> showFriendsStillInCount();
    Flowable<Boolean> showInactiveFriendsTitle();
    Flowable<Integer> viewersCount();
    Flowable<Integer> viewersStillInCount();
  }

  /**
   * Also acts as FriendRequestViewHolder.Delegate, so accept and reject clicks from request rows
   * feed the friend-request and active-friends refreshes.
   */
  final class ViewModel
      implements FriendRequestViewHolder.Delegate, Inputs, Outputs {
    /**
     * Both aliases point at this object, giving callers a view narrowed to one side of the
     * contract.
     */
    final Inputs inputs = this;
    final Outputs outputs = this;

    /**
     * These fields are null until the first constructor line injects them, and every chain below
     * dereferences them while being built.
     */
    @Inject AuthedApiService api;
    @Inject FriendRequestCountPollPreferences friendRequestCountPollPreferences;
    @Inject FriendsApi friendsApi;
    @Inject MessageDispatcher messageDispatcher;
    @Inject UserConfigRepository userConfigRepository;
    @Inject UserRepository userRepository;
    @Inject ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier;

    /**
     * Shared mutable state: several chains add to, replace in and remove from it inside doOnNext,
     * and allFriends and showFriendsStillInCount read it. Equal users collapse into one entry.
     */
    private final Set<ViewerUpdateUser> friendsSet = new HashSet<>();

    /**
     * Plain publish processors without replay, so late subscribers see only values pushed after
     * they subscribe.
     */
    private final PublishProcessor<Long> acceptFriendRequestClicked = PublishProcessor.create();
    private final PublishProcessor<RxNotification> activityResumed = PublishProcessor.create();
    private final PublishProcessor<Boolean> drawerOpen = PublishProcessor.create();
    private final PublishProcessor<Object> nextPage = PublishProcessor.create();
    private final PublishProcessor<Long> rejectFriendRequestClicked = PublishProcessor.create();
    private final PublishProcessor<Boolean> shareAnswersToggled = PublishProcessor.create();
    private final PublishProcessor<ViewerCounts> viewerCountsChanged =
        PublishProcessor.create();
    private final PublishProcessor<ViewerUpdateMessage> viewerUpdates = PublishProcessor.create();

    private final Flowable<List<ViewerUpdateUser>> allFriends;
    private final Flowable<Pair<List<FriendRequest>, Integer>> friendRequests;
    private final Flowable<RxNotification> fetchWaveMessages;
    private final Flowable<String> prizeAmount;
    private final Flowable<List<PartialUser>> otherPlayers;
    private final Flowable<Boolean> sendToggleSharingMessage;
    private final Flowable<Boolean> setShareAnswersSwitchChecked;
    private final Flowable<Boolean> setShareAnswersSwitchVisible;
    private final Flowable<Pair<Boolean, Integer>> showActiveFriendsCount;
    private final Flowable<Pair<Boolean, Integer>> showFriendsStillInCount;
    private final Flowable<Boolean> showInactiveFriendsTitle;
    private final Flowable<Integer> viewersCount;
    private final Flowable<Integer> viewersStillInCount;
    private final Flowable<Pair<Integer, Integer>> questionCounts;

    /**
     * gameId is used for the active-friends request and for paging the playing viewers.
     */
    public ViewModel(long gameId) {
      // Injection must come before any chain is built, since the chains capture the injected
      // services.
      UserObjectGraph.get().inject(this);

      // Every drawerOpen value, true or false, updates the snapshot blob; only true values go on,
      // get reported once, and are shared between the many chains that react to an opening.
      final Flowable<RxNotification> drawerOpenNotifications = drawerOpen
          .doOnNext(viewerSnapshotUserBlobSupplier::setDrawerOpen)
          .filter(BooleanUtils::isTrue)
          .compose(Transformers.toNotification())
          .doOnNext(FriendsEventReporter::viewersListOpened)
          .share();

      // Materialize and values drop error events, so a failed accept does not end the chain;
      // non-2xx responses are filtered, and a success resets the friend-request poll time.
      final Flowable<Response<FriendRequest>> acceptedResponses = acceptFriendRequestClicked
          .flatMap(id -> friendsApi.acceptFriendRequest(id)
              .materialize()
              .compose(Transformers.values()))
          .filter(Response::isSuccessful)
          .doOnNext(FriendsEventReporter::friendRequestAcceptedFromViewersList)
          .doOnNext(ignored -> friendRequestCountPollPreferences.resetLastFriendRequestCountPoll())
          .share();

      // A drawer opening, a successful accept or a successful reject refetches requests; switchMap
      // abandons an in-flight fetch when a newer trigger arrives.
      final Flowable<FriendRequestsEnvelope> friendRequestsEnvelope = Flowable.merge(
              drawerOpenNotifications,
              acceptedResponses,
              rejectFriendRequestClicked
                  .flatMap(id -> friendsApi.rejectFriendRequest(id)
                      .materialize()
                      .compose(Transformers.values()))
                  .filter(Response::isSuccessful)
                  .doOnNext(FriendsEventReporter::friendRequestRejectedFromViewersList)
                  .share())
          .switchMap(__ -> api.getFriendRequests().toFlowable())
          .share();

      // Both sides come from the same shared envelope, so zip pairs matching values: five pending
      // requests yield (first three requests, 5).
      this.friendRequests = Flowable.zip(
          friendRequestsEnvelope
              .map(FriendRequestsEnvelope::getData)
              .map(list -> (list.size() > 3) ? list.subList(0, 3) : list),
          friendRequestsEnvelope.map(FriendRequestsEnvelope::getCount),
          Pair::create);

      // The seeded 0 lets the combineLatest calls below emit on the first drawer opening before
      // any question message arrives.
      final Flowable<Integer> questionNumbers = messageDispatcher.questions()
          .map(Question::getQuestionNumber)
          .startWith(0);

      // Each drawer opening or new question (after the first opening) takes the latest question
      // number, starting with the seeded 0. Distinct then lets the friend list be fetched at most
      // once per question number.
      final Flowable<Integer> friendCounts = Flowable.combineLatest(
          questionNumbers,
          drawerOpenNotifications,
          (questionNumber, notification) -> questionNumber)
          .distinct()
          .switchMap(__ -> api.getFriends().toFlowable().materialize().compose(Transformers.values()))
          .map(PartialUsersEnvelope::getCount);

      // True when the friends count is nonzero.
      final Flowable<Boolean> hasFriends = friendCounts.map(NumberUtils.INSTANCE::isNonZero);

      // Zip pairs the n-th config value with the n-th friend count, so the switch shows only when
      // sharing is enabled in config and the user has friends.
      this.setShareAnswersSwitchVisible = Flowable.zip(
          userConfigRepository.get().map(Config::getFriends).map(Friends::getAnswerSharingEnabled),
          hasFriends,
          (config, friends) -> config && friends);

      // Each new question number, once the drawer has opened, restarts paging from the first page.
      // SwitchMap drops the previous paging chain.
      this.otherPlayers = Flowable.combineLatest(
          questionNumbers,
          drawerOpenNotifications,
          (questionNumber, notification) -> questionNumber)
          .distinct()
          .switchMap(__ -> otherPlayersList(questionNumbers, gameId));

      // Every toggle produces a sharing message.
      this.sendToggleSharingMessage = shareAnswersToggled.hide();

      // The checked state mirrors the user's stored sharing preference, not the toggle events.
      this.setShareAnswersSwitchChecked = userRepository.get()
          .map(HQUser::preferences)
          .map(HQUser.Preferences::sharingEnabled);

      // the drawer could open, close and open again sending more than one notification, so watch for each resume
      // event and assume the first one is the time the drawer was open, even if it was opened twice
      final Flowable<RxNotification> firstOpenAfterResume = activityResumed
          .switchMap(resume -> drawerOpenNotifications
              .scan(0, (state, next) -> state + 1)
              .filter(state -> state == 1)
              .compose(Transformers.toNotification()))
          .doOnNext(__ -> friendsSet.clear());

      // One status stream feeds the prize, question number and question count outputs.
      final Flowable<GameStatusMessage> gameStatuses = messageDispatcher.gameStatuses();

      this.prizeAmount = gameStatuses
          .map(GameStatusMessage::prize)
          .share();

      // Merges question numbers from question messages, including the seeded 0, with those carried
      // in game statuses.
      final Flowable<Integer> questionNumberChanges = Flowable.merge(
          questionNumbers,
          gameStatuses
              .map(GameStatusMessage::questionNumber));

      // Drops zeros, so the seeded 0 or a status with question 0 never reaches questionCounts or
      // questionStarted.
      final Flowable<Integer> validQuestionNumbers = questionNumberChanges
          .filter(NumberUtils.INSTANCE::isNonZero)
          .share();

      // Emits only after both a nonzero number and a status count exist, for example (3, 12), then
      // on each change of either.
      this.questionCounts = Flowable.combineLatest(
              validQuestionNumbers,
              gameStatuses
                  .map(GameStatusMessage::questionCount),
              Pair::create
          )
          .share();

      // The first positive question number, taken once and cached, so every later subscriber,
      // including the takeUntil gates below, gets that single notification replayed.
      final Flowable<RxNotification> questionStarted = validQuestionNumbers
          .filter(questionNumber -> questionNumber > 0)
          .take(1)
          .cache()
          .compose(Transformers.toNotification())
          .share();

      // Refetches active friends on the first opening after each resume and after each accepted
      // request; switchMap discards results from an older trigger.
      final Flowable<ActiveFriendsEnvelope> activeFriendsEnvelopes =
          Flowable.merge(firstOpenAfterResume, acceptedResponses)
          .switchMap(__ -> api.getActiveFriends(gameId))
          .share();

      // Viewers are always passed, but not-in-game lists stop being merged once the first question
      // starts; empty lists are dropped.
      final Flowable<List<ViewerUpdateUser>> activeFriends = Flowable.merge(
              activeFriendsEnvelopes
                  .map(ActiveFriendsEnvelope::viewers)
                  .share(),
              activeFriendsEnvelopes
                  .map(ActiveFriendsEnvelope::notInGame)
                  .takeUntil(questionStarted)
                  .share())
          .filter(CollectionUtils::isNonEmpty)
          .share();

      // Viewer updates are split by the disconnected flag into the two streams used below.
      final Flowable<ViewerUpdateUser> disconnectedUsers = viewerUpdates
          .filter(ViewerUpdateMessage::disconnected)
          .map(ViewerUpdateMessage::getUser)
          .share();

      final Flowable<ViewerUpdateUser> connectedUsers = viewerUpdates
          .filter(PredicateUtils.not(ViewerUpdateMessage::disconnected))
          .map(ViewerUpdateMessage::getUser);

      // Each non-empty active list is added to friendsSet, then reduced to a change signal.
      final Flowable<RxNotification> addedFriends = activeFriends
          .filter(CollectionUtils::isNonEmpty)
          .doOnNext(friendsSet::addAll)
          .compose(Transformers.toNotification());

      // Each disconnection is paired with questionStarted, whose one value follows the first
      // question, and the user in the pair's second slot is removed from the set.
      final Flowable<RxNotification> removedFriends = questionStarted
          .compose(Transformers.takePairWhen(disconnectedUsers))
          .map(PairUtils::second)
          .doOnNext(friendsSet::remove)
          .compose(Transformers.toNotification());

      // Connected users go into the set through CollectionUtils.replace. A disconnection while the
      // latest question number is below 1, such as the seeded 0, is kept as a copy marked
      // notInGame instead of being removed.
      final Flowable<RxNotification> updatedFriends = Flowable.merge(
              connectedUsers,
              questionNumbers
                  .compose(Transformers.takePairWhen(disconnectedUsers))
                  .filter(p -> p.first < 1)
                  .map(PairUtils::second)
                  .map(p -> p.toBuilder().viewerState("notInGame").build()))
          .doOnNext(friend -> CollectionUtils.replace(friendsSet, friend))
          .compose(Transformers.toNotification());

      // When the first question starts, the set is scanned once, and any friends marked not in
      // game are removed together; an empty result causes no emission.
      final Flowable<RxNotification> notInGameFriends = questionStarted
          .switchMap(ignored -> Flowable.fromIterable(friendsSet)
              .filter(ViewerUpdateUser::isNotInGame)
              .toList()
              .<List<ViewerUpdateUser>>toFlowable())
          .filter(CollectionUtils::isNonEmpty)
          .doOnNext(friendsSet::removeAll)
          .compose(Transformers.toNotification());

      // Any of the four changes emits a new list built from friendsSet, sorted by
      // ViewerUpdateUserComparator; the sort works on that list, not on the set.
      this.allFriends = Flowable.merge(
              addedFriends,
              removedFriends,
              updatedFriends,
              notInGameFriends)
          .map(__ -> CollectionUtils.toList(friendsSet))
          .doOnNext(users -> Collections.sort(users, ViewerUpdateUserComparator.INSTANCE));

      // Counts not-in-game users in each emitted snapshot.
      final Flowable<Integer> inactiveCount = allFriends
          .flatMap(users -> Flowable.fromIterable(users)
              .filter(ViewerUpdateUser::isNotInGame)
              .toList()
              .toFlowable())
          .map(List::size);

      // Active means watching or playing; other states count toward neither this nor the inactive
      // count unless not in game.
      final Flowable<Integer> activeCount = allFriends
          .flatMap(users -> Flowable.fromIterable(users)
              .filter(user -> user.isWatching() || user.isPlaying())
              .toList()
              .toFlowable())
          .map(List::size);

      // Before the first question, true when some friends are inactive and none are active. The
      // question numbers add true while the number is below 1 and false afterwards, so question 0
      // gives true and question 1 gives false.
      this.showInactiveFriendsTitle = Flowable.merge(
          Flowable.combineLatest(
              inactiveCount,
              activeCount,
              (inactive, active) -> inactive > 0 && active < 1).takeUntil(questionStarted),
          questionNumbers
              .map(questionNumber -> questionNumber < 1));

      // Pairs whether any friend is active with the active count.
      this.showActiveFriendsCount = activeCount
          .map(count -> Pair.create(NumberUtils.INSTANCE.isNonZero(count), count));

      // Recounts playing friends in the set on each drawer opening and each non-empty snapshot,
      // only once a question has started. The result is paired with the active count, so active 4
      // and playing 2 give (true, 2).
      this.showFriendsStillInCount = Flowable.combineLatest(
          Flowable.combineLatest(
              Flowable.merge(
                      drawerOpenNotifications,
                      allFriends
                          .map(users -> friendsSet)
                          .filter(CollectionUtils::isNonEmpty)
                          .compose(Transformers.toNotification()))
                  .switchMap(__ -> Flowable.fromIterable(friendsSet)
                      .filter(ViewerUpdateUser::isPlaying)
                      .count()
                      .map(Long::intValue)
                      .toFlowable()),
              questionStarted,
              (count, __) -> count),
          activeCount,
          Pair::create)
          .map(p -> Pair.create(p.second > 0, p.first))
          .share();

      // Repeated equal connected counts are suppressed.
      final Flowable<Integer> connectedCounts = viewerCountsChanged
          .map(ViewerCounts::getConnected)
          .distinctUntilChanged();

      // Playing is capped at connected, so playing 120 with connected 100 emits 100.
      final Flowable<Integer> playingCounts = viewerCountsChanged
          .map(viewerCounts -> Math.min(viewerCounts.getPlaying(), viewerCounts.getConnected()))
          .distinctUntilChanged();

      // The total viewers count shows until the first question; the still-in count starts only
      // once it begins.
      this.viewersCount = connectedCounts.takeUntil(questionStarted);
      this.viewersStillInCount = Flowable.combineLatest(playingCounts, questionStarted, (count, __) -> count);

      // Fires once, the first time the user is found to have friends.
      this.fetchWaveMessages = hasFriends
          .filter(BooleanUtils::isTrue)
          .take(1)
          .compose(Transformers.toNotification());
    }

    /**
     * Given a {@link Flowable} of question numbers and a game ID, produce a {@link Flowable} that
     * emits the current list of {@link PartialUser Other Players} in a game.
     *
     */
    private Flowable<List<PartialUser>> otherPlayersList(
        Flowable<Integer> marketQuestions,
        long gameId) {
      // Feedback loop: next-page URLs read from each response are pushed here and later requested.
      final PublishProcessor<String> nextUrlSubject = PublishProcessor.create();

      // Receives the links of a page that has no next URL, which ends requestedPages.
      final PublishProcessor<Links> lastLinkSubject = PublishProcessor.create();

      // The first page of playing viewers is requested when envelopes is first subscribed, which
      // happens in the nextUrls subscription below.
      final Flowable<PartialUsersEnvelope> firstPage = api.viewers(gameId, "playing").toFlowable();

      // takeWhen gates the URLs with nextPage events. nextPage is cut off by the first question
      // number after the seeded 0, because skip(1) skips that 0.
      final Flowable<String> requestedPages = nextUrlSubject
          .takeUntil(lastLinkSubject)
          .compose(Transformers.takeWhen(nextPage.takeUntil(marketQuestions.skip(1))));

      // Each page is folded into the running envelope by the accumulator, so every emission
      // carries all pages so far.
      final Flowable<PartialUsersEnvelope> envelopes = firstPage
          .mergeWith(requestedPages
              .flatMapSingle(api::nextUsersPage))
          .scan(Accumulators.partialUsersEnvelope())
          .share();

      final Flowable<Links> links = envelopes
          .map(PartialUsersEnvelope::getLinks)
          .share();

      // distinct keeps the same next URL from being pushed, and so requested, twice.
      final Disposable nextUrls = links.filter(l -> NullableUtils.isNonNull(l.next()))
          .map(Links::next)
          .distinct()
          .subscribe(nextUrlSubject::onNext);

      final Disposable lastLinks = links.filter(l -> NullableUtils.isNull(l.next()))
          .subscribe(lastLinkSubject::onNext);

      // These two inner subscriptions are disposed when the caller cancels, for example when
      // switchMap replaces this chain on a new question number.
      return envelopes.map(PartialUsersEnvelope::getData)
          .doOnCancel(() -> {
            nextUrls.dispose();
            lastLinks.dispose();
          });
    }

    /**
     * Clicking another player has no effect here.
     */
    @Override public void partialUserClicked(PartialUser partialUser) {}

    @Override public Flowable<List<ViewerUpdateUser>> allFriends() {
      return this.allFriends;
    }

    @Override public Flowable<RxNotification> fetchWaveMessages() {
      return this.fetchWaveMessages;
    }

    @Override public Flowable<Pair<List<FriendRequest>, Integer>> friendRequests() {
      return this.friendRequests;
    }

    @Override public Flowable<String> prizeAmount() {
      return this.prizeAmount;
    }

    @Override
    public Flowable<Pair<Integer, Integer>> questionCounts() {
      return this.questionCounts;
    }

    @Override public Flowable<List<PartialUser>> otherPlayers() {
      return this.otherPlayers;
    }

    @Override public Flowable<Boolean> sendToggleSharingMessage() {
      return this.sendToggleSharingMessage;
    }

    @Override public Flowable<Boolean> setShareAnswersSwitchChecked() {
      return this.setShareAnswersSwitchChecked;
    }

    @Override public Flowable<Boolean> setShareAnswersSwitchVisible() {
      return this.setShareAnswersSwitchVisible;
    }

    @Override public Flowable<Pair<Boolean, Integer>> showActiveFriendsCount() {
      return this.showActiveFriendsCount;
    }

    @Override public Flowable<Pair<Boolean, Integer>> showFriendsStillInCount() {
      return this.showFriendsStillInCount;
    }

    @Override public Flowable<Boolean> showInactiveFriendsTitle() {
      return this.showInactiveFriendsTitle;
    }

    @Override public Flowable<Integer> viewersCount() {
      return this.viewersCount;
    }

    @Override public Flowable<Integer> viewersStillInCount() {
      return this.viewersStillInCount;
    }

    /**
     * Not part of Inputs, but required: each call starts watching for the next drawer opening and
     * clears friendsSet on it.
     */
    public void activityResumed() {
      this.activityResumed.onNext(RxNotification.INSTANCE);
    }

    @Override public void drawerOpen(boolean visible) {
      this.drawerOpen.onNext(visible);
    }

    /**
     * The argument's value is never read; only the timing of the call matters for paging.
     */
    @Override public void nextPage(Object __) {
      this.nextPage.onNext(__);
    }

    @Override public void shareAnswersToggled(boolean isChecked) {
      this.shareAnswersToggled.onNext(isChecked);
    }

    @Override public void viewerCountsChanged(ViewerCounts viewerCounts) {
      this.viewerCountsChanged.onNext(viewerCounts);
    }

    @Override public void viewerUpdateReceived(ViewerUpdateMessage viewerUpdateMessage) {
      this.viewerUpdates.onNext(viewerUpdateMessage);
    }

    /**
     * The id is passed straight to the accept request; a success refreshes both friend requests
     * and active friends.
     */
    @Override public void acceptFriendRequestClicked(long userId) {
      this.acceptFriendRequestClicked.onNext(userId);
    }

    /**
     * The id is passed to the reject request; a success refreshes only the friend-request list.
     */
    @Override public void rejectFriendRequestClicked(long userId) {
      this.rejectFriendRequestClicked.onNext(userId);
    }
   }
}
