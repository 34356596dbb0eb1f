/*
 * Each get() asks the interceptor provider for a HeaderInterceptor and passes it to
 * KeepPlayingOutputs.provideOkHttpClient through the static provide.
 */
package app.di;

import com.daldevo.network.HeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds an OkHttpClient around a HeaderInterceptor.
 */
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final Provider<HeaderInterceptor> interceptorProvider;

  public OkHttpClientFactory2(Provider<HeaderInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached: every get() calls provideOkHttpClient again and returns whatever client
    // it builds.
    return provide(interceptorProvider.get());
  }

  public static OkHttpClientFactory2 create(Provider<HeaderInterceptor> interceptorProvider) {
    return new OkHttpClientFactory2(interceptorProvider);
  }

  public static OkHttpClient provide(HeaderInterceptor interceptor) {
    // checkNotNull turns a null client from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(KeepPlayingOutputs.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
