/*
 * Dagger factory that returns the SharedPreferences made by AppModule.provideSessionPreferences
 * from an Android Context, which it takes from its provider on each get().
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the SharedPreferences. */
public final class SessionPreferencesFactory implements Factory<SharedPreferences> {

  private final Provider<Context> contextProvider;

  public SessionPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SessionPreferencesFactory create(Provider<Context> contextProvider) {
    return new SessionPreferencesFactory(contextProvider);
  }

  /**
   * checkNotNull makes a null SharedPreferences fail here with NullPointerException and the
   * message below, instead of surfacing at the first read or write.
   */
  public static SharedPreferences provideSessionPreferences(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideSessionPreferences(context),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSessionPreferences(contextProvider.get());
  }
}
