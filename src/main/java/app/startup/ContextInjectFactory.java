/*
 * Dagger factory that builds a CrashReporterInitializer from a Context provider; create is a
 * static shortcut for the constructor.
 */
package app.startup;

import android.content.Context;

import javax.inject.Provider;

public final class ContextInjectFactory implements dagger.internal.Factory<CrashReporterInitializer> {
  private final Provider<Context> contextProvider;

  public ContextInjectFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashReporterInitializer get() {
    // The Context is fetched at get time, not at factory construction, and each call returns a new
    // initializer.
    return new CrashReporterInitializer(contextProvider.get());
  }

  public static ContextInjectFactory create(
      Provider<Context> contextProvider) {
    return new ContextInjectFactory(contextProvider);
  }
}
