/*
 * Supplies a Looper for dependency injection, obtained from
 * SchedulerModule.provideWebSocketLooper, through one shared stateless factory instance or the
 * static method.
 */
package app.di;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainLooperFactory implements Factory<Looper> {
  private static final MainLooperFactory INSTANCE = new MainLooperFactory();

  @Override
  public Looper get() {
    return provideMainLooper();
  }

  public static MainLooperFactory getInstance() {
    return INSTANCE;
  }

  public static Looper provideMainLooper() {
    Looper looper = SchedulerModule.provideWebSocketLooper();
    // A null looper fails here with an exception instead of being injected.
    return Preconditions.checkNotNull(looper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
