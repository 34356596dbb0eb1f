/*
 * Dagger factory that builds a new AvatarUploader on every get() call, pulling each of its five
 * dependencies from its own Provider at that moment. Holding Providers rather than instances
 * defers creation until get(). It also leaves the scope of each binding to decide whether the same
 * dependency object is reused across uploaders.
 */
package com.daldevo.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldevo.network.AuthedApiService;
import com.daldevo.user.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarUploader_Factory implements Factory<AvatarUploader> {
  /**
   * Providers are stored in the same order as the AvatarUploader constructor's arguments.
   */
  private final Provider<AuthedApiService> authedApiServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public AvatarUploader_Factory(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls every provider each time, so any unscoped dependency is created fresh for each
   * AvatarUploader.
   */
  @Override
  public AvatarUploader get() {
    return new AvatarUploader(
        authedApiServiceProvider.get(),
        contextProvider.get(),
        sessionManagerProvider.get(),
        sharedPreferencesProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, returning the result typed as
   * Factory.
   */
  public static Factory<AvatarUploader> create(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AvatarUploader_Factory(
        authedApiServiceProvider,
        contextProvider,
        sessionManagerProvider,
        sharedPreferencesProvider,
        userRepositoryProvider);
  }
}
