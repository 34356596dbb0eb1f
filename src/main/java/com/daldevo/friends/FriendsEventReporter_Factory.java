/*
 * Dagger factory that builds a FriendsEventReporter around the ClientEventReporter its provider
 * yields.
 */
package com.daldevo.friends;

import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsEventReporter_Factory implements Factory<FriendsEventReporter> {
  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public FriendsEventReporter_Factory(Provider<ClientEventReporter> clientEventReporterProvider) {
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public FriendsEventReporter get() {
    // A new reporter is made on every get call and the provider is asked each time, so sharing one
    // ClientEventReporter is up to that provider.
    return new FriendsEventReporter(clientEventReporterProvider.get());
  }

  public static Factory<FriendsEventReporter> create(
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new FriendsEventReporter_Factory(clientEventReporterProvider);
  }
}
