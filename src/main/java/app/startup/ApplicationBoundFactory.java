/*
 * Dagger factory that builds a new FileProviderInitializer from the Application its provider
 * supplies, with a static create method for building the factory.
 */
package app.startup;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationBoundFactory implements dagger.internal.Factory<FileProviderInitializer> {
  private final Provider<Application> applicationProvider;

  public ApplicationBoundFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileProviderInitializer get() {
    // The provider is queried on every call and a new initializer is built each time; nothing is
    // cached here.
    return new FileProviderInitializer(applicationProvider.get());
  }

  public static ApplicationBoundFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationBoundFactory(applicationProvider);
  }
}
