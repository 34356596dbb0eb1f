/*
 * Hands SettingsActivity its dependencies: each static method stores one supplied object into the
 * matching field of the given activity, with no checks, so a null argument simply leaves that
 * field null. The methods share no state and can be called in any order, and the activity's fields
 * must be visible from this package for the assignments to compile.
 */
package com.daldevo;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.util.android.AppPermissions;

public final class SettingsActivity_MembersInjector {
  public static void injectSettingsEventReporter(
      SettingsActivity instance, SettingsEventReporter settingsEventReporter) {
    // Overwrites whatever the field already held, and every method below follows the same pattern.
    instance.settingsEventReporter = settingsEventReporter;
  }

  public static void injectAppPermissions(
      SettingsActivity instance, AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  public static void injectLogoutManager(SettingsActivity instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectUserConfigRepository(
      SettingsActivity instance, UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectAvatarUploader(SettingsActivity instance, AvatarUploader avatarUploader) {
    instance.avatarUploader = avatarUploader;
  }

  public static void injectDeviceRegistrar(
      SettingsActivity instance, DeviceRegistrar deviceRegistrar) {
    instance.deviceRegistrar = deviceRegistrar;
  }

  public static void injectNearbyEnabledPreferences(
      SettingsActivity instance, NearbyEnabledPreferences nearbyEnabledPreferences) {
    instance.nearbyEnabledPreferences = nearbyEnabledPreferences;
  }
}
