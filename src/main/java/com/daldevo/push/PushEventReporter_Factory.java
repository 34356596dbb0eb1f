/*
 * Produces PushEventReporter objects from a held Provider of EventDispatcher. The constructor and
 * create only store that provider, and each get call asks it for a dispatcher and builds a new
 * reporter.
 */
package com.daldevo.push;

import analytics.EventDispatcher;

import javax.inject.Provider;

public final class PushEventReporter_Factory implements dagger.internal.Factory<PushEventReporter> {
  private final Provider<EventDispatcher> localDataSourceProvider;

  public PushEventReporter_Factory(Provider<EventDispatcher> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PushEventReporter get() {
    // Nothing is cached here, so two get calls return two distinct reporters.
    return new PushEventReporter(localDataSourceProvider.get());
  }

  public static PushEventReporter_Factory create(
      Provider<EventDispatcher> localDataSourceProvider) {
    return new PushEventReporter_Factory(localDataSourceProvider);
  }
}
