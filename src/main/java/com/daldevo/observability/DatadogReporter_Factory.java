/*
 * Dagger factory that assembles DatadogReporter from five dependencies. These are a Scheduler, the
 * Retrofit DatadogService, NetworkConnectivity, an NtpTimeSupplier and SocketEnvPreferences. The
 * factory only stores the providers and resolves nothing until get() is called. At that point each
 * provider is asked once and a new reporter is constructed.
 */
package com.daldevo.observability;

import com.daldevo.network.DatadogService;
import com.daldevo.network.NetworkConnectivity;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import com.daldevo.libs.NtpTimeSupplier;

import websocket.SocketEnvPreferences;

import dagger.internal.Factory;

public final class DatadogReporter_Factory implements Factory<DatadogReporter> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DatadogService> datadogServiceProvider;

    private final Provider<NetworkConnectivity> networkConnectivityManagerProvider;

    private final Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

    private final Provider<SocketEnvPreferences> webSocketHeaderPreferencesProvider;

    public DatadogReporter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DatadogService> datadogServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityManagerProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<SocketEnvPreferences> webSocketHeaderPreferencesProvider) {
        this.schedulerProvider = schedulerProvider;
        this.datadogServiceProvider = datadogServiceProvider;
        this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
        this.ntpTimeSupplierProvider = ntpTimeSupplierProvider;
        this.webSocketHeaderPreferencesProvider = webSocketHeaderPreferencesProvider;
    }

    public static DatadogReporter_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DatadogService> datadogServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityManagerProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<SocketEnvPreferences> webSocketHeaderPreferencesProvider) {
        // Same as the constructor; it only captures the five providers for later use.
        return new DatadogReporter_Factory(schedulerProvider, datadogServiceProvider, networkConnectivityManagerProvider, ntpTimeSupplierProvider, webSocketHeaderPreferencesProvider);
    }

    @Override
    public DatadogReporter get() {
        // Arguments are passed by position, so this order must match DatadogReporter's
        // constructor. The order is scheduler, service, connectivity, time supplier, socket
        // preferences. Reordering the constructor's parameters requires updating this call, and
        // swapping two of the same type would still compile.
        return new DatadogReporter(
        		schedulerProvider.get(),
                datadogServiceProvider.get(),
                networkConnectivityManagerProvider.get(),
                ntpTimeSupplierProvider.get(),
                webSocketHeaderPreferencesProvider.get()
        );
    }
}
