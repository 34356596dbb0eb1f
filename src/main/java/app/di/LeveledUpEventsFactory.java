/*
 * Provides a Flowable of LevelUpEvent by handing a LogEventConsumers and a PublishProcessor of
 * GameMessage to IncomingGameEvents.leveledUpEvents. get() reads both providers on each call and
 * passes them to the static provide method.
 */
package app.di;

import com.daldevo.model.LevelUpEvent;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeveledUpEventsFactory implements Factory<io.reactivex.Flowable<LevelUpEvent>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Provider for the GameMessage processor that feeds the level-up stream. It is queried again on
   * every get().
   */
  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public LeveledUpEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<LevelUpEvent> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static LeveledUpEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new LeveledUpEventsFactory(consumersProvider, channelProvider);
  }

  /**
   * The name provide differs from the IncomingGameEvents method it wraps, leveledUpEvents. The
   * channel is passed without a cast, and a null stream throws a NullPointerException with the
   * message.
   */
  public static io.reactivex.Flowable<LevelUpEvent> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    return Preconditions.checkNotNull(IncomingGameEvents.leveledUpEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
