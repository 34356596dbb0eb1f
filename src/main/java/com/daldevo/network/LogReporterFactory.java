package com.daldevo.network;

import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogReporterFactory implements Factory<ConnectivityReceiver> {
    private final Provider<NetworkConnectivity> networkConnectivityProvider;
    private final Provider<LogEventConsumers> logEventConsumersProvider;

    public LogReporterFactory(Provider<NetworkConnectivity> networkConnectivityProvider,
                              Provider<LogEventConsumers> logEventConsumersProvider) {
        this.networkConnectivityProvider = networkConnectivityProvider;
        this.logEventConsumersProvider = logEventConsumersProvider;
    }

    public static LogReporterFactory create(Provider<NetworkConnectivity> networkConnectivityProvider,
                                            Provider<LogEventConsumers> logEventConsumersProvider) {
        return new LogReporterFactory(networkConnectivityProvider, logEventConsumersProvider);
    }

    @Override
    public ConnectivityReceiver get() {
        return new ConnectivityReceiver(networkConnectivityProvider.get(), logEventConsumersProvider.get());
    }
}
