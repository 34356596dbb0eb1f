package com.daldevo.observability;

import com.daldevo.network.DatadogService;
import com.daldevo.network.NetworkConnectivity;

import db.w_2;

import javax.inject.Provider;

import ntp.NtpTimeSupplier;

import websocket.WebSocketHeaderPreferences;

import za.c;

public final class DatadogReporter_Factory implements c<DatadogReporter> {
    private final Provider<w_2> schedulerProvider;

    private final Provider<DatadogService> datadogServiceProvider;

    private final Provider<NetworkConnectivity> networkConnectivityManagerProvider;

    private final Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

    private final Provider<WebSocketHeaderPreferences> webSocketHeaderPreferencesProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() runs.
     */
    public DatadogReporter_Factory(Provider<w_2> schedulerProvider,
      Provider<DatadogService> datadogServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityManagerProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WebSocketHeaderPreferences> webSocketHeaderPreferencesProvider) {
        this.schedulerProvider = schedulerProvider;
        this.datadogServiceProvider = datadogServiceProvider;
        this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
        this.ntpTimeSupplierProvider = ntpTimeSupplierProvider;
        this.webSocketHeaderPreferencesProvider = webSocketHeaderPreferencesProvider;
    }

    public static DatadogReporter_Factory create(Provider<w_2> schedulerProvider,
      Provider<DatadogService> datadogServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityManagerProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WebSocketHeaderPreferences> webSocketHeaderPreferencesProvider) {
        return new DatadogReporter_Factory(schedulerProvider, datadogServiceProvider, networkConnectivityManagerProvider, ntpTimeSupplierProvider, webSocketHeaderPreferencesProvider);
    }

    @Override
    public DatadogReporter get() {
        return new DatadogReporter(
        		schedulerProvider.get(),
                datadogServiceProvider.get(),
                networkConnectivityManagerProvider.get(),
                ntpTimeSupplierProvider.get(),
                webSocketHeaderPreferencesProvider.get()
        );
    }
}
