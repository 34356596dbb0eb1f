/*
 * Dagger Factory for Picasso: each get takes a Context and a PicassoDownloader from its providers.
 * The module then builds a new Picasso whose downloader is the one that PicassoDownloader's get
 * returns.
 */
package com.daldevo.injection;

import android.content.Context;

import com.daldevo.libs.PicassoDownloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidePicassoBuilderFactory implements Factory<Picasso> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PicassoDownloader> picassoDownloaderProvider;

  public HttpModule_ProvidePicassoBuilderFactory(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<PicassoDownloader> picassoDownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.picassoDownloaderProvider = picassoDownloaderProvider;
  }

  @Override
  public Picasso get() {
    // Nothing is cached here, so each get builds a separate Picasso instance; sharing one depends
    // on how the factory is wrapped where it is used.
    return Preconditions.checkNotNull(
        module.providePicassoBuilder(contextProvider.get(), picassoDownloaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<PicassoDownloader> picassoDownloaderProvider) {
    return new HttpModule_ProvidePicassoBuilderFactory(
        module, contextProvider, picassoDownloaderProvider);
  }
}
