/*
 * Output streams a suggested-friends screen reads: completion and emptiness signals, the invite
 * and suggestion lists, and boolean flags, plus two streams inherited from ContactsStatusSource.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.SuggestedFriend;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.Unit;

public interface SuggestedFriendsContract extends DiscoverPeopleAdapter.ConnectContactsViewHolder.ContactsStatusSource {

	Flowable<Unit> getConnectCompleted();

	Flowable<Boolean> isEmpty();

	Flowable<Unit> getSuggestionsRefreshed();

	Flowable<List<AddressBookContact>> getFriends();

	Flowable<List<SuggestedFriend>> getSuggestedPeople();

	Flowable<Boolean> isUploading();

	Flowable<Boolean> getContactsEnabled();

	Flowable<Boolean> getHasFriends();

	/**
	 * These two are redeclared from the parent with the same signatures, so one implementation
	 * satisfies both types.
	 */
	@Override
	Flowable<Unit> observeConnectError();

	@Override
	Flowable<Unit> observeConnectDone();

}
