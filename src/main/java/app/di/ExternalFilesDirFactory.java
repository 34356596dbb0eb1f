/*
 * Dagger factory for the File that AppModule.provideExternalFilesDir returns for the Context; each
 * get() reads the context provider again.
 */
package app.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExternalFilesDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public ExternalFilesDirFactory(Provider<Context> contextProvider) {  this.contextProvider = contextProvider; }

  public static ExternalFilesDirFactory create(Provider<Context> contextProvider) {
    return new ExternalFilesDirFactory(contextProvider);
  }

  /**
   * Unlike CacheDirFactory, no checkNotNull wraps this call, so whatever AppModule returns,
   * including null, reaches the caller.
   */
  public static File provideExternalFilesDir(Context context) {
    return AppModule.provideExternalFilesDir(context);
  }

  @Override
  public File get() {
    return provideExternalFilesDir(contextProvider.get());
  }
}
