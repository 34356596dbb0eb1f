/*
 * Creates a StreamEventReporter from an event dispatcher and a network connectivity source.
 */
package com.daldevo.game;

import javax.inject.Provider;

import analytics.EventDispatcher;

import com.daldevo.network.NetworkConnectivity;

public final class StreamEventReporterFactory implements dagger.internal.Factory<StreamEventReporter> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public StreamEventReporterFactory(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  public static StreamEventReporterFactory create(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new StreamEventReporterFactory(eventDispatcherProvider, networkConnectivityProvider);
  }

  @Override
  public StreamEventReporter get() {
    // Both providers are read again on every call, so each call builds a separate reporter and
    // nothing is cached here.
    return new StreamEventReporter(eventDispatcherProvider.get(), networkConnectivityProvider.get());
  }
}
