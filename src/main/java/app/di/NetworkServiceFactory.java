/*
 * Assembles a DatadogService through KeepPlayingOutputs.provideDatadogService. Each get() pulls
 * the four inputs from their providers and forwards them to the static provide in the same order
 * the constructor and create take them. Nothing is cached, so every get() builds through the
 * module method again.
 */
package app.di;

import com.daldevo.network.DatadogApiKeyInterceptor;
import com.daldevo.network.DatadogService;
import com.daldevo.network.DatadogUrlProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the DatadogService from an API-key interceptor, a URL provider, an OkHttpClient and a
 * retrofit2.Retrofit.Builder. The field names mislead: networkProvider supplies the interceptor and
 * configProvider the URL provider.
 */
public final class NetworkServiceFactory implements Factory<DatadogService> {
  private final Provider<DatadogApiKeyInterceptor> networkProvider;

  private final Provider<DatadogUrlProvider> configProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<retrofit2.Retrofit.Builder> retrofitProvider;

  public NetworkServiceFactory(Provider<DatadogApiKeyInterceptor> networkProvider,
      Provider<DatadogUrlProvider> configProvider, Provider<OkHttpClient> clientProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitProvider) {
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DatadogService get() {
    // Providers are asked left to right: interceptor, URL provider, client, then Retrofit builder;
    // a failure in one stops the call before later ones are asked.
    return provide(networkProvider.get(), configProvider.get(), clientProvider.get(), retrofitProvider.get());
  }

  public static NetworkServiceFactory create(Provider<DatadogApiKeyInterceptor> networkProvider,
      Provider<DatadogUrlProvider> configProvider, Provider<OkHttpClient> clientProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitProvider) {
    return new NetworkServiceFactory(networkProvider, configProvider, clientProvider, retrofitProvider);
  }

  /**
   * The parameters named configProvider, clientProvider and retrofitProvider hold the finished
   * DatadogUrlProvider, OkHttpClient and Retrofit.Builder instances rather than providers, and
   * pass straight through to provideDatadogService.
   */
  public static DatadogService provide(DatadogApiKeyInterceptor networkInterceptor,
      DatadogUrlProvider configProvider, OkHttpClient clientProvider,
      retrofit2.Retrofit.Builder retrofitProvider) {
    // A null DatadogService from the module method makes checkNotNull throw NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(KeepPlayingOutputs.provideDatadogService(networkInterceptor, configProvider, clientProvider, retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
