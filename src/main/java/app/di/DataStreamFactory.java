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
public final class DataStreamFactory implements Factory<db.f_2<ActiveQuestion>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<GameMessage<?>>> channelProvider;

  public DataStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public db.f_2<ActiveQuestion> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static DataStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    return new DataStreamFactory(consumersProvider, channelProvider);
  }

  public static db.f_2<ActiveQuestion> provide(LogEventConsumers consumers,
      cc.c<GameMessage<?>> channel) {
    // Each get() resolves both providers and calls multiQuestionEvents again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(IncomingGameEvents.multiQuestionEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
