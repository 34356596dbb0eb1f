/*
 * Dagger Factory that fetches an OkHttp builder from its provider and returns the same object
 * through the module, which adds nothing to it.
 */
package com.daldevo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientBuilderWithStethoFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideOkHttpClientBuilderWithStethoFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Only the null check is added here: a null builder throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilderWithStetho(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<OkHttpClient.Builder> create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideOkHttpClientBuilderWithStethoFactory(module, builderProvider);
  }
}
