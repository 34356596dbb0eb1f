/*
 * Supplies DeviceRegistrar objects built from five providers: an ApiService, a UserCache, a
 * PushEventReporter, a PushTokenStore and NonFatalErrorConsumers. The constructor and the static
 * create method only store the providers, so no dependency is fetched until get runs. Java
 * evaluates the constructor arguments in get from left to right, so the providers are asked in
 * field order. If one of them throws, the later ones are not asked and no DeviceRegistrar is
 * built.
 */
package com.daldevo.push;

import app.config.UserCache;

import com.daldevo.network.ApiService;
import com.daldevo.observability.NonFatalErrorConsumers;

import javax.inject.Provider;

public final class PushHandlerFactory implements dagger.internal.Factory<DeviceRegistrar> {
  private final Provider<ApiService> apiClientProvider;

  private final Provider<UserCache> sessionManagerProvider;

  private final Provider<PushEventReporter> notificationSchedulerProvider;

  private final Provider<PushTokenStore> preferencesStoreProvider;

  private final Provider<NonFatalErrorConsumers> errorConsumersProvider;

  /**
   * Providers are kept as given and not checked. A null provider fails only later, with a
   * NullPointerException when get calls it.
   */
  public PushHandlerFactory(Provider<ApiService> apiClientProvider,
      Provider<UserCache> sessionManagerProvider,
      Provider<PushEventReporter> notificationSchedulerProvider,
      Provider<PushTokenStore> preferencesStoreProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.errorConsumersProvider = errorConsumersProvider;
  }

  @Override
  public DeviceRegistrar get() {
    // Each call builds a new DeviceRegistrar and asks every provider again. Whether the dependencies
    // are shared depends on each provider's own scope. Arguments follow DeviceRegistrar's constructor
    // order.
    return new DeviceRegistrar(apiClientProvider.get(), sessionManagerProvider.get(), notificationSchedulerProvider.get(), preferencesStoreProvider.get(), errorConsumersProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call returns a new
   * factory around the given providers.
   */
  public static PushHandlerFactory create(Provider<ApiService> apiClientProvider,
      Provider<UserCache> sessionManagerProvider,
      Provider<PushEventReporter> notificationSchedulerProvider,
      Provider<PushTokenStore> preferencesStoreProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider) {
    return new PushHandlerFactory(apiClientProvider, sessionManagerProvider, notificationSchedulerProvider, preferencesStoreProvider, errorConsumersProvider);
  }
}
