/*
 * Dagger factory for the Picasso OkHttp3Downloader: get() fetches the OkHttp Cache and
 * OkHttpClient from their providers and hands them to KeepPlayingOutputs.provideDownloader through
 * the static provideDownloader, which turns a null result into a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/** Provides the downloader built from the OkHttp cache and client. */
public final class DownloaderFactory implements Factory<com.jakewharton.picasso.OkHttp3Downloader> {

  private final Provider<Cache> cacheProvider;

  private final Provider<OkHttpClient> clientProvider;

  public DownloaderFactory(
      Provider<Cache> cacheProvider, Provider<OkHttpClient> clientProvider) {
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  public static DownloaderFactory create(
      Provider<Cache> cacheProvider, Provider<OkHttpClient> clientProvider) {
    return new DownloaderFactory(cacheProvider, clientProvider);
  }

  public static com.jakewharton.picasso.OkHttp3Downloader provideDownloader(Cache cache, OkHttpClient client) {
    return Preconditions.checkNotNull(
        KeepPlayingOutputs.provideDownloader(cache, client),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public com.jakewharton.picasso.OkHttp3Downloader get() {
    // Both providers are queried on every call, so this factory keeps no downloader between calls.
    return provideDownloader(cacheProvider.get(), clientProvider.get());
  }
}
