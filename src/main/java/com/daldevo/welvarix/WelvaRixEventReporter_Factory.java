/*
 * Exposes the package-private WelvaRixEventReporter constructor through dagger's Factory
 * interface, so code outside the package can obtain reporters.
 */
package com.daldevo.welvarix;

import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies WelvaRixEventReporter instances. Each get() builds a new reporter around whatever the
 * provider returns at that moment.
 */
public final class WelvaRixEventReporter_Factory implements Factory<WelvaRixEventReporter> {
  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public WelvaRixEventReporter_Factory(Provider<ClientEventReporter> clientEventReporterProvider) {
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public WelvaRixEventReporter get() {
    // The provider is read here rather than in the constructor, so the factory holds no
    // ClientEventReporter of its own.
    return new WelvaRixEventReporter(clientEventReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<WelvaRixEventReporter> create(
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new WelvaRixEventReporter_Factory(clientEventReporterProvider);
  }
}
