/*
 * Remembers which user ids have a friend request outstanding, persisted in SharedPreferences as a
 * string set so it outlives the process. Each change reads the stored set, copies it, edits the
 * copy and writes it back asynchronously with apply.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PendingFriendRequests {
    private final static String PENDING_FRIEND_REQUEST_USER_IDS = "pending_friend_request_user_ids";

    private final SharedPreferences preferences;

    @Inject
    PendingFriendRequests(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private Set<String> getPendingIds() {
        // An absent key yields an empty set, so a fresh install reports nothing pending.
        return preferences.getStringSet(PENDING_FRIEND_REQUEST_USER_IDS, new HashSet<>());
    }

    private void savePendingIds(Set<String> pendingIds) {
        preferences.edit()
                .putStringSet(PENDING_FRIEND_REQUEST_USER_IDS, pendingIds)
                .apply();
    }

    boolean isPending(long userId) {
        return getPendingIds().contains(String.valueOf(userId));
    }

    void removePending(long userId) {
        // A copy is edited because the set returned by getStringSet must not be modified in place;
        // user 42 is stored as "42". Removing an absent id or adding one already present just
        // rewrites the same set.
        Set<String> mutableSet = new HashSet<>(getPendingIds());
        mutableSet.remove(String.valueOf(userId));
        savePendingIds(mutableSet);
    }

    void addPending(long userId) {
        Set<String> mutableSet = new HashSet<>(getPendingIds());
        mutableSet.add(String.valueOf(userId));
        savePendingIds(mutableSet);
    }
}
