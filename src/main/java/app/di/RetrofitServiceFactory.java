/*
 * Dagger factory that builds the AuthApi service by handing an ApiBaseUrlProvider and a
 * Retrofit.Builder to KeepPlayingOutputs.provideAuthApi. get() fetches both from their providers
 * every time, so provideAuthApi is called again per request and nothing is kept here.
 */
package app.di;

import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the AuthApi service. */
public final class RetrofitServiceFactory implements Factory<AuthApi> {

  /**
   * Supplies the ApiBaseUrlProvider passed as the first argument of provideAuthApi.
   */
  private final Provider<ApiBaseUrlProvider> networkProvider;

  private final Provider<retrofit2.Retrofit.Builder> retrofitProvider;

  public RetrofitServiceFactory(
      Provider<ApiBaseUrlProvider> networkProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitProvider) {
    this.networkProvider = networkProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitServiceFactory create(
      Provider<ApiBaseUrlProvider> networkProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitProvider) {
    return new RetrofitServiceFactory(networkProvider, retrofitProvider);
  }

  /**
   * The second parameter is a Retrofit.Builder instance, not a provider; a null AuthApi throws
   * NullPointerException with the message below.
   */
  public static AuthApi provideService(
      ApiBaseUrlProvider baseUrlProvider, retrofit2.Retrofit.Builder retrofitProvider) {
    return Preconditions.checkNotNull(
        KeepPlayingOutputs.provideAuthApi(baseUrlProvider, retrofitProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    return provideService(networkProvider.get(), retrofitProvider.get());
  }
}
