/*
 * Supplies a Flowable of SnackbarItem.WaveSnackbar by passing a LogEventConsumers and a
 * PublishProcessor of GameMessage to IncomingGameEvents.waveToastEvents. Each get() takes both
 * inputs from their providers and calls the static provide, so the stream is produced again on
 * every call and nothing is kept here.
 */
package app.di;

import com.daldevo.game.SnackbarItem;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaveSnackbarEventsFactory implements Factory<io.reactivex.Flowable<SnackbarItem.WaveSnackbar>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  public WaveSnackbarEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public io.reactivex.Flowable<SnackbarItem.WaveSnackbar> get() {
    // The consumers provider is asked before the channel provider, since Java evaluates arguments
    // left to right.
    return provide(consumersProvider.get(), channelProvider.get());
  }

  public static WaveSnackbarEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider) {
    return new WaveSnackbarEventsFactory(consumersProvider, channelProvider);
  }

  public static io.reactivex.Flowable<SnackbarItem.WaveSnackbar> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel) {
    // If waveToastEvents returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to callers.
    return Preconditions.checkNotNull(IncomingGameEvents.waveToastEvents(consumers, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
