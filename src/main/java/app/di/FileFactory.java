package app.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies the File returned by AppModule.provideExternalFilesDir for the injected Context.
 */
public final class FileFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public FileFactory(Provider<Context> contextProvider) {  this.contextProvider = contextProvider; }

  public static FileFactory create(Provider<Context> contextProvider) {
    return new FileFactory(contextProvider);
  }

  public static File provideCacheDir(Context context) {
    // Unlike the other factories, this has no null check, so a null from AppModule reaches the
    // injection site.
    return AppModule.provideExternalFilesDir(context);
  }

  @Override
  public File get() {
    return provideCacheDir(contextProvider.get());
  }
}
