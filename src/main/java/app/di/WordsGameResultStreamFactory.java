/*
 * Supplies a Flowable of WordsGameResult by passing a LogEventConsumers and a PublishProcessor of
 * GameMessage to IncomingGameEvents.wordsGameResultEvents. Each get() takes both inputs from their
 * providers and calls the static provide, so the stream is produced again on every call and
 * nothing is kept here.
 */
package app.di;

import com.daldevo.model.WordsGameResult;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordsGameResultStreamFactory implements Factory<io.reactivex.Flowable<WordsGameResult>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public WordsGameResultStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<WordsGameResult> get() {
    // The consumers provider is asked before the channel provider, since Java evaluates arguments
    // left to right.
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static WordsGameResultStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new WordsGameResultStreamFactory(consumersProvider, channelProvider);
  }

  public static io.reactivex.Flowable<WordsGameResult> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    // If wordsGameResultEvents returns null, checkNotNull throws NullPointerException with this
    // message rather than handing null to callers.
    return Preconditions.checkNotNull(IncomingGameEvents.wordsGameResultEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
