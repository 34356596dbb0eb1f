/*
 * Supplies Android's ConnectivityManager to Dagger by passing the Context from its Provider into
 * AppModule.provideConnectivityManager on every get().
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(Provider<Context> contextProvider) {  this.contextProvider = contextProvider; }

  public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // A null ConnectivityManager from AppModule becomes a NullPointerException here and is never
    // injected.
    return Preconditions.checkNotNull(AppModule.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched again on each call, and this factory caches no ConnectivityManager.
    return provideConnectivityManager(contextProvider.get());
  }
}
