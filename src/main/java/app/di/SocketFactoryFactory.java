/*
 * Dagger factory with no inputs that returns the javax.net SocketFactory from
 * KeepPlayingOutputs.provideSocketFactory, turning a null result into NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.SocketFactory;

/** Returns SocketFactory Object. */
public final class SocketFactoryFactory implements Factory<SocketFactory> {

  /**
   * Shared because the factory holds no state; create() always returns this object.
   */
  private static final SocketFactoryFactory INSTANCE = new SocketFactoryFactory();

  public static SocketFactoryFactory create() {
    return INSTANCE;
  }

  public static SocketFactory provideSocketFactory() {
    return Preconditions.checkNotNull(
        KeepPlayingOutputs.provideSocketFactory(),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public SocketFactory get() {
    return provideSocketFactory();
  }
}
