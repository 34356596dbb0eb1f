/*
 * Supplies a SharedPreferences by handing an Android Context, taken from its provider on every
 * get(), to AppModule.provideSeasonXpPreferences. It shares its shape with the Secondary and
 * Tertiary factories, which differ only in the AppModule method they call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimaryPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PrimaryPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }

  public static PrimaryPreferencesFactory create(Provider<Context> contextProvider) {
    return new PrimaryPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppModule.provideSeasonXpPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
