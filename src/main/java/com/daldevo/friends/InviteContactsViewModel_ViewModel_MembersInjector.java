/*
 * Two static setters assign addressBookRepository and authedApiService on an
 * InviteContactsViewModel.ViewModel. These are the same fields its constructor fills through
 * UserObjectGraph.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;

public final class InviteContactsViewModel_ViewModel_MembersInjector {
  public static void injectAddressBookRepository(InviteContactsViewModel.ViewModel instance,
      AddressBookRepository addressBookRepository) {
    instance.addressBookRepository = addressBookRepository;
  }

  public static void injectAuthedApiService(InviteContactsViewModel.ViewModel instance, AuthedApiService authedApiService) {
    instance.authedApiService = authedApiService;
  }
}
