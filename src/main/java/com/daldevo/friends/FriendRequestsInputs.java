package com.daldevo.friends;

public interface FriendRequestsInputs {
    /**
     * FriendRequestsViewModel forwards every value to its actionSubject.
     */
    void accept(Object value);

    // The name FriendRequestsActivity passes the swipe-refresh events to.
    default void refresh(Object value) { accept(value); }
}
