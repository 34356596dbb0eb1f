/*
 * Dagger Factory for the base Retrofit builder: each get takes a Gson and an OkHttp builder from
 * its providers and has the module build the client and wrap it in a new Retrofit.Builder.
 */
package com.daldevo.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBaseRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public HttpModule_ProvideBaseRetrofitBuilderFactory(
      HttpModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Because the module calls build on the OkHttp builder, each get creates a new OkHttpClient
    // from whatever interceptors that builder holds at that moment.
    return Preconditions.checkNotNull(
        module.provideBaseRetrofitBuilder(gsonProvider.get(), clientBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      HttpModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new HttpModule_ProvideBaseRetrofitBuilderFactory(
        module, gsonProvider, clientBuilderProvider);
  }
}
