/*
 * Dagger factory for MediaDownloader. Each get call pulls a fresh value from both providers and
 * passes the AuthApi and File to a new MediaDownloader. newInstance only wraps the two providers
 * and does not call them.
 */
package com.daldevo.multimedia;

import com.daldevo.network.AuthApi;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaDownloader_Factory implements Factory<MediaDownloader> {
  private final Provider<AuthApi> apiProvider;
  private final Provider<File> fileProvider;

  public MediaDownloader_Factory(Provider<AuthApi> apiProvider, Provider<File> fileProvider) {
    this.apiProvider = apiProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public MediaDownloader get() {
    return new MediaDownloader(apiProvider.get(), fileProvider.get());
  }

  public static MediaDownloader_Factory newInstance(Provider<AuthApi> apiProvider,
      Provider<File> fileProvider) {
    return new MediaDownloader_Factory(apiProvider, fileProvider);
  }
}
