/*
 * Turns a File from its Provider into an OkHttp Cache via AppModule.providePicassoCache on each
 * get() call, failing with NullPointerException if the module returns null.
 */
package app.di;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpCacheFactory implements Factory<Cache> {
  private final Provider<File> fileProvider;

  public HttpCacheFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(fileProvider.get());
  }

  public static HttpCacheFactory create(Provider<File> fileProvider) {
    return new HttpCacheFactory(fileProvider);
  }

  /**
   * Static entry point, so callers already holding a File can skip the Provider.
   */
  public static Cache provideHttpCache(File file) {
    return Preconditions.checkNotNull(AppModule.providePicassoCache(file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
