/*
 * Turns game status, user config, location settings, permission grants, nearby connections and the
 * friends API into the NearbyStreams outputs. All of these streams are built once in the
 * constructor, and the getters return them unchanged. The screen's NearbyView calls push values
 * into PublishProcessors that sit inside those chains. Many chains start from canShowNearby, which
 * is true only while location is allowed, the config flag is on and the settings are on. A
 * PublishProcessor drops values sent while nothing subscribes, so inputs sent before the screen
 * subscribes are lost.
 */
package com.daldevo.nearby;

import org.reactivestreams.Publisher;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.friends.FriendRequestActions;
import com.daldevo.model.FriendshipStatus;
import com.daldevo.model.GameStatus;
import com.daldevo.model.NearbyUser;
import com.daldevo.model.config.Config;
import com.daldevo.model.config.Friends;
import com.daldevo.model.friends.FriendRequestAction;
import com.daldevo.model.retrofit.envelope.FriendConnections;
import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import java.util.List;


import kotlin.Pair;
import kotlin.Unit;

import analytics.EventDispatcher;

import app.rx.FlowableOperators;

import core.model.ListUtils;

import config.UserConfigRepository;

import retrofit2.Response;

import app.util.BooleanUtils;
import app.util.NumberFormatter;

import permissions.PermissionsHelper;

public final class NearbyViewModel implements NearbyView, NearbyStreams {
  /**
   * view and state both point at this object, giving callers the input side or the output side.
   */
  public final NearbyView view = this;
  public final NearbyStreams state = this;

  /**
   * Fed by setLocationEnabled and merged with permission grants into locationAllowed.
   */
  private final PublishProcessor<Boolean> friendsVisibleRelay = PublishProcessor.create();
  /**
   * Fed by onFriendAction; each action drives one friend update request.
   */
  private final PublishProcessor<FriendRequestAction> friendActionRelay = PublishProcessor.create();
  /**
   * Fed by setRefreshing; goes straight into canFriend and nearbyEnabled.
   */
  private final PublishProcessor<Boolean> locationRelay = PublishProcessor.create();
  private final PublishProcessor<Unit> refreshRelay = PublishProcessor.create();

  private final Flowable<Boolean> nearbyEnabled;
  private final Flowable<Unit> eraseLoaded;
  private final Flowable<Unit> refresh;
  private final Flowable<List<Pair<NearbyUser, FriendshipStatus>>> nearbyUsers;
  private final Flowable<Unit> disconnect;
  private final Flowable<Unit> searchCompleted;
  private final Flowable<Unit> acceptActions;
  private final Flowable<Unit> retryAction;
  private final Flowable<Pair<NearbyUser, Integer>> userErasePoints;
  private final Flowable<Unit> retry;
  private final Flowable<List<NearbyUser>> friendsFound;
  private final Flowable<List<Long>> friendIds;
  private final Flowable<Boolean> canFriend;
  private final Flowable<Unit> prefsEnabled;

  private final ApiService apiService;
  private final EventDispatcher eventDispatcher;
  private final NearbyConnections connections;
  private final UserConfigRepository userConfigRepository;

  public NearbyViewModel(final Flowable<GameStatus> statusObservable, final ApiService apiService,
      final EventDispatcher eventDispatcher, final FriendRequestActions friendActions,
      final FineLocationSettings settings, final NearbyConnections connections,
      final PermissionsHelper permissionsService, final UserConfigRepository userConfigRepository) {
    this.apiService = apiService;
    this.eventDispatcher = eventDispatcher;
    this.connections = connections;
    this.userConfigRepository = userConfigRepository;

    // Maps each status to its question number and runs it through NumberFormatter.isNotZero.
    final Flowable<Boolean> isQuestion = statusObservable.map(GameStatus::getQuestionNumber)
        .map(NumberFormatter.INSTANCE::isNotZero);

    final Flowable<Boolean> configEnabled = this.userConfigRepository.get()
        .map(Config::getFriends)
        .map(Friends::getNearbyEnabled);

    // Whichever source emits last wins downstream, so setLocationEnabled(false) after a grant
    // makes locationAllowed false until either source emits again.
    final Flowable<Boolean> locationAllowed = Flowable.merge(permissionsService.observeGranted(), friendsVisibleRelay);
    // Emits nothing until both the config flag and the settings have emitted. distinctUntilChanged
    // drops repeats, so true, true, false yields true, false.
    final Flowable<Boolean> fullyEnabled = Flowable.combineLatest(configEnabled, settings.observe(), (first, second) -> first && second).distinctUntilChanged();
    // Also requires locationAllowed, which combines permission grants with values from setLocationEnabled.
    final Flowable<Boolean> canShowNearby = Flowable.combineLatest(locationAllowed, fullyEnabled, (first, second) -> first && second);

    // Each true starts a new observeUsers subscription and drops the old one. A false is filtered
    // out, so it does not stop the current subscription.
    final Flowable<List<NearbyUser>> connectedUsers = canShowNearby.filter(BooleanIdentityPredicate.INSTANCE)
        .switchMap(enabled -> this.connections.observeUsers());
    final Flowable<FriendConnections> friendIdsPayload = canShowNearby.filter(BooleanIdentityPredicate.INSTANCE)
        .switchMap(enabled -> this.apiService.getAllFriends().materialize().compose(FlowableOperators.emptyMaybe()).share());
    // Each friend action goes through friendActions.applyFriendUpdate and is checked with Response::isSuccessful.
    // It is then mapped back to friendIdsPayload by SubscribeSourceMapper.
    final Flowable<FriendConnections> updatedFriends = Flowable.merge(
        friendIdsPayload,
        friendActionRelay.switchMap(friendActions::applyFriendUpdate).filter(Response::isSuccessful).compose(FlowableOperators.emptySingle()).switchMap(new SubscribeSourceMapper(friendIdsPayload))
    );
    // The latest value from any of the three sources wins, and consecutive equal values are
    // dropped.
    canFriend = Flowable.merge(locationRelay, canShowNearby, locationAllowed.filter(BooleanUtils::negateAfterCheck)).distinctUntilChanged();

    refresh = canShowNearby.filter(BooleanIdentityPredicate.INSTANCE).compose(FlowableOperators.emptySingle());

    // combineLatest waits for one users list and one friends payload, then recomputes every status
    // whenever either changes. The logged count is the users list size, so three users log "3".
    nearbyUsers = Flowable.combineLatest(connectedUsers, updatedFriends, Pair::new)
        .doOnNext(pair -> this.eventDispatcher.trackWithParameter("friends_nearbyFriendsFound", new Pair<>("count", String.valueOf(pair.getFirst().size()))))
        .map(this::withFriendStatus);

    // True only outside a question with erase enabled in config; share gives the several
    // switchMaps below one upstream subscription.
    final Flowable<Unit> eraseEnabled = Flowable.combineLatest(
        isQuestion, this.userConfigRepository.get().map(Config::getErase1Enabled),
        (question, enabled) -> !question && enabled
    ).filter(BooleanIdentityPredicate.INSTANCE).compose(FlowableOperators.emptySingle()).share();
    final Flowable<Integer> eraseCost = eraseEnabled.switchMap(unit ->
        this.userConfigRepository.get().map(Config::getErase1Cost)
    );
    // Empty user lists are skipped, and no pair comes out until a cost has also arrived.
    final Flowable<Pair<List<NearbyUser>, Integer>> eraseState = Flowable.combineLatest(
        this.connections.observeUsers().filter(ListUtils::isNotEmpty),
        eraseCost, Pair::new
    ).share();
    // Signals when the status reports erases earned. It ends friendIds directly, and through
    // erasesTrigger it ends the other erase streams.
    final Flowable<Unit> erasesEarned = statusObservable.map(GameStatus::getErase1sEarned).filter(NumberFormatter.INSTANCE::isNotZero)
        .compose(FlowableOperators.emptySingle()).share();
    // Passes when the number of nearby users reaches the erase cost. With a cost of 3, 3 or 4
    // users pass and 2 do not. The cost is logged as "eraser_earned".
    friendIds = eraseState.filter(pair -> pair.getFirst().size() >= pair.getSecond().intValue())
        .doOnNext(pair -> this.eventDispatcher.trackWithParameter("eraser_earned", new Pair<>("cost", pair.getSecond().toString())))
        .map(Pair::getFirst).distinctUntilChanged().switchMap(list -> Flowable.fromIterable(list).map(NearbyUser::userId)
            .toList().toFlowable()
    ).takeUntil(erasesEarned);
    // zip pairs the nth id list with the nth status whose erases-remaining count passes isNotZero,
    // giving one retryAction per pair. When friendIds ends, zip ends too, and retry is this same
    // stream.
    retryAction = Flowable.zip(friendIds, statusObservable
        .map(GameStatus::getErase1sRemaining)
        .filter(NumberFormatter.INSTANCE::isNotZero),
        Pair::new
    ).compose(FlowableOperators.emptySingle());

    // Fires on a question or on erases earned; each takeUntil on it completes its stream at the
    // first signal.
    final Flowable<Unit> erasesTrigger = Flowable.merge(
        isQuestion.filter(BooleanIdentityPredicate.INSTANCE).compose(FlowableOperators.emptySingle()),
        erasesEarned
    ).share();
    // After each eraseEnabled signal, takes only the first state and pairs a picked user with the
    // cost minus one, so a cost of 3 gives 2.
    userErasePoints = eraseEnabled.switchMap(unit -> eraseState.take(1L)
        .map(pair -> new Pair<>(ListUtils.pick(pair.getFirst()), pair.getSecond() - 1))
    ).takeUntil(erasesTrigger);
    // Skips that first state and, for each later one, removes a picked user. distinct drops any
    // list already seen in this inner subscription, not only the previous one.
    friendsFound = eraseEnabled.switchMap(unit -> eraseState.skip(1L).map(Pair::getFirst).map(
        friends -> ListUtils.without(friends, ListUtils.pick(friends))
    ).distinct()).takeUntil(erasesTrigger);

    // The combiner ignores erase, so this fires when fullyEnabled is false once eraseEnabled has
    // also emitted; take(1) allows a single signal.
    eraseLoaded = Flowable.combineLatest(fullyEnabled, eraseEnabled, (full, erase) -> !full)
        .filter(BooleanIdentityPredicate.INSTANCE).compose(FlowableOperators.emptySingle())
        .take(1L).takeUntil(erasesTrigger);

    // Watches permission grants only while the settings are on; each new true setting restarts
    // that watch.
    prefsEnabled = settings.observe().filter(BooleanIdentityPredicate.INSTANCE)
            .switchMap(enabled -> permissionsService.observeGranted())
            .filter(BooleanUtils::negateAfterCheck)
        .compose(FlowableOperators.emptySingle());

    searchCompleted = canShowNearby.filter(BooleanIdentityPredicate.INSTANCE).compose(FlowableOperators.emptySingle());
    // Gives at most one signal: the first searchCompleted after erase is enabled, unless
    // erasesTrigger cuts it off earlier.
    acceptActions = eraseEnabled.switchMap(unit -> searchCompleted)
        .takeUntil(erasesTrigger)
        .take(1L);

    // Starts from the same true values as refresh and brings in refreshRelay, which onStop feeds.
    disconnect = canShowNearby.filter(BooleanIdentityPredicate.INSTANCE)
        .compose(FlowableOperators.ofOtherAlt(refreshRelay)).compose(FlowableOperators.emptySingle());

    retry = retryAction;

    // Carries locationRelay values together with locationAllowed, which SourceRelayMapper supplies each
    // time prefsEnabled emits.
    nearbyEnabled = Flowable.merge(locationRelay,
        prefsEnabled.switchMap(new SourceRelayMapper(locationAllowed))
    );
  }

  /**
   * blockingFirst returns at once because fromIterable and toList run synchronously on the calling
   * thread. The output keeps the input order with one pair per user, and an empty list gives an
   * empty list.
   */
  private List<Pair<NearbyUser, FriendshipStatus>> withFriendStatus(final Pair<List<NearbyUser>,
      FriendConnections> pair) {
    return (List) Flowable.fromIterable(pair.getFirst()).map(
        user -> new Pair<>(user, resolveStatus(pair.getSecond(), user))
    ).toList().toFlowable().blockingFirst();
  }

  /**
   * The checks run in order, so a user listed both as a friend and in outgoing requests gets
   * FRIENDS, and a user in both outgoing and incoming gets PENDING_TO.
   */
  private static FriendshipStatus resolveStatus(final FriendConnections spacey, final NearbyUser user) {
    if (spacey.friendIds().contains(user.userId())) {
      return FriendshipStatus.FRIENDS;
    } else if (spacey.outgoingFriendRequestIds().contains(user.userId())) {
      return FriendshipStatus.PENDING_TO;
    } else if (spacey.incomingFriendRequestIds().contains(user.userId())) {
      return FriendshipStatus.PENDING_FROM;
    } else {
      return FriendshipStatus.NOT_FRIENDS;
    }
  }

  @Override
  public Flowable<Boolean> getNearbyEnabled() {
    return nearbyEnabled;
  }

  @Override
  public Flowable<Unit> getEraseLoaded() {
    return this.eraseLoaded;
  }

  @Override
  public Flowable<Unit> getRefresh() {
    return this.refresh;
  }

  @Override
  public Flowable<List<Pair<NearbyUser, FriendshipStatus>>> getNearbyUsers() {
    return this.nearbyUsers;
  }

  @Override
  public Flowable<Unit> disconnect() {
    return this.disconnect;
  }

  @Override
  public Flowable<Unit> getSearchCompleted() {
    return this.searchCompleted;
  }

  @Override
  public Flowable<Unit> getAcceptActions() {
    return this.acceptActions;
  }

  /**
   * Sends the value to locationRelay, so it reaches canFriend and nearbyEnabled without passing
   * through canShowNearby.
   */
  @Override
  public void setRefreshing(boolean visible) {
    locationRelay.onNext(visible);
  }

  @Override
  public Flowable<Unit> getRetryAction() {
    return this.retryAction;
  }

  @Override
  public Flowable<Pair<NearbyUser, Integer>> getUserErasePoints() {
    return this.userErasePoints;
  }

  @Override
  public Flowable<Unit> getRetry() {
    return this.retry;
  }

  @Override
  public Flowable<List<NearbyUser>> getFriendsFound() {
    return this.friendsFound;
  }

  @Override
  public Flowable<List<Long>> getFriendIds() {
    return this.friendIds;
  }

  /**
   * Pushes the row's action into friendActionRelay, where it cancels any update still in flight.
   */
  @Override
  public void onFriendAction(FriendRequestAction action) {
    friendActionRelay.onNext(action);
  }

  /**
   * Feeds friendsVisibleRelay, which is combined with permission grants in locationAllowed.
   */
  @Override
  public void setLocationEnabled(boolean visible) {
    this.friendsVisibleRelay.onNext(visible);
  }

  @Override
  public Flowable<Boolean> getCanFriend() {
    return canFriend;
  }

  @Override
  public Flowable<Unit> getPrefsEnabled() {
    return this.prefsEnabled;
  }

  @Override
  public void onStop() {
    this.refreshRelay.onNext(Unit.INSTANCE);
  }

  // Ignores the trigger value and hands the given source back.
  static Publisher keepSource(final Flowable stream, Unit x) throws Exception {
    return stream;
  }

  /**
   * Returns stream just as keepSource does. SourceRelayMapper calls this one for nearbyEnabled,
   * and SubscribeSourceMapper calls keepSource for updatedFriends.
   */
  static Publisher passThrough(final Flowable stream, Unit x) throws Exception {
    return stream;
  }

  // The names DiscoverPeopleFragment binds to, on the streams above.
  public final NearbyViewModel outputs = this;
  /**
   * refresh and searchCompleted are built alike from canShowNearby but as separate chains, so each
   * subscribes upstream on its own.
   */
  public Flowable<Unit> startAdvertising() { return refresh; }
  public Flowable<Unit> startDiscovery() { return searchCompleted; }
  public Flowable<List<Pair<NearbyUser, FriendshipStatus>>> nearbyUserStatusPairs() { return nearbyUsers; }
}
