/*
 * Persists the user ids with a pending friend request as strings in one SharedPreferences string
 * set, and offers add, remove and membership checks.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SuggestedFriendPreferences {
  private final SharedPreferences sharedPreferences;

  SuggestedFriendPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  boolean hasPendingFriendRequest(long userId) {
    return getPendingUserIds().contains(String.valueOf(userId));
  }

  void removePendingFriendRequest(long userId) {
    // The set is copied before editing because the set SharedPreferences returns must not be
    // changed in place. Removing an id that is absent leaves the set unchanged, but it is still
    // written.
    final Set<String> newSet = new HashSet<>(getPendingUserIds());
    newSet.remove(String.valueOf(userId));
    savePendingUserIds(newSet);
  }

  void setHasPendingFriendRequest(long userId) {
    final Set<String> newSet = new HashSet<>(getPendingUserIds());
    newSet.add(String.valueOf(userId));
    savePendingUserIds(newSet);
  }

  private Set<String> getPendingUserIds() {
    // Ids are stored as decimal strings; for example, 42 becomes "42". If the key is absent, the
    // empty default is returned, so every lookup gives false.
    return sharedPreferences.getStringSet("pending_friend_request_user_ids", new HashSet<>());
  }

  private void savePendingUserIds(Set<String> pendingUserIds) {
    sharedPreferences.edit()
        .putStringSet("pending_friend_request_user_ids", pendingUserIds)
        .apply();
  }
}
