package app.di;

import com.daldevo.model.OptInPrompt;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes OptInPrompt events from optInEvents, read from the shared GameMessage channel.
 */
public final class OptInPromptStreamFactory implements Factory<db.f_2<OptInPrompt>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<GameMessage<?>>> channelProvider;

  public OptInPromptStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public db.f_2<OptInPrompt> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static OptInPromptStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    return new OptInPromptStreamFactory(consumersProvider, channelProvider);
  }

  public static db.f_2<OptInPrompt> provide(LogEventConsumers consumers,
      cc.c<GameMessage<?>> channel) {
    // Each get() resolves both providers and calls optInEvents again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(IncomingGameEvents.optInEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
