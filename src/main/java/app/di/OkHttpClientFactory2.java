package app.di;

import com.daldevo.network.HeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds an OkHttpClient around a HeaderInterceptor. The field named clientConfigProvider supplies
 * that interceptor, not a config.
 */
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final Provider<HeaderInterceptor> clientConfigProvider;

  public OkHttpClientFactory2(Provider<HeaderInterceptor> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provide(clientConfigProvider.get());
  }

  public static OkHttpClientFactory2 create(Provider<HeaderInterceptor> clientConfigProvider) {
    return new OkHttpClientFactory2(clientConfigProvider);
  }

  public static OkHttpClient provide(HeaderInterceptor clientConfig) {
    // This class keeps no client between calls. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(KeepPlayingOutputs.provideOkHttpClient(clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
