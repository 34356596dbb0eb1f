package com.daldevo.friends;

import com.daldevo.model.friends.AddressBookContactMethod;

import db.f_2;

import kotlin.Unit;

public interface FriendsStreams {
  /**
   * FriendsPresenter answers with friendResults, built from sent and cancelled requests.
   */
  f_2<Unit> suggestions();

  f_2<AddressBookContactMethod> requests();

  f_2<AddressBookContactMethod> contactRequests();

  f_2<Unit> refreshes();
}
