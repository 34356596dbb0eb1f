/*
 * Drives the nearby-friends screen as reactive streams. View events arrive through Inputs, which
 * push into PublishProcessors, and the constructor wires these with injected services into the
 * Outputs streams the view subscribes to. Advertising starts only once the nearby feature is
 * enabled and coarse location permission is held or newly granted. Discovery, stop and disconnect
 * signals all derive from that start. Friend connections are fetched on each start and after each
 * successful status update, then paired with the nearby users to give each a FriendStatus.
 */
package com.daldevo.friends;

import static com.daldevo.libs.rx.Transformers.takeWhen;
import static com.daldevo.libs.rx.Transformers.toNotification;
import static com.daldevo.libs.rx.Transformers.values;

import android.util.Pair;

import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.FriendStatus;
import com.daldevo.model.FriendUpdate;
import com.daldevo.model.PartialUser;
import com.daldevo.model.retrofit.envelope.FriendConnections;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.RxAppPermissions;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Inputs carries the events from the view, Outputs carries the streams it observes, and ViewModel
 * implements both.
 */
public interface NearbyViewModel {
  /**
   * Also inherits nearbyActionButtonClicked from NearbyUserViewHolder.Inputs, so row buttons feed
   * this same view model.
   */
  interface Inputs extends NearbyUserViewHolder.Inputs {
    void accessCoarseLocationPermissionGranted(boolean accessCoarseLocationPermissionGranted);

    void drawerOpened(boolean opened);

    void nearbySwitchChecked(boolean checked);

    void onStop();
  }

  interface Outputs {
    Flowable<Boolean> setNearbySwitchChecked();

    Flowable<Boolean> updateNearbyEnabledPreference();

    Flowable<RxNotification> startDiscovery();

    Flowable<RxNotification> startDiscoveryInGame();

    Flowable<RxNotification> startAdvertising();

    Flowable<RxNotification> stopDiscovery();

    Flowable<RxNotification> disconnect();

    Flowable<RxNotification> showLocationDialog();

    Flowable<List<Pair<PartialUser, FriendStatus>>> nearbyUserStatusPairs();
  }

  final class ViewModel implements Inputs, Outputs {
    /**
     * PublishProcessors replay nothing, so an event sent before a stream is subscribed is lost to
     * that subscriber.
     */
    private final PublishProcessor<Boolean> accessCoarseLocationPermissionGranted = PublishProcessor.create();
    private final PublishProcessor<Boolean> drawerOpened = PublishProcessor.create();
    private final PublishProcessor<FriendUpdate> nearbyActionButtonClicked = PublishProcessor.create();
    private final PublishProcessor<Boolean> nearbySwitchChecked = PublishProcessor.create();
    private final PublishProcessor<RxNotification> onStop = PublishProcessor.create();

    /**
     * The same object is exposed under two types, so a caller can hold only the input side or only
     * the output side.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;

    @Inject NearbyUsers nearbyUsers;
    @Inject AuthedApiService api;
    @Inject FriendStatusUpdater friendStatusUpdater;
    @Inject ClientEventReporter clientEventReporter;
    @Inject RxAppPermissions appPermissions;
    @Inject NearbyEnabledPreferences nearbyEnabledPreferences;

    public ViewModel() {
      // Must run first: the stream building below reads the injected fields at once, and they stay
      // null until injection.
      UserObjectGraph.get().inject(this);

      // Emits once the feature is enabled, gated by takeWhen on the merged true values of an
      // already held permission and a newly granted one. Inside this constructor, the bare name
      // refers to this local, not to the field.
      Flowable<RxNotification> startAdvertising =
          nearbyEnabledPreferences.isEnabled()
              .filter(BooleanUtils::isTrue)
              .compose(toNotification())
              .compose(takeWhen(
                  Flowable.merge(
                      appPermissions.canAccessCoarseLocation().filter(BooleanUtils::isTrue),
                      accessCoarseLocationPermissionGranted.filter(BooleanUtils::isTrue)
                  ).compose(toNotification())));

      // switchMap drops an in-flight connections request when a new start arrives. materialize
      // turns an API error into a notification item instead of an error signal before values() is
      // applied.
      Flowable<FriendConnections> friendConnections =
          startAdvertising
              .switchMap(__ -> api.getFriendConnections())
              .materialize()
              .compose(values())
              .share();

      // Adds a refetch after each friend-status update. Only responses with a successful HTTP
      // status trigger it, and a newer click cancels an update still pending.
      Flowable<FriendConnections> friendConnectionsWithUpdateApplied =
          Flowable.merge(
              friendConnections,
              nearbyActionButtonClicked
                  .switchMap(friendStatusUpdater::update)
                  .filter(Response::isSuccessful)
                  .compose(toNotification())
                  .switchMap(__ -> api.getFriendConnections()
                      .materialize()
                      .compose(values())));

      // Every switch change, true or false, is forwarded unchanged.
      updateNearbyEnabledPreference = nearbySwitchChecked;

      this.startAdvertising =
          startAdvertising.compose(toNotification());

      // combineLatest waits until both the nearby users and the connections have emitted, then
      // recomputes on each new value from either. Each result logs the nearby user count; for
      // example, three users logs count 3.
      this.nearbyUserStatusPairs =
          Flowable.combineLatest(nearbyUsers.get(), friendConnectionsWithUpdateApplied, Pair::create)
              .doOnNext(nearbyUserFriendConnectionsPair ->
                  clientEventReporter.log(
                      "friends_nearbyFriendsFound",
                      Pair.create("count", nearbyUserFriendConnectionsPair.first.size())))
              .map(this::partialUserAndStatus);

      // Both inputs are filtered first, so the combiner only ever sees true and true. It emits
      // once the switch is on and a missing permission has been reported, then again on each later
      // such event from either side.
      showLocationDialog =
          Flowable.combineLatest(
              nearbySwitchChecked.filter(BooleanUtils::isTrue),
              appPermissions.canAccessCoarseLocation().filter(BooleanUtils::isFalse),
              (switchChecked, locationPermissionRevoked) -> switchChecked && locationPermissionRevoked)
              .compose(toNotification());

      startDiscovery = startAdvertising.compose(toNotification());

      startDiscoveryInGame =
          startAdvertising
              .compose(takeWhen(drawerOpened.filter(BooleanUtils::isTrue)));

      // switchMap resubscribes to drawerOpened on each start, so only drawer events after a start
      // count, and each close emits a stop.
      stopDiscovery =
          startAdvertising
              .switchMap(__ -> drawerOpened)
              .filter(BooleanUtils::isFalse)
              .compose(toNotification());

      // Uses takeWhen to tie the screen's onStop events to the advertising start.
      disconnect =
          startAdvertising
              .compose(takeWhen(onStop))
              .compose(toNotification());

      // The switch follows the stored enabled state, and every permission result also sets it, so
      // a denied result (false) unchecks it.
      this.setNearbySwitchChecked =
          Flowable.merge(
              nearbyEnabledPreferences.isEnabled(),
              accessCoarseLocationPermissionGranted
          );
    }

    @Override
    public void accessCoarseLocationPermissionGranted(boolean accessCoarseLocationPermissionGranted) {
      this.accessCoarseLocationPermissionGranted.onNext(accessCoarseLocationPermissionGranted);
    }

    @Override
    public void drawerOpened(boolean drawerOpened) {
      this.drawerOpened.onNext(drawerOpened);
    }

    @Override
    public void nearbyActionButtonClicked(FriendUpdate update) {
      nearbyActionButtonClicked.onNext(update);
    }

    @Override
    public void nearbySwitchChecked(boolean checked) {
      nearbySwitchChecked.onNext(checked);
    }

    @Override
    public void onStop() {
      onStop.onNext(RxNotification.INSTANCE);
    }

    /**
     * Output fields are assigned once in the constructor, so each getter hands every caller the
     * same stream instance.
     */
    private final Flowable<Boolean> setNearbySwitchChecked;

    @Override public Flowable<Boolean> setNearbySwitchChecked() {
      return setNearbySwitchChecked;
    }

    private final Flowable<Boolean> updateNearbyEnabledPreference;

    @Override public Flowable<Boolean> updateNearbyEnabledPreference() {
      return updateNearbyEnabledPreference;
    }

    private final Flowable<RxNotification> startDiscovery;

    @Override
    public Flowable<RxNotification> startDiscovery() {
      return startDiscovery;
    }

    private final Flowable<RxNotification> startDiscoveryInGame;

    @Override
    public Flowable<RxNotification> startDiscoveryInGame() {
      return startDiscoveryInGame;
    }

    private final Flowable<RxNotification> startAdvertising;

    @Override
    public Flowable<RxNotification> startAdvertising() {
      return startAdvertising;
    }

    private final Flowable<RxNotification> stopDiscovery;

    @Override
    public Flowable<RxNotification> stopDiscovery() {
      return stopDiscovery;
    }

    private final Flowable<RxNotification> disconnect;

    @Override
    public Flowable<RxNotification> disconnect() {
      return disconnect;
    }

    private final Flowable<RxNotification> showLocationDialog;

    @Override
    public Flowable<RxNotification> showLocationDialog() {
      return showLocationDialog;
    }

    private final Flowable<List<Pair<PartialUser, FriendStatus>>> nearbyUserStatusPairs;

    @Override
    public Flowable<List<Pair<PartialUser, FriendStatus>>> nearbyUserStatusPairs() {
      return nearbyUserStatusPairs;
    }

    /**
     * The source is an in-memory list and the mapping is synchronous, so blockingFirst returns at
     * once on the calling thread. An empty user list gives an empty result, and the order follows
     * the input list.
     */
    private List<Pair<PartialUser, FriendStatus>> partialUserAndStatus(Pair<List<PartialUser>, FriendConnections> pair) {
      return
          Flowable.fromIterable(pair.first)
              .map(nearbyUser -> Pair.create(nearbyUser, statusForPartialUser(pair.second, nearbyUser)))
              .toList()
              //force synchronous run
              .toFlowable()
              .blockingFirst();
    }

    /**
     * Checks run in a fixed order, so an id found in several sets takes the first match: friends,
     * then an outgoing request (PENDING_TO), then an incoming one (PENDING_FROM). An id found in
     * none is NOT_FRIENDS.
     */
    private static FriendStatus statusForPartialUser(FriendConnections friendConnections, PartialUser nearbyUser) {
      return
          friendConnections.friendIds().contains(nearbyUser.getUserId())
              ? FriendStatus.FRIENDS
              : friendConnections.outgoingFriendRequestIds().contains(nearbyUser.getUserId())
                  ? FriendStatus.PENDING_TO
                  : friendConnections.incomingFriendRequestIds().contains(nearbyUser.getUserId())
                      ? FriendStatus.PENDING_FROM
                      : FriendStatus.NOT_FRIENDS;
    }
  }
}
