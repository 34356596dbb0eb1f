/*
 * Supplies a Flowable of CloseEvent by passing a LogEventConsumers and a PublishProcessor of
 * GameMessage to IncomingGameEvents.closeEvents. Each get() pulls both inputs from their providers
 * and hands them to the static provide, so nothing is cached here and every call produces the
 * stream again.
 */
package app.di;

import com.daldevo.model.CloseEvent;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloseEventStreamFactory implements Factory<io.reactivex.Flowable<CloseEvent>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public CloseEventStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<CloseEvent> get() {
    // Java evaluates arguments left to right, so the consumers provider is asked before the
    // channel provider, and a failure in the first stops the call before the second runs.
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static CloseEventStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new CloseEventStreamFactory(consumersProvider, channelProvider);
  }

  public static io.reactivex.Flowable<CloseEvent> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    // If closeEvents returns null, checkNotNull throws NullPointerException with this message, so
    // no caller ever receives a null stream.
    return Preconditions.checkNotNull(IncomingGameEvents.closeEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
