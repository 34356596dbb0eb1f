/*
 * Supplies AuthedApiService to the injection graph by pulling six dependencies from their
 * providers and passing them to UserModule.provideAuthenticatedApiService. Nothing is cached here:
 * every get() asks each provider again and calls the module method again, so any reuse must come
 * from the providers or the component. create() is a static shorthand for the constructor.
 */
package com.daldevo.injection;

import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.StkHeaderInterceptor;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UnauthorizedResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserModule_ProvideAuthenticatedApiServiceFactory implements Factory<AuthedApiService> {
  /**
   * Module instance whose provideAuthenticatedApiService method does the actual building.
   */
  private final UserModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Fetched anew on each get(). The module adds interceptors to whichever builder this returns and
   * then builds it.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  /**
   * The SessionManager obtained here is captured by the Authorization interceptor and read on
   * every request.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiUrlSupplier> apiUrlSupplierProvider;

  private final Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<StkHeaderInterceptor> stkHeaderInterceptorProvider;

  public UserModule_ProvideAuthenticatedApiServiceFactory(
      UserModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiUrlSupplier> apiUrlSupplierProvider,
      Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<StkHeaderInterceptor> stkHeaderInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiUrlSupplierProvider = apiUrlSupplierProvider;
    this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
    this.stkHeaderInterceptorProvider = stkHeaderInterceptorProvider;
  }

  @Override
  public AuthedApiService get() {
    // Providers are resolved in the order of the module method's parameters. A null result is
    // rejected with a NullPointerException carrying the message below, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideAuthenticatedApiService(
            retrofitBuilderProvider.get(),
            clientBuilderProvider.get(),
            sessionManagerProvider.get(),
            apiUrlSupplierProvider.get(),
            unauthorizedResponseInterceptorProvider.get(),
            stkHeaderInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these arguments in the same order. No provider is called
   * until get().
   */
  public static Factory<AuthedApiService> create(
      UserModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiUrlSupplier> apiUrlSupplierProvider,
      Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<StkHeaderInterceptor> stkHeaderInterceptorProvider) {
    return new UserModule_ProvideAuthenticatedApiServiceFactory(
        module,
        retrofitBuilderProvider,
        clientBuilderProvider,
        sessionManagerProvider,
        apiUrlSupplierProvider,
        unauthorizedResponseInterceptorProvider,
        stkHeaderInterceptorProvider);
  }
}
