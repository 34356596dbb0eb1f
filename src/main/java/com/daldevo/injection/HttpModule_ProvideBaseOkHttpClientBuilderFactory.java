/*
 * Dagger Factory for the base OkHttp builder: each get fetches LocaleUtils from its provider and
 * asks the module for a new builder with the header interceptor, so two gets yield two separate
 * builders.
 */
package com.daldevo.injection;

import com.daldevo.util.LocaleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideBaseOkHttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public HttpModule_ProvideBaseOkHttpClientBuilderFactory(
      HttpModule module, Provider<LocaleUtils> localeUtilsProvider) {
    this.module = module;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A null builder from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBaseOkHttpClientBuilder(localeUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      HttpModule module, Provider<LocaleUtils> localeUtilsProvider) {
    return new HttpModule_ProvideBaseOkHttpClientBuilderFactory(module, localeUtilsProvider);
  }
}
