/*
 * Dagger factory that takes an OkHttpClient from its provider and returns whatever
 * KeepPlayingOutputs.provideOkHttpClient makes of it, so the injected client is that method's
 * result and not necessarily the input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/** Provides the OkHttpClient. */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {

  private final Provider<OkHttpClient> clientProvider;

  public OkHttpClientFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static OkHttpClientFactory create(Provider<OkHttpClient> clientProvider) {
    return new OkHttpClientFactory(clientProvider);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClient client) {
    return Preconditions.checkNotNull(
        KeepPlayingOutputs.provideOkHttpClient(client),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(clientProvider.get());
  }
}
