/*
 * Adapts AppModule.provideLocalBroadcastManager into an injectable factory. get() asks
 * contextProvider for a Context and passes it to the static provider method, which adds a null
 * check to the module's result.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever AppModule.provideLocalBroadcastManager gives for the Context; a new call is
 * made on every get().
 */
public final class LocalBroadcastManagerFactory implements Factory<androidx.localbroadcastmanager.content.LocalBroadcastManager> {
  /**
   * Not resolved in the constructor; the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public LocalBroadcastManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public androidx.localbroadcastmanager.content.LocalBroadcastManager get() {
    return provideLocalBroadcastManager(contextProvider.get());
  }

  public static LocalBroadcastManagerFactory create(Provider<Context> contextProvider) {
    return new LocalBroadcastManagerFactory(contextProvider);
  }

  /**
   * Static, so a caller that already has a Context can get the same null-checked result without a
   * factory.
   */
  public static androidx.localbroadcastmanager.content.LocalBroadcastManager provideLocalBroadcastManager(Context context) {
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = AppModule.provideLocalBroadcastManager(context);
    // A null result fails here, before injection.
    return Preconditions.checkNotNull(localBroadcastManager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
