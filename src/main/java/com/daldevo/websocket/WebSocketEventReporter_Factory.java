/*
 * Dagger factory that creates a WebSocketEventReporter from three providers. It resolves each
 * provider anew on every get call, so a new reporter is built every time.
 */
package com.daldevo.websocket;

import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketEventReporter_Factory implements Factory<WebSocketEventReporter> {
  /**
   * The three providers are kept unresolved; their own scoping decides whether repeated get calls
   * share the same preferences, connectivity manager and event reporter.
   */
  private final Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public WebSocketEventReporter_Factory(
      Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    this.broadcastSchedulePreferencesProvider = broadcastSchedulePreferencesProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public WebSocketEventReporter get() {
    // Arguments are passed in constructor order: the schedule preferences, then the connectivity
    // manager, then the client event reporter.
    return new WebSocketEventReporter(
        broadcastSchedulePreferencesProvider.get(),
        networkConnectivityManagerProvider.get(),
        clientEventReporterProvider.get());
  }

  /**
   * Static form of the constructor; it holds the same three providers without resolving them.
   */
  public static Factory<WebSocketEventReporter> create(
      Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new WebSocketEventReporter_Factory(
        broadcastSchedulePreferencesProvider,
        networkConnectivityManagerProvider,
        clientEventReporterProvider);
  }
}
