/*
 * Creates a new PicassoDownloader on every get() from the Context and OkHttpClient.Builder its
 * providers return.
 */
package com.daldevo.libs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoDownloader_Factory implements Factory<PicassoDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public PicassoDownloader_Factory(
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public PicassoDownloader get() {
    // PicassoDownloader.get() sets a cache on the builder it holds, so whether downloaders share a
    // builder depends on what builderProvider returns each time.
    return new PicassoDownloader(contextProvider.get(), builderProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is called until get().
   */
  public static Factory<PicassoDownloader> create(
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new PicassoDownloader_Factory(contextProvider, builderProvider);
  }
}
