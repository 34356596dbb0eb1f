/*
 * Dagger factory that builds a PayoutStatusManager from an ApiService provider and a
 * NonFatalErrorConsumers provider. It holds the providers rather than their values, so nothing is
 * resolved until get() runs.
 */
package com.daldevo.cashout;

import com.daldevo.network.ApiService;
import com.daldevo.observability.NonFatalErrorConsumers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayoutStatusManagerFactory implements Factory<PayoutStatusManager> {
  private final Provider<ApiService> apiProvider;

  private final Provider<NonFatalErrorConsumers> consumersProvider;

  public PayoutStatusManagerFactory(Provider<ApiService> apiProvider,
      Provider<NonFatalErrorConsumers> consumersProvider) {
    this.apiProvider = apiProvider;
    this.consumersProvider = consumersProvider;
  }

  /**
   * Creates a new manager per call, and each manager has its own status stream and subscriptions.
   * Callers that need one shared stream must reuse a single instance.
   */
  @Override
  public PayoutStatusManager get(

      ) {
    return new PayoutStatusManager(
        apiProvider.get(),
        consumersProvider.get()
    );
  }

  public static PayoutStatusManagerFactory create(Provider<ApiService> apiProvider, Provider<NonFatalErrorConsumers> consumersProvider) {
    return new PayoutStatusManagerFactory(apiProvider,consumersProvider);
  }
}
