/*
 * Dagger Factory for the logged-out API: each get takes a Retrofit builder and an ApiUrlSupplier
 * from its providers. The module then sets the base URL, builds Retrofit and creates the service
 * interface.
 */
package com.daldevo.injection;

import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.LoggedOutApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideLoggedOutApiServiceFactory
    implements Factory<LoggedOutApiService> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<ApiUrlSupplier> apiUrlSupplierProvider;

  public HttpModule_ProvideLoggedOutApiServiceFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApiUrlSupplier> apiUrlSupplierProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.apiUrlSupplierProvider = apiUrlSupplierProvider;
  }

  @Override
  public LoggedOutApiService get() {
    // The module sets the base URL on the builder it receives, so if the provider hands back a
    // shared builder, that builder keeps the URL afterwards.
    return Preconditions.checkNotNull(
        module.provideLoggedOutApiService(builderProvider.get(), apiUrlSupplierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggedOutApiService> create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApiUrlSupplier> apiUrlSupplierProvider) {
    return new HttpModule_ProvideLoggedOutApiServiceFactory(
        module, builderProvider, apiUrlSupplierProvider);
  }
}
