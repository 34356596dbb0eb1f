/*
 * Supplies a SharedPreferences by handing an Android Context, fetched from its provider on every
 * get(), to AppModule.provideDefaultPreferences; it differs from the Primary and Tertiary
 * factories only in that AppModule method.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondaryPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SecondaryPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }

  public static SecondaryPreferencesFactory create(Provider<Context> contextProvider) {
    return new SecondaryPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppModule.provideDefaultPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
