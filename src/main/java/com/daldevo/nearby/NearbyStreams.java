package com.daldevo.nearby;

import com.daldevo.model.NearbyUser;
import com.daldevo.model.FriendshipStatus;

import db.f_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Outputs the screen observes. NearbyViewModel returns the same stream for getRetry and
 * getRetryAction.
 */
public interface NearbyStreams {
  f_2<Boolean> getNearbyEnabled();

  f_2<Unit> getEraseLoaded();

  f_2<Unit> getRefresh();

  f_2<List<Pair<NearbyUser, FriendshipStatus>>> getNearbyUsers();

  f_2<Unit> disconnect();

  f_2<Unit> getSearchCompleted();

  f_2<Unit> getAcceptActions();

  f_2<Unit> getRetryAction();

  f_2<Pair<NearbyUser, Integer>> getUserErasePoints();

  f_2<Unit> getRetry();

  f_2<List<NearbyUser>> getFriendsFound();

  f_2<List<Long>> getFriendIds();

  f_2<Boolean> getCanFriend();

  f_2<Unit> getPrefsEnabled();
}
