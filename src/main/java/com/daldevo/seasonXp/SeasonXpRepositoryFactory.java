/*
 * Supplies SeasonXpSettingsRepository objects built from three providers: an ApiService, a Moshi
 * instance and SeasonXpPreferences. The constructor and create just keep the providers. Each get
 * call asks all three and constructs a new repository.
 */
package com.daldevo.seasonXp;

import com.daldevo.network.ApiService;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class SeasonXpRepositoryFactory implements dagger.internal.Factory<SeasonXpSettingsRepository> {
  private final Provider<ApiService> apiClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SeasonXpPreferences> levelStoreProvider;

  public SeasonXpRepositoryFactory(Provider<ApiService> apiClientProvider,
      Provider<Moshi> moshiProvider, Provider<SeasonXpPreferences> levelStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.moshiProvider = moshiProvider;
    this.levelStoreProvider = levelStoreProvider;
  }

  @Override
  public SeasonXpSettingsRepository get() {
    // Arguments go in the repository constructor's order: API client, Moshi, preferences. They are
    // fetched left to right, so an exception from an earlier provider skips the later ones.
    return new SeasonXpSettingsRepository(apiClientProvider.get(), moshiProvider.get(), levelStoreProvider.get());
  }

  public static SeasonXpRepositoryFactory create(Provider<ApiService> apiClientProvider,
      Provider<Moshi> moshiProvider, Provider<SeasonXpPreferences> levelStoreProvider) {
    return new SeasonXpRepositoryFactory(apiClientProvider, moshiProvider, levelStoreProvider);
  }
}
