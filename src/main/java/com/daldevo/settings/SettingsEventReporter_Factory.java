/*
 * Dagger factory that builds a SettingsEventReporter from the ClientEventReporter its provider
 * supplies.
 */
package com.daldevo.settings;

import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEventReporter_Factory implements Factory<SettingsEventReporter> {
  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public SettingsEventReporter_Factory(
      Provider<ClientEventReporter> clientEventReporterProvider) {
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public SettingsEventReporter get() {
    // The provider is consulted on every call, and each call returns a new SettingsEventReporter.
    return new SettingsEventReporter(clientEventReporterProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<SettingsEventReporter> create(
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new SettingsEventReporter_Factory(clientEventReporterProvider);
  }
}
