/*
 * Output side of FriendsPresenter: a Unit per completed friend action, email and SMS invite
 * methods, and refresh signals.
 */
package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContactMethod;

import io.reactivex.Flowable;

import kotlin.Unit;

public interface FriendsStreams {
  Flowable<Unit> suggestions();

  Flowable<AddressBookContactMethod> requests();

  Flowable<AddressBookContactMethod> contactRequests();

  Flowable<Unit> refreshes();
}
