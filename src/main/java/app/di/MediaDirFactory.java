/*
 * Supplies the media directory File by passing the File from its provider to
 * AppModule.provideMediaDir and rejecting a null result.
 */
package app.di;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaDirFactory implements Factory<File> {
  private final Provider<File> fileProvider;

  public MediaDirFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    return provideMediaDir(fileProvider.get());
  }

  public static MediaDirFactory create(Provider<File> fileProvider) {
    return new MediaDirFactory(fileProvider);
  }

  /**
   * The incoming file is forwarded as is. The returned File, which may differ from the input, must
   * not be null, or checkNotNull throws.
   */
  public static File provideMediaDir(File file) {
    File file2 = AppModule.provideMediaDir(file);
    return Preconditions.checkNotNull(file2, "Cannot return null from a non-@Nullable @Provides method");
  }
}
