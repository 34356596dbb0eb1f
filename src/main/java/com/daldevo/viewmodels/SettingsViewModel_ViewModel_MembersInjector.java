/*
 * Static setters that write each injected collaborator into the package-visible fields of
 * SettingsViewModel.ViewModel. Each is a plain assignment with no null check, and the setters can
 * run in any order relative to each other. A field that the constructor reads while building
 * streams has to be set before those streams are built, because later assignments do not reach
 * streams already captured.
 */
package com.daldevo.viewmodels;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.network.AuthedApiService;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.user.UserRepository;
import com.daldevo.util.android.RxAppPermissions;

public final class SettingsViewModel_ViewModel_MembersInjector {
  /**
   * api is read inside request lambdas, so a new value applies to requests made after it is set.
   */
  public static void injectApi(SettingsViewModel.ViewModel instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectContactsUploadPreferences(SettingsViewModel.ViewModel instance,
      ContactsUploadPreferences contactsUploadPreferences) {
    instance.contactsUploadPreferences = contactsUploadPreferences;
  }

  public static void injectFriendsEventReporter(SettingsViewModel.ViewModel instance,
      FriendsEventReporter friendsEventReporter) {
    instance.friendsEventReporter = friendsEventReporter;
  }

  public static void injectNearbyEnabledPreferences(SettingsViewModel.ViewModel instance,
      NearbyEnabledPreferences nearbyEnabledPreferences) {
    instance.nearbyEnabledPreferences = nearbyEnabledPreferences;
  }

  public static void injectAppPermissions(SettingsViewModel.ViewModel instance,
      RxAppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  public static void injectSettingsEventReporter(SettingsViewModel.ViewModel instance,
      SettingsEventReporter settingsEventReporter) {
    instance.settingsEventReporter = settingsEventReporter;
  }

  /**
   * The constructor calls get() and getLast() on this repository, the latter on every
   * activityCreated.
   */
  public static void injectUserConfigRepository(SettingsViewModel.ViewModel instance,
      UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  /**
   * userRepository.get() is called once during construction, and every user-derived output is
   * built from that Flowable.
   */
  public static void injectUserRepository(SettingsViewModel.ViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
