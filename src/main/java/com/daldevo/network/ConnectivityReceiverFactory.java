/*
 * Creates ConnectivityReceiver instances for the Dagger graph. Each receiver gets a
 * NetworkConnectivity and the LogEventConsumers collection from the observability package.
 */
package com.daldevo.network;

import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectivityReceiverFactory implements Factory<ConnectivityReceiver> {
    private final Provider<NetworkConnectivity> networkConnectivityProvider;
    private final Provider<LogEventConsumers> logEventConsumersProvider;

    public ConnectivityReceiverFactory(Provider<NetworkConnectivity> networkConnectivityProvider,
                              Provider<LogEventConsumers> logEventConsumersProvider) {
        this.networkConnectivityProvider = networkConnectivityProvider;
        this.logEventConsumersProvider = logEventConsumersProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor; it only stores the two providers.
     */
    public static ConnectivityReceiverFactory create(Provider<NetworkConnectivity> networkConnectivityProvider,
                                            Provider<LogEventConsumers> logEventConsumersProvider) {
        return new ConnectivityReceiverFactory(networkConnectivityProvider, logEventConsumersProvider);
    }

    @Override
    public ConnectivityReceiver get() {
        // Both providers are resolved on every get(). They are passed in the order the receiver's
        // constructor expects: connectivity first, then the log consumers.
        return new ConnectivityReceiver(networkConnectivityProvider.get(), logEventConsumersProvider.get());
    }
}
