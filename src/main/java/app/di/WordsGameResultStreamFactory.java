package app.di;

import com.daldevo.model.WordsGameResult;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes words-game result events read from the GameMessage channel.
 */
public final class WordsGameResultStreamFactory implements Factory<db.f_2<WordsGameResult>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<GameMessage<?>>> channelProvider;

  public WordsGameResultStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public db.f_2<WordsGameResult> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static WordsGameResultStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    return new WordsGameResultStreamFactory(consumersProvider, channelProvider);
  }

  public static db.f_2<WordsGameResult> provide(LogEventConsumers consumers,
      cc.c<GameMessage<?>> channel) {
    // Nothing is cached here: every get() resolves both providers and calls wordsGameResultEvents
    // again. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(IncomingGameEvents.wordsGameResultEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
