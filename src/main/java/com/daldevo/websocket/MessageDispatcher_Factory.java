/*
 * Dagger factory that builds a new MessageDispatcher on each get call, pulling the DebugReporter
 * from its provider at that moment rather than at construction.
 */
package com.daldevo.websocket;

import com.daldevo.util.logging.DebugReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDispatcher_Factory implements Factory<MessageDispatcher> {
  private final Provider<DebugReporter> debugReporterProvider;

  public MessageDispatcher_Factory(Provider<DebugReporter> debugReporterProvider) {
    this.debugReporterProvider = debugReporterProvider;
  }

  @Override
  public MessageDispatcher get() {
    return new MessageDispatcher(debugReporterProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static Factory<MessageDispatcher> create(Provider<DebugReporter> debugReporterProvider) {
    return new MessageDispatcher_Factory(debugReporterProvider);
  }
}
