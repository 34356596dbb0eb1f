/*
 * Dagger factory that builds the Picasso instance by passing an Android Context and an
 * OkHttp3Downloader, the same type DownloaderFactory produces, to
 * KeepPlayingOutputs.providePicasso. get() fetches both from their providers on each call, so the
 * factory itself keeps no Picasso between calls.
 */
package app.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Returns Picasso object. */
public final class PicassoFactory implements Factory<Picasso> {

  private final Provider<Context> contextProvider;

  private final Provider<com.jakewharton.picasso.OkHttp3Downloader> downloaderProvider;

  public PicassoFactory(
      Provider<Context> contextProvider, Provider<com.jakewharton.picasso.OkHttp3Downloader> downloaderProvider) {
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static PicassoFactory create(
      Provider<Context> contextProvider, Provider<com.jakewharton.picasso.OkHttp3Downloader> downloaderProvider) {
    return new PicassoFactory(contextProvider, downloaderProvider);
  }

  /**
   * Wrapped in checkNotNull, so a null Picasso from KeepPlayingOutputs fails here with
   * NullPointerException instead of at first use.
   */
  public static Picasso providePicasso(Context context, com.jakewharton.picasso.OkHttp3Downloader downloader) {
    return Preconditions.checkNotNull(
        KeepPlayingOutputs.providePicasso(context, downloader),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get(), downloaderProvider.get());
  }
}
