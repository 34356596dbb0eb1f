package app.di;

import com.daldevo.model.LevelUpEvent;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes level-up events read from the GameMessage channel that channelProvider supplies.
 */
public final class ModelStreamFactory implements Factory<db.f_2<LevelUpEvent>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<GameMessage<?>>> channelProvider;

  public ModelStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public db.f_2<LevelUpEvent> get() {
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static ModelStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<GameMessage<?>>> channelProvider) {
    return new ModelStreamFactory(consumersProvider, channelProvider);
  }

  public static db.f_2<LevelUpEvent> provide(LogEventConsumers consumers,
      cc.c<GameMessage<?>> channel) {
    // Each call asks IncomingGameEvents again and nothing is cached here. A null result throws
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(IncomingGameEvents.leveledUpEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
