/*
 * Wraps provideLoggedOutConfigRepository as a Dagger Factory. get() resolves SharedPreferences and
 * then Gson from their providers at call time, passes both to the module and checks the result for
 * null; create() only bundles the module and providers into a new factory. This class holds no
 * cache, so each get() builds and starts another repository, and any single-instance behaviour has
 * to come from whoever holds the factory.
 */
package com.daldevo.injection;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.daldevo.config.LoggedOutConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggedOutConfigRepositoryFactory
    implements Factory<LoggedOutConfigRepository> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideLoggedOutConfigRepositoryFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoggedOutConfigRepository get() {
    // A null from the module surfaces here as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLoggedOutConfigRepository(sharedPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggedOutConfigRepository> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideLoggedOutConfigRepositoryFactory(
        module, sharedPreferencesProvider, gsonProvider);
  }
}
