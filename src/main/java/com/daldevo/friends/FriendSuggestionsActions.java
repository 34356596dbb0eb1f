/*
 * Callbacks a view sends to the friend-suggestions logic: an item was accepted, or a refresh was
 * asked for.
 */
package com.daldevo.friends;

public interface FriendSuggestionsActions {
    void onItemAccepted(Object obj);

    void onRefresh();
}
