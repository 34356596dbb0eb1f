/*
 * get() resolves the StoreCache through its Provider and passes it to provideStoreStream. That
 * method delegates to the module and throws NullPointerException rather than return null.
 */
package app.di;

import com.daldevo.model.Store;
import com.daldevo.store.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of Store that ServiceModule.provideStoreProvider derives from the
 * StoreCache.
 */
public final class StoreStreamFactory implements Factory<io.reactivex.Flowable<Store>> {
  private final Provider<StoreCache> storeProvider;

  public StoreStreamFactory(Provider<StoreCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public io.reactivex.Flowable<Store> get() {
    // Each call resolves the StoreCache anew and asks the module for a stream; no Flowable is kept
    // between calls.
    return provideStoreStream(storeProvider.get());
  }

  public static StoreStreamFactory create(Provider<StoreCache> storeProvider) {
    return new StoreStreamFactory(storeProvider);
  }

  public static io.reactivex.Flowable<Store> provideStoreStream(StoreCache store) {
    return Preconditions.checkNotNull(ServiceModule.provideStoreProvider(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
