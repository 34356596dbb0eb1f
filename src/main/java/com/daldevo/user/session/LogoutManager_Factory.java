/*
 * Dagger factory that creates a new LogoutManager on every get() call. It takes the Context,
 * SessionManager, UserRepository and the two preference holders from their providers at that
 * moment. Whether those dependencies are shared between LogoutManager instances depends on the
 * scoping of each binding.
 */
package com.daldevo.user.session;

import android.content.Context;

import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.push.PushPreferences;
import com.daldevo.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutManager_Factory implements Factory<LogoutManager> {
  /**
   * One provider per constructor argument, stored in argument order.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;
  private final Provider<PushPreferences> pushPreferencesProvider;

  public LogoutManager_Factory(
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactsUploadPreferencesProvider = contactsUploadPreferencesProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  /**
   * Resolves all five providers again on each call, so any unscoped dependency is created new for
   * each LogoutManager.
   */
  @Override
  public LogoutManager get() {
    return new LogoutManager(
        contextProvider.get(),
        sessionManagerProvider.get(),
        userRepositoryProvider.get(),
        contactsUploadPreferencesProvider.get(),
        pushPreferencesProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static Factory<LogoutManager> create(
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    return new LogoutManager_Factory(
        contextProvider,
        sessionManagerProvider,
        userRepositoryProvider,
        contactsUploadPreferencesProvider,
        pushPreferencesProvider);
  }
}
