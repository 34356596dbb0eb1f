package app.localization;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory for StringResources, whose @Inject constructor is package-private; the
 * app.di component builds it through this.
 */
public final class StringResources_Factory implements Factory<StringResources> {
  private final Provider<Context> contextProvider;

  public StringResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResources get() {
    return new StringResources(contextProvider.get());
  }

  public static StringResources_Factory create(Provider<Context> contextProvider) {
    return new StringResources_Factory(contextProvider);
  }
}
