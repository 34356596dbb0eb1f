/*
 * Dagger Factory for the broadcast web socket. It keeps the module plus four providers. On each
 * get, it pulls a Looper, DebugReporter, ErrorReporter and SessionManager from them and hands them
 * to the module, which builds a new socket. The factory caches nothing, so reuse of one socket
 * depends on how the factory is wrapped where it is used.
 */
package com.daldevo.injection;

import android.os.Looper;

import com.daldevo.user.session.SessionManager;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.websocket.HQWebSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastSessionModule_ProvideWebSocketFactory implements Factory<HQWebSocket> {
  private final BroadcastSessionModule module;

  /**
   * Supplies the Looper that the module wraps in a new Handler for the socket.
   */
  private final Provider<Looper> looperProvider;

  private final Provider<DebugReporter> debugReporterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BroadcastSessionModule_ProvideWebSocketFactory(
      BroadcastSessionModule module,
      Provider<Looper> looperProvider,
      Provider<DebugReporter> debugReporterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.looperProvider = looperProvider;
    this.debugReporterProvider = debugReporterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HQWebSocket get() {
    // The four providers are read in declaration order on every call; a null socket from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebSocket(
            looperProvider.get(),
            debugReporterProvider.get(),
            errorReporterProvider.get(),
            sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HQWebSocket> create(
      BroadcastSessionModule module,
      Provider<Looper> looperProvider,
      Provider<DebugReporter> debugReporterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BroadcastSessionModule_ProvideWebSocketFactory(
        module, looperProvider, debugReporterProvider, errorReporterProvider, sessionManagerProvider);
  }
}
