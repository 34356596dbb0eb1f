/*
 * Dagger Factory that takes an OkHttp builder from its provider and returns it through the module,
 * which passes it back unchanged; any configuration comes from whatever the provider supplies.
 */
package com.daldevo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideOkHttpClientBuilderFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The same builder object comes back, so changes made to it later are seen by everything that
    // holds it.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideOkHttpClientBuilderFactory(module, builderProvider);
  }
}
