/*
 * Dagger factory that builds a WatchdogLogCleaner from two File providers; create mirrors the
 * constructor and the providers are stored unchanged until get.
 */
package app.startup;

import java.io.File;

import javax.inject.Provider;

public final class FileDependencyFactory implements dagger.internal.Factory<WatchdogLogCleaner> {
  private final Provider<File> firstFileProvider;
  private final Provider<File> secondFileProvider;

  public FileDependencyFactory(Provider<File> firstFileProvider,
      Provider<File> secondFileProvider) {
    this.firstFileProvider = firstFileProvider;
    this.secondFileProvider = secondFileProvider;
  }

  @Override
  public WatchdogLogCleaner get() {
    // Both providers have the same type, so only their position tells them apart; swapping them in
    // create or here compiles but passes the files in reversed roles.
    return new WatchdogLogCleaner(firstFileProvider.get(), secondFileProvider.get());
  }

  public static FileDependencyFactory create(
      Provider<File> firstFileProvider, Provider<File> secondFileProvider) {
    return new FileDependencyFactory(firstFileProvider, secondFileProvider);
  }
}
