/*
 * Builds a Retrofit.Builder through KeepPlayingOutputs.provideRetrofitBuilder from a Gson, a Moshi
 * and an OkHttpClient, each fetched from its provider on every get(). The Builder it returns is
 * the type NetworkServiceFactory takes as its last input.
 */
package app.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitBuilderFactory implements Factory<retrofit2.Retrofit.Builder> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitBuilderFactory(Provider<com.google.gson.Gson> gsonProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public retrofit2.Retrofit.Builder get() {
    // Providers are asked in the order Gson, Moshi, client; nothing is cached, so each get()
    // builds a builder again.
    return provide(gsonProvider.get(), moshiProvider.get(), clientProvider.get());
  }

  public static RetrofitBuilderFactory create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    return new RetrofitBuilderFactory(gsonProvider, moshiProvider, clientProvider);
  }

  public static retrofit2.Retrofit.Builder provide(com.google.gson.Gson gson, Moshi moshi, OkHttpClient client) {
    // A null builder from provideRetrofitBuilder makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(KeepPlayingOutputs.provideRetrofitBuilder(gson, moshi, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
