package com.daldevo.friends;

/**
 * FriendSuggestionsViewModel implements these: onItemAccepted reloads contacts and onRefresh emits
 * clearTrigger.
 */
public interface FriendRequestActions2 {
    void onItemAccepted(Object obj);

    void onRefresh();
}
