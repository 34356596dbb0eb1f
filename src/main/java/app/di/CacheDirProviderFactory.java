package app.di;

import android.content.Context;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Returns whatever AppModule.provideLocalBroadcastManager gives for the Context; a new call is
 * made on every get().
 */
public final class CacheDirProviderFactory implements Factory<d1.a> {
  private final Provider<Context> contextProvider;

  public CacheDirProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public d1.a get() {
    return provideCacheDir(contextProvider.get());
  }

  public static CacheDirProviderFactory create(Provider<Context> contextProvider) {
    return new CacheDirProviderFactory(contextProvider);
  }

  public static d1.a provideCacheDir(Context context) {
    d1.a localBroadcastManager = AppModule.provideLocalBroadcastManager(context);
    // A null result fails here, before injection.
    return Preconditions.checkNotNull(localBroadcastManager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
