/*
 * Dagger factory that builds a new AccessTokenRefresher on each get() call from five providers
 * resolved at that moment. The refresher's in-progress flag lives on the instance. Its
 * one-refresh-at-a-time guard therefore spans only callers that share the same instance, which
 * depends on how the binding is scoped.
 */
package com.daldevo.user.session;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.util.reporting.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenRefresher_Factory implements Factory<AccessTokenRefresher> {
  /**
   * Providers are kept in the refresher constructor's argument order.
   */
  private final Provider<LoggedOutApiService> apiProvider;
  private final Provider<ApiErrorParser> apiErrorParserProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<LogoutManager> logoutManagerProvider;
  private final Provider<ErrorReporter> errorReporterProvider;

  public AccessTokenRefresher_Factory(
      Provider<LoggedOutApiService> apiProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.apiProvider = apiProvider;
    this.apiErrorParserProvider = apiErrorParserProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Each call resolves all five providers again.
   */
  @Override
  public AccessTokenRefresher get() {
    return new AccessTokenRefresher(
        apiProvider.get(),
        apiErrorParserProvider.get(),
        sessionManagerProvider.get(),
        logoutManagerProvider.get(),
        errorReporterProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static Factory<AccessTokenRefresher> create(
      Provider<LoggedOutApiService> apiProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new AccessTokenRefresher_Factory(
        apiProvider,
        apiErrorParserProvider,
        sessionManagerProvider,
        logoutManagerProvider,
        errorReporterProvider);
  }
}
