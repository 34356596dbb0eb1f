/*
 * Dagger factory that builds an AdjustInitializer from the Application its provider supplies;
 * create is a static shortcut for the constructor.
 */
package app.startup;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements dagger.internal.Factory<AdjustInitializer> {
  private final Provider<Application> applicationProvider;

  public ApplicationProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdjustInitializer get() {
    // Each get asks the provider again and returns a separate AdjustInitializer instance.
    return new AdjustInitializer(applicationProvider.get());
  }

  public static ApplicationProviderFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationProviderFactory(applicationProvider);
  }
}
