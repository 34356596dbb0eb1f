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

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;

import analytics.EventDispatcher;

import app.raltefen.FlowableOperators;

import core.model.ListUtils;

import config.UserConfigRepository;

import retrofit2.Response;

import app.util.BooleanUtils;
import app.util.NumberFormatter;

import z8.LocationPermissions;

/**
 * Implements both interfaces itself. view and state point at this instance, so inputs and outputs
 * share the same relays.
 */
public final class NearbyViewModel implements NearbyView, NearbyStreams {
  public final NearbyView view = this;
  public final NearbyStreams state = this;

  private final PublishProcessor<Boolean> friendsVisibleRelay = PublishProcessor.X1();
  private final PublishProcessor<FriendRequestAction> friendActionRelay = PublishProcessor.X1();
  private final PublishProcessor<Boolean> locationRelay = PublishProcessor.X1();
  private final PublishProcessor<Unit> refreshRelay = PublishProcessor.X1();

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
      final LocationPermissions permissionsService, final UserConfigRepository userConfigRepository) {
    this.apiService = apiService;
    this.eventDispatcher = eventDispatcher;
    this.connections = connections;
    this.userConfigRepository = userConfigRepository;

    // True whenever the game's question number is non-zero.
    final Flowable<Boolean> isQuestion = statusObservable.y0(GameStatus::getQuestionNumber)
        .y0(NumberFormatter.Companion::isNotZero);

    final Flowable<Boolean> configEnabled = this.userConfigRepository.observeConfig()
        .y0(Config::getFriends)
        .y0(Friends::getNearbyEnabled);

    final Flowable<Boolean> isBulk = Flowable.B0(permissionsService.observeGranted(), friendsVisibleRelay);
    // Requires both the remote config flag and the local location setting.
    final Flowable<Boolean> fullyEnabled = Flowable.s(configEnabled, settings.observeEnabled(), (first, second) -> first && second).R();
    // Also requires isBulk, which combines permission grants with values from setLocationEnabled.
    final Flowable<Boolean> canShowNearby = Flowable.s(isBulk, fullyEnabled, (first, second) -> first && second);

    // Only true values of canShowNearby pass BooleanIdentityPredicate. False values start no
    // connection or friend-list request.
    final Flowable<List<NearbyUser>> connectedUsers = canShowNearby.e0(BooleanIdentityPredicate.INSTANCE)
        .r1(enabled -> this.connections.observeUsers());
    final Flowable<FriendConnections> friendIdsPayload = canShowNearby.e0(BooleanIdentityPredicate.INSTANCE)
        .r1(enabled -> this.apiService.getAllFriends().z0().w(FlowableOperators.emptyMaybe()).e1());
    // Each friend action goes through friendActions.applyFriendUpdate and is checked with Response::g.
    // It is then mapped back to friendIdsPayload by SubscribeSourceMapper.
    final Flowable<FriendConnections> updatedFriends = Flowable.B0(
        friendIdsPayload,
        friendActionRelay.r1(friendActions::applyFriendUpdate).e0(Response::g).w(FlowableOperators.emptySingle()).r1(new SubscribeSourceMapper(friendIdsPayload))
    );
    canFriend = Flowable.C0(locationRelay, canShowNearby, isBulk.e0((Predicate<Boolean>) BooleanUtils::negateAfterCheck)).R();

    refresh = canShowNearby.e0(BooleanIdentityPredicate.INSTANCE).w(FlowableOperators.emptySingle());

    // Logs the user count as a string (three users give "3") before the friendship statuses are
    // attached.
    nearbyUsers = Flowable.s(connectedUsers, updatedFriends, Pair::new)
        .X(pair -> this.eventDispatcher.trackWithParameter("friends_nearbyFriendsFound", new Pair<>("count", String.valueOf(pair.c().size()))))
        .y0(this::withFriendStatus);

    // Erase counts as enabled only outside a question (question number zero) and when the config
    // flag is on.
    final Flowable<Unit> eraseEnabled = Flowable.s(
        isQuestion, this.userConfigRepository.observeConfig().y0(Config::getErase1Enabled),
        (question, enabled) -> !question && enabled
    ).e0(BooleanIdentityPredicate.INSTANCE).w(FlowableOperators.emptySingle()).e1();
    final Flowable<Integer> eraseCost = eraseEnabled.r1(unit ->
        this.userConfigRepository.observeConfig().y0(Config::getErase1Cost)
    );
    final Flowable<Pair<List<NearbyUser>, Integer>> eraseState = Flowable.s(
        this.connections.observeUsers().e0(ListUtils::isNotEmpty),
        eraseCost, Pair::new
    ).e1();
    final Flowable<Unit> erasesEarned = statusObservable.y0(GameStatus::getErase1sEarned).e0(NumberFormatter.Companion::isNotZero)
        .w(FlowableOperators.emptySingle()).e1();
    // Passes only when the number of nearby users equals the erase cost. With a cost of 3, exactly
    // 3 users pass and 2 or 4 do not. The cost is logged as "eraser_earned".
    friendIds = eraseState.e0(pair -> pair.c().size() == pair.f().intValue())
        .X(pair -> this.eventDispatcher.trackWithParameter("eraser_earned", new Pair<>("cost", pair.f().toString())))
        .y0(Pair::c).R().r1(list -> Flowable.r0(list).y0(NearbyUser::userId)
            .I1().x()
    ).y1(erasesEarned);
    retryAction = Flowable.Q1(friendIds, statusObservable
        .y0(GameStatus::getErase1sRemaining)
        .e0(NumberFormatter.Companion::isNotZero),
        Pair::new
    ).w(FlowableOperators.emptySingle());

    final Flowable<Unit> erasesTrigger = Flowable.B0(
        isQuestion.e0(BooleanIdentityPredicate.INSTANCE).w(FlowableOperators.emptySingle()),
        erasesEarned
    ).e1();
    // Reports the user from ListUtils.pick with the cost minus one. A cost of 3 gives 2.
    userErasePoints = eraseEnabled.r1(unit -> eraseState.w1(1L)
        .y0(pair -> new Pair<>(ListUtils.pick(pair.c()), pair.f() - 1))
    ).y1(erasesTrigger);
    // The user list with the user returned by ListUtils.pick removed.
    friendsFound = eraseEnabled.r1(unit -> eraseState.g1(1L).y0(Pair::c).y0(
        friends -> ListUtils.without(friends, ListUtils.pick(friends))
    ).O()).y1(erasesTrigger);

    eraseLoaded = Flowable.s(fullyEnabled, eraseEnabled, (full, erase) -> !full)
        .e0(BooleanIdentityPredicate.INSTANCE).w(FlowableOperators.emptySingle())
        .w1(1L).y1(erasesTrigger);

    // Starts only when the setting passes as true. The permission grants are then tested with
    // BooleanUtils::negateAfterCheck.
    prefsEnabled = settings.observeEnabled().e0(BooleanIdentityPredicate.INSTANCE)
            .r1(enabled -> permissionsService.observeGranted())
            .e0(BooleanUtils::negateAfterCheck)
        .w(FlowableOperators.emptySingle());

    searchCompleted = canShowNearby.e0(BooleanIdentityPredicate.INSTANCE).w(FlowableOperators.emptySingle());
    acceptActions = eraseEnabled.r1(unit -> searchCompleted)
        .y1(erasesTrigger)
        .w1(1L);

    disconnect = canShowNearby.e0(BooleanIdentityPredicate.INSTANCE)
        .w(FlowableOperators.ofOtherAlt(refreshRelay)).w(FlowableOperators.emptySingle());

    // The same stream as retryAction.
    retry = retryAction;

    // Carries locationRelay values together with isBulk, which SourceRelayMapper supplies each
    // time prefsEnabled emits.
    nearbyEnabled = Flowable.B0(locationRelay,
        prefsEnabled.r1(new SourceRelayMapper(isBulk))
    );
  }

  /**
   * Pairs each nearby user with a status taken from the same FriendConnections.
   */
  private List<Pair<NearbyUser, FriendshipStatus>> withFriendStatus(final Pair<List<NearbyUser>,
      FriendConnections> pair) {
    return (List) Flowable.r0(pair.c()).y0(
        user -> new Pair<>(user, resolveStatus(pair.f(), user))
    ).I1().x().e();
  }

  /**
   * Checked in order: friends, outgoing requests, then incoming requests. A user found in several
   * lists gets the first match. A user in none gets NOT_FRIENDS.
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
   * Feeds locationRelay, which drives canFriend and nearbyEnabled.
   */
  @Override
  public void setRefreshing(boolean visible) {
    locationRelay.c(visible);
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

  @Override
  public void onFriendAction(FriendRequestAction action) {
    friendActionRelay.c(action);
  }

  /**
   * Feeds friendsVisibleRelay, which is combined with permission grants in isBulk.
   */
  @Override
  public void setLocationEnabled(boolean visible) {
    this.friendsVisibleRelay.c(visible);
  }

  @Override
  public Flowable<Boolean> getCanFriend() {
    return canFriend;
  }

  @Override
  public Flowable<Unit> getPrefsEnabled() {
    return this.prefsEnabled;
  }

  /**
   * refreshRelay is read only by disconnect.
   */
  @Override
  public void onStop() {
    this.refreshRelay.c(Unit.INSTANCE);
  }

  // Ignores the trigger value and hands the given source back.
  static b keepSource(final Flowable stream, Unit x) throws Exception {
    return stream;
  }

  /**
   * Returns stream as it is, like keepSource. SourceRelayMapper calls it.
   */
  static b passThrough(final Flowable stream, Unit x) throws Exception {
    return stream;
  }
}
