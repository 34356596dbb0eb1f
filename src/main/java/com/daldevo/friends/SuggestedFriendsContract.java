package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.SuggestedFriend;

import db.f_2;

import java.util.List;

import kotlin.r_2;

/**
 * Output side of the suggested-friends screen. The two overrides come from the connect row's
 * status source.
 */
public interface SuggestedFriendsContract extends DiscoverPeopleAdapter.ConnectContactsViewHolder.ContactsStatusSource {

	@Override
	f_2<r_2> getConnectCompleted();

	f_2<Boolean> isEmpty();

	@Override
	f_2<r_2> getSuggestionsRefreshed();

	f_2<List<AddressBookContact>> getFriends();

	f_2<List<SuggestedFriend>> getSuggestedPeople();

	f_2<Boolean> isUploading();

	f_2<Boolean> getContactsEnabled();

	f_2<Boolean> getHasFriends();

	f_2<r_2> observeConnectError();

	f_2<r_2> observeConnectDone();

}
