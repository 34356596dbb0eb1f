/*
 * Supplies a SharedPreferences by handing an Android Context, fetched from its provider on every
 * get(), to AppModule.provideSocialAuthPreferences; it differs from the Primary and Secondary
 * factories only in that AppModule method.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TertiaryPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public TertiaryPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }

  public static TertiaryPreferencesFactory create(Provider<Context> contextProvider) {
    return new TertiaryPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppModule.provideSocialAuthPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
