/*
 * Yields SharedPreferences from AppModule.providePlayerStatePreferences for a Context taken from
 * the injected Provider. The Context is re-resolved and the module called again on every get().
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStatePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PlayerStatePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePlayerStatePreferences(contextProvider.get());
  }

  public static PlayerStatePreferencesFactory create(Provider<Context> contextProvider) {
    return new PlayerStatePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePlayerStatePreferences(Context context) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null from this method.
    return Preconditions.checkNotNull(AppModule.providePlayerStatePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
