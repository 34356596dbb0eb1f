/*
 * Read side of the friend-suggestions screen: a contact-list stream and a Boolean loading-state
 * stream.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;

import io.reactivex.Flowable;

import java.util.List;

public interface FriendsDataSource {
    Flowable<List<AddressBookContact>> getFriends();

    Flowable<Boolean> getLoadingState();
}
