/*
 * Builds the ApiService for Dagger by passing six dependencies to
 * KeepPlayingOutputs.buildNetworkClient: the access-token provider, the base-URL provider, the
 * non-fatal error consumers, an OkHttpClient, a Retrofit.Builder and a RefreshTokenInterceptor.
 * Each Provider is resolved only when get() runs, and the static provideNetworkClient checks the
 * result for null.
 */
package app.di;

import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import com.daldevo.observability.NonFatalErrorConsumers;

import session.auth.AccessTokenProvider;
import session.auth.RefreshTokenInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkClientFactory implements Factory<ApiService> {
  /**
   * The field names do not follow their types: configProvider yields the AccessTokenProvider,
   * requestFactoryProvider the ApiBaseUrlProvider, and settingsProvider the
   * RefreshTokenInterceptor.
   */
  private final Provider<AccessTokenProvider> configProvider;

  private final Provider<ApiBaseUrlProvider> requestFactoryProvider;

  private final Provider<NonFatalErrorConsumers> consumersProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<RefreshTokenInterceptor> settingsProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so creating this factory
   * resolves no dependency.
   */
  public NetworkClientFactory(
      Provider<AccessTokenProvider> configProvider,
      Provider<ApiBaseUrlProvider> requestFactoryProvider,
      Provider<NonFatalErrorConsumers> consumersProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<RefreshTokenInterceptor> settingsProvider) {
    this.configProvider = configProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.consumersProvider = consumersProvider;
    this.clientProvider = clientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApiService get() {
    // Arguments are resolved left to right, in the same order as buildNetworkClient's parameters.
    // If one Provider throws, none of the Providers after it is called.
    return provideNetworkClient(configProvider.get(), requestFactoryProvider.get(), consumersProvider.get(), clientProvider.get(), retrofitBuilderProvider.get(), settingsProvider.get());
  }

  public static NetworkClientFactory create(
      Provider<AccessTokenProvider> configProvider,
      Provider<ApiBaseUrlProvider> requestFactoryProvider,
      Provider<NonFatalErrorConsumers> consumersProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<RefreshTokenInterceptor> settingsProvider) {
    return new NetworkClientFactory(configProvider, requestFactoryProvider, consumersProvider, clientProvider, retrofitBuilderProvider, settingsProvider);
  }

  public static ApiService provideNetworkClient(AccessTokenProvider config, ApiBaseUrlProvider requestFactory, NonFatalErrorConsumers consumers, OkHttpClient client, Retrofit.Builder retrofitBuilder, RefreshTokenInterceptor settings) {
    // Throws NullPointerException with this message if buildNetworkClient returns null, so no null
    // ApiService reaches an injection site.
    return Preconditions.checkNotNull(KeepPlayingOutputs.buildNetworkClient(config, requestFactory, consumers, client, retrofitBuilder, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
