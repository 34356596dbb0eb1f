/*
 * Adapts IncomingGameEvents.multiQuestionEvents into an injectable factory. get() resolves the log
 * consumers and the GameMessage processor and hands them to the static provide. The only thing
 * provide adds is the null check.
 */
package app.di;

import com.daldevo.model.ActiveQuestion;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ActiveQuestion events from multiQuestionEvents, read from the shared GameMessage
 * channel.
 */
public final class MultiQuestionEventsFactory implements Factory<io.reactivex.Flowable<ActiveQuestion>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Supplies the GameMessage processor that the ActiveQuestion stream is derived from. Whether it
   * is shared depends on how this provider is bound.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public MultiQuestionEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<ActiveQuestion> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are stored as given and resolved only inside
   * get().
   */
  public static MultiQuestionEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new MultiQuestionEventsFactory(consumersProvider, channelProvider);
  }

  /**
   * Static, so a caller holding both inputs can build the stream without a factory instance.
   */
  public static io.reactivex.Flowable<ActiveQuestion> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    // Each get() resolves both providers and calls multiQuestionEvents again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(IncomingGameEvents.multiQuestionEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
