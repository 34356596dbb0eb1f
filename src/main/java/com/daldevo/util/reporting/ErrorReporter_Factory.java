/*
 * Dagger factory for ErrorReporter that holds providers rather than values. Every get() asks both
 * providers again and constructs a new ErrorReporter from whatever they return at that moment.
 * create() makes a new factory for each pair of providers it is given.
 */
package com.daldevo.util.reporting;

import com.daldevo.user.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReporter_Factory implements Factory<ErrorReporter> {
  private final Provider<BaseErrorReporter> baseErrorReporterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ErrorReporter_Factory(Provider<BaseErrorReporter> baseErrorReporterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.baseErrorReporterProvider = baseErrorReporterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ErrorReporter get() {
    // The arguments are passed in the constructor's order: the base reporter first, then the
    // session manager.
    return new ErrorReporter(baseErrorReporterProvider.get(), sessionManagerProvider.get());
  }

  public static Factory<ErrorReporter> create(Provider<BaseErrorReporter> baseErrorReporterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ErrorReporter_Factory(baseErrorReporterProvider, sessionManagerProvider);
  }
}
