/*
 * Dagger factory that builds PushDelayReporter from a Context provider and a ClientEventReporter
 * provider; the constructor only stores the two providers.
 */
package com.daldevo.push;

import android.content.Context;

import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for the older graph's PushDelayReporter (generated file missing from the tree). */
public final class PushDelayReporter_Factory implements Factory<PushDelayReporter> {
  private final Provider<Context> contextProvider;
  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public PushDelayReporter_Factory(
      Provider<Context> contextProvider, Provider<ClientEventReporter> clientEventReporterProvider) {
    this.contextProvider = contextProvider;
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public PushDelayReporter get() {
    // Each call resolves both providers again and returns a new reporter; nothing is cached here,
    // so any reuse must come from the caller or a scoped provider.
    return new PushDelayReporter(contextProvider.get(), clientEventReporterProvider.get());
  }

  /**
   * Static entry point taking the same two providers, in the same order, as the constructor.
   */
  public static Factory<PushDelayReporter> create(
      Provider<Context> contextProvider, Provider<ClientEventReporter> clientEventReporterProvider) {
    return new PushDelayReporter_Factory(contextProvider, clientEventReporterProvider);
  }
}
