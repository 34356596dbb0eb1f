/*
 * Supplies a Flowable of OptInPrompt by passing a LogEventConsumers and a PublishProcessor of
 * GameMessage to IncomingGameEvents.optInEvents. Each get() takes both inputs from their providers
 * and calls the static provide, so the stream is produced again on every call and nothing is kept
 * here.
 */
package app.di;

import com.daldevo.model.OptInPrompt;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptInPromptStreamFactory implements Factory<io.reactivex.Flowable<OptInPrompt>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public OptInPromptStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<OptInPrompt> get() {
    // The consumers provider is asked before the channel provider, as Java evaluates arguments
    // left to right.
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static OptInPromptStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new OptInPromptStreamFactory(consumersProvider, channelProvider);
  }

  public static io.reactivex.Flowable<OptInPrompt> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    // If optInEvents returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(IncomingGameEvents.optInEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
