/*
 * Output side of the nearby screen: each method hands back a Flowable that NearbyViewModel builds
 * once and returns unchanged. Unit streams act as bare signals, Boolean streams carry on/off
 * state, and list streams carry users or user ids.
 */
package com.daldevo.nearby;

import com.daldevo.model.NearbyUser;
import com.daldevo.model.FriendshipStatus;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public interface NearbyStreams {
  Flowable<Boolean> getNearbyEnabled();

  Flowable<Unit> getEraseLoaded();

  Flowable<Unit> getRefresh();

  Flowable<List<Pair<NearbyUser, FriendshipStatus>>> getNearbyUsers();

  Flowable<Unit> disconnect();

  Flowable<Unit> getSearchCompleted();

  Flowable<Unit> getAcceptActions();

  Flowable<Unit> getRetryAction();

  Flowable<Pair<NearbyUser, Integer>> getUserErasePoints();

  Flowable<Unit> getRetry();

  Flowable<List<NearbyUser>> getFriendsFound();

  Flowable<List<Long>> getFriendIds();

  Flowable<Boolean> getCanFriend();

  Flowable<Unit> getPrefsEnabled();

  // The name InGameDrawerController reads the nearby users by.
  default Flowable<List<Pair<NearbyUser, FriendshipStatus>>> nearbyUsers() { return getNearbyUsers(); }
}
