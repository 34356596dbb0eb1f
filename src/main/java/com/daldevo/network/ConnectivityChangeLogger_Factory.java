/*
 * Dagger factory that creates a new ConnectivityChangeLogger on every get call. It asks the
 * provider for the NetworkConnectivityManager only at that moment, so the manager's scope depends
 * on how the provider is bound.
 */
package com.daldevo.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityChangeLogger_Factory implements Factory<ConnectivityChangeLogger> {
    private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

    public ConnectivityChangeLogger_Factory(
            Provider<NetworkConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public ConnectivityChangeLogger get() {
        // Nothing is cached here, so two get calls yield two separate receivers.
        return new ConnectivityChangeLogger(connectivityManagerProvider.get());
    }

    public static Factory<ConnectivityChangeLogger> create(
            Provider<NetworkConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityChangeLogger_Factory(connectivityManagerProvider);
    }
}
