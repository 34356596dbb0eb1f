package com.daldevo.friends;

public interface Consumer {
    /**
     * FriendRequestsViewModel forwards every value to its actionSubject.
     */
    void accept(Object value);
}
