/*
 * Provides the watchdog logs directory by passing the File from its provider to
 * AppModule.provideWatchdogLogsDir on each get(). A null result from that module becomes a
 * NullPointerException with the message below.
 */
package app.di;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchdogLogsDirFactory implements Factory<File> {
  private final Provider<File> fileProvider;

  public WatchdogLogsDirFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    // Nothing is cached, so the provider and the module run again on each call.
    return provideWatchdogLogsDir(fileProvider.get());
  }

  public static WatchdogLogsDirFactory create(Provider<File> fileProvider) {
    return new WatchdogLogsDirFactory(fileProvider);
  }

  public static File provideWatchdogLogsDir(File file) {
    File file2 = AppModule.provideWatchdogLogsDir(file);
    return Preconditions.checkNotNull(file2, "Cannot return null from a non-@Nullable @Provides method");
  }
}
