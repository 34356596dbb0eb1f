/*
 * Creates a StoreCache through ServiceModule.provideStoreRepository from a Moshi instance and
 * StorePreferences, both obtained from Providers. get() resolves the two inputs, Moshi first, and
 * forwards them to provideStore. provideStore throws NullPointerException if the module yields
 * null.
 */
package app.di;

import com.squareup.moshi.Moshi;

import com.daldevo.store.StoreCache;
import com.daldevo.store.StorePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<StoreCache> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<StorePreferences> storeConfigProvider;

  public StoreFactory(
      Provider<Moshi> moshiProvider,
      Provider<StorePreferences> storeConfigProvider) {
    this.moshiProvider = moshiProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public StoreCache get() {
    return provideStore(moshiProvider.get(), storeConfigProvider.get());
  }

  public static StoreFactory create(
      Provider<Moshi> moshiProvider,
      Provider<StorePreferences> storeConfigProvider) {
    return new StoreFactory(moshiProvider, storeConfigProvider);
  }

  /**
   * Usable without Providers when a Moshi and StorePreferences are already at hand; the null check
   * still applies.
   */
  public static StoreCache provideStore(Moshi moshi, StorePreferences storage) {
    return Preconditions.checkNotNull(ServiceModule.provideStoreRepository(moshi, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
