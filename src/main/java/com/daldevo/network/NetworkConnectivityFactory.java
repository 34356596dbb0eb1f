/*
 * Dagger factory that constructs NetworkConnectivity around the ConnectivityManager the graph
 * supplies.
 */
package com.daldevo.network;

import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkConnectivityFactory implements Factory<NetworkConnectivity> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkConnectivityFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static NetworkConnectivityFactory create(Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkConnectivityFactory(connectivityManagerProvider);
    }

    @Override
    public NetworkConnectivity get() {
        // The ConnectivityManager provider is resolved on every get(), and a new
        // NetworkConnectivity wraps it each time.
        return new NetworkConnectivity(connectivityManagerProvider.get());
    }
}
