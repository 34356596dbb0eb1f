/*
 * Dagger factory for PayoutStatusRepository: create keeps the API and session manager providers,
 * and each get call builds a new repository from their current values. Each repository owns its
 * own status processor and subscriptions, so repositories from separate get calls share no cached
 * status.
 */
package com.daldevo.cashout;

import com.daldevo.network.AuthedApiService;
import com.daldevo.user.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutStatusRepository_Factory implements Factory<PayoutStatusRepository> {
  private final Provider<AuthedApiService> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PayoutStatusRepository_Factory(Provider<AuthedApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PayoutStatusRepository get() {
    return new PayoutStatusRepository(apiProvider.get(), sessionManagerProvider.get());
  }

  public static Factory<PayoutStatusRepository> create(Provider<AuthedApiService> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PayoutStatusRepository_Factory(apiProvider, sessionManagerProvider);
  }
}
