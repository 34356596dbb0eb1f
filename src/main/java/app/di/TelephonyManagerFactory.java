/*
 * Dagger factory that returns the TelephonyManager from AppModule.provideTelephonyManager, given
 * an Android Context taken from its provider on each get().
 */
package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the TelephonyManager. */
public final class TelephonyManagerFactory implements Factory<TelephonyManager> {

  private final Provider<Context> contextProvider;

  public TelephonyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Same as the constructor; the Context provider is not read until get().
   */
  public static TelephonyManagerFactory create(Provider<Context> contextProvider) {
    return new TelephonyManagerFactory(contextProvider);
  }

  /**
   * A null from AppModule, whatever its cause, throws NullPointerException with the message below
   * rather than being injected.
   */
  public static TelephonyManager provideTelephonyManager(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideTelephonyManager(context),
        "Cannot return null "
            + "from a non-@Nullable @Provides method");
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(contextProvider.get());
  }
}
