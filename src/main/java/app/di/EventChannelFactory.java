/*
 * Supplies the PublishProcessor of GameMessage that the event stream factories take as their
 * channel, built by IncomingGameEvents.createMessageProcessor.
 */
package app.di;

import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventChannelFactory implements Factory<io.reactivex.processors.PublishProcessor<GameMessage<?>>> {
  /**
   * With no dependencies to hold, create() returns this one shared instance, though every get()
   * still calls createMessageProcessor again.
   */
  private static final EventChannelFactory INSTANCE = new EventChannelFactory();

  @Override
  public io.reactivex.processors.PublishProcessor<GameMessage<?>> get() {
    return provide();
  }

  public static EventChannelFactory create() {
    return INSTANCE;
  }

  public static io.reactivex.processors.PublishProcessor<GameMessage<?>> provide() {
    return Preconditions.checkNotNull(IncomingGameEvents.createMessageProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
