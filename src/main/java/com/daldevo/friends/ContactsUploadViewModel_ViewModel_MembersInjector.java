/*
 * Sets each injected field of ContactsUploadViewModel.ViewModel by direct assignment, one static
 * method per field. The fields are package-private, so this class must stay in the same package.
 * Nothing is checked, so a null argument is stored as is, and the view model's constructor reads
 * several of these fields right after injection.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;
import com.daldevo.util.android.RxAppPermissions;

public final class ContactsUploadViewModel_ViewModel_MembersInjector {
  public static void injectAddressBookRepository(ContactsUploadViewModel.ViewModel instance,
      AddressBookRepository addressBookRepository) {
    instance.addressBookRepository = addressBookRepository;
  }

  public static void injectAuthedApiService(ContactsUploadViewModel.ViewModel instance,
      AuthedApiService authedApiService) {
    instance.authedApiService = authedApiService;
  }

  public static void injectContactsUploadPreferences(ContactsUploadViewModel.ViewModel instance,
      ContactsUploadPreferences contactsUploadPreferences) {
    instance.contactsUploadPreferences = contactsUploadPreferences;
  }

  public static void injectFriendsEventReporter(ContactsUploadViewModel.ViewModel instance,
      FriendsEventReporter friendsEventReporter) {
    instance.friendsEventReporter = friendsEventReporter;
  }

  public static void injectAppPermissions(ContactsUploadViewModel.ViewModel instance, RxAppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }
}
