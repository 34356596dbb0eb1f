/*
 * Dagger factory for a File that AppModule.provideCacheDir derives from the Context; each get()
 * asks the context provider again and calls through.
 */
package app.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public CacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(contextProvider.get());
  }

  public static CacheDirFactory create(Provider<Context> contextProvider) {
    return new CacheDirFactory(contextProvider);
  }

  /**
   * A null File from AppModule fails here with a NullPointerException and never reaches an
   * injection site.
   */
  public static File provideCacheDir(Context context) {
    File file = AppModule.provideCacheDir(context);
    return Preconditions.checkNotNull(file, "Cannot return null from a non-@Nullable @Provides method");
  }
}
