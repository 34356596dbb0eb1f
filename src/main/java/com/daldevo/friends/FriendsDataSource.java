package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;

import db.f_2;

import java.util.List;

/**
 * Contacts list and loading flag for the invite contacts screen.
 */
public interface FriendsDataSource {
    f_2<List<AddressBookContact>> getFriends();

    f_2<Boolean> getLoadingState();
}
