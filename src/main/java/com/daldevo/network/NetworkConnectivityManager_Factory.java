/*
 * Dagger factory that builds a NetworkConnectivityManager from an injected ConnectivityManager
 * provider.
 */
package com.daldevo.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectivityManager_Factory implements Factory<NetworkConnectivityManager> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectivityManager_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityManager get() {
    // Each call builds a new instance and asks the provider for a ConnectivityManager again, so
    // any reuse depends on how that provider is scoped.
    return new NetworkConnectivityManager(connectivityManagerProvider.get());
  }

  public static Factory<NetworkConnectivityManager> create(Provider<ConnectivityManager>       connectivityManagerProvider) {
    return new NetworkConnectivityManager_Factory(connectivityManagerProvider);
  }
}
