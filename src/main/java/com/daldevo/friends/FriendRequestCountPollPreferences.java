/*
 * Keeps friend-request polling state in SharedPreferences: the time of the last count fetch and
 * the last badge count. shouldFetchIncomingCount compares the clock with the stored time plus the
 * configured interval. When a fetch is due, it stores the current time, so a later call within the
 * interval answers false. Resetting stores 0, so the next check compares against zero.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import com.daldevo.common.Clock;
import com.daldevo.model.config.Friends;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class FriendRequestCountPollPreferences {
  private final Clock clock;
  private final SharedPreferences sharedPreferences;

  @Inject FriendRequestCountPollPreferences(Clock clock, SharedPreferences sharedPreferences) {
    this.clock = clock;
    this.sharedPreferences = sharedPreferences;
  }

  public void resetLastFriendRequestCountPoll() {
    sharedPreferences
        .edit()
        .putLong("last_friend_request_count_poll", 0L)
        .apply();
  }

  public Flowable<Boolean> shouldFetchIncomingCount(Friends friends) {
    final long pollIntervalMs = friends.getIncomingRequestPollIntervalMs();
    final long currentTimeMs = clock.currentTimeMillis();
    // The comparison is made when the method is called, not on subscription, and the time is
    // written only when a subscriber receives true. For example, with last 1000, interval 500 and
    // now 1600, 1600 > 1500, so it emits true and stores 1600. At exactly 1500 it would emit
    // false.
    return Flowable
        .just(currentTimeMs > getLastFetchTime() + pollIntervalMs)
        .doOnNext(shouldFetch -> {
          if (shouldFetch) setLastFetchTime(currentTimeMs);
        });
  }

  public Flowable<Integer> getLastBadgeCount() {
    return Flowable.just(sharedPreferences.getInt("last_friend_request_badge_count", 0));
  }

  public void setLastBadgeCount(final int badgeCount) {
    sharedPreferences
        .edit()
        .putInt("last_friend_request_badge_count", badgeCount)
        .apply();
  }

  private long getLastFetchTime() {
    return sharedPreferences.getLong("last_friend_request_count_poll", 0L);
  }

  private void setLastFetchTime(long timestampMs) {
    sharedPreferences
        .edit()
        .putLong("last_friend_request_count_poll", timestampMs)
        .apply();
  }
}
