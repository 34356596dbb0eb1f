/*
 * Supplies UserRepository by calling UserModule.provideUserRepository with the preferences, Gson
 * and SessionManager taken from their providers. Every get() resolves the providers again and
 * builds and starts a fresh repository.
 */
package com.daldevo.injection;

import com.google.gson.Gson;
import com.daldevo.user.UserPreferences;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UserModule_ProvideUserRepositoryFactory(
      UserModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserRepository get() {
    // A null repository from the module fails here with a NullPointerException carrying the
    // message below, so it never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            userPreferencesProvider.get(), gsonProvider.get(), sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static Factory<UserRepository> create(
      UserModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserModule_ProvideUserRepositoryFactory(
        module, userPreferencesProvider, gsonProvider, sessionManagerProvider);
  }
}
