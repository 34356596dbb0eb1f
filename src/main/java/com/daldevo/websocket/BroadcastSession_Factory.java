/*
 * Supplies BroadcastSession instances for Dagger. It holds one provider per constructor
 * dependency, and each get() call pulls a value from every provider and passes them to the
 * package-private constructor in its declared order. Whether a dependency is shared or new on each
 * call depends on the provider bound to it, not on this class.
 */
package com.daldevo.websocket;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.model.Broadcast;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.SocketMessageParser;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.reporting.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastSession_Factory implements Factory<BroadcastSession> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get() runs, not when
   * the factory is built.
   */
  private final Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<HQWebSocket> webSocketProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  private final Provider<Broadcast> broadcastProvider;

  /**
   * Feeds the constructor's socketMessageParser parameter; only the name differs.
   */
  private final Provider<SocketMessageParser> parserProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider;

  private final Provider<WebSocketEventReporter> webSocketEventReporterProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * Parameters are positional. Every dependency type is distinct, so a swapped order here or in
   * get() fails to compile instead of wiring the wrong object.
   */
  public BroadcastSession_Factory(
      Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HQWebSocket> webSocketProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<Broadcast> broadcastProvider,
      Provider<SocketMessageParser> parserProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider,
      Provider<WebSocketEventReporter> webSocketEventReporterProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.webSocketDebugLoggerProvider = webSocketDebugLoggerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.webSocketProvider = webSocketProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.broadcastProvider = broadcastProvider;
    this.parserProvider = parserProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.webSocketStateDispatcherProvider = webSocketStateDispatcherProvider;
    this.webSocketEventReporterProvider = webSocketEventReporterProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public BroadcastSession get() {
    // Each call builds a separate session with its own send queue, listener list and
    // subscriptions. Callers must keep one instance from join() to leave() for teardown to reach
    // the right subscriptions.
    return new BroadcastSession(
        webSocketDebugLoggerProvider.get(),
        errorReporterProvider.get(),
        webSocketProvider.get(),
        sessionManagerProvider.get(),
        connectivityManagerProvider.get(),
        broadcastProvider.get(),
        parserProvider.get(),
        messageDispatcherProvider.get(),
        webSocketStateDispatcherProvider.get(),
        webSocketEventReporterProvider.get(),
        userConfigRepositoryProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor and returns the Factory interface type, so
   * callers depend only on get().
   */
  public static Factory<BroadcastSession> create(
      Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HQWebSocket> webSocketProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<Broadcast> broadcastProvider,
      Provider<SocketMessageParser> parserProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider,
      Provider<WebSocketEventReporter> webSocketEventReporterProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new BroadcastSession_Factory(
        webSocketDebugLoggerProvider,
        errorReporterProvider,
        webSocketProvider,
        sessionManagerProvider,
        connectivityManagerProvider,
        broadcastProvider,
        parserProvider,
        messageDispatcherProvider,
        webSocketStateDispatcherProvider,
        webSocketEventReporterProvider,
        userConfigRepositoryProvider);
  }
}
