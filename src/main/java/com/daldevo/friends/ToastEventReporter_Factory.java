/*
 * Builds ToastEventReporter instances for Dagger: the factory keeps a Provider of
 * ClientEventReporter and, on each get call, asks it for a reporter and passes that to a new
 * ToastEventReporter.
 */
package com.daldevo.friends;

import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastEventReporter_Factory implements Factory<ToastEventReporter> {
  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public ToastEventReporter_Factory(Provider<ClientEventReporter> clientEventReporterProvider) {
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public ToastEventReporter get() {
    // A new ToastEventReporter is made on every call; nothing is cached here.
    return new ToastEventReporter(clientEventReporterProvider.get());
  }

  public static Factory<ToastEventReporter> create(
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new ToastEventReporter_Factory(clientEventReporterProvider);
  }
}
