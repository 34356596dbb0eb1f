/*
 * Dagger factory that returns the Vibrator from AppModule.provideVibrator, using an Android
 * Context fetched from its provider each time get() runs.
 */
package app.di;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the Vibrator. */
public final class VibratorFactory implements Factory<Vibrator> {

  private final Provider<Context> contextProvider;

  public VibratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VibratorFactory create(Provider<Context> contextProvider) {
    return new VibratorFactory(contextProvider);
  }

  /**
   * checkNotNull turns a null Vibrator into NullPointerException with the message below, so
   * injection sites never receive null.
   */
  public static Vibrator provideVibrator(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideVibrator(context),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public Vibrator get() {
    return provideVibrator(contextProvider.get());
  }
}
