/*
 * Dagger factory that builds an AppLovinInitializer from a Context provider; create is a static
 * shortcut for the constructor.
 */
package app.startup;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements dagger.internal.Factory<AppLovinInitializer> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLovinInitializer get() {
    // The Context is fetched lazily on each get, and every call returns a new AppLovinInitializer.
    return new AppLovinInitializer(contextProvider.get());
  }

  public static ContextProviderFactory create(
      Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }
}
