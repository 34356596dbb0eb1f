/*
 * Supplies the Flowable of StreakSnackbar items that IncomingGameEvents.streakToastEvents builds
 * from a LogEventConsumers and a PublishProcessor of Placeholder3. get() resolves the two
 * providers, consumers first, and hands them to the static streakToastEvents. That method can also
 * be called directly with instances in hand.
 */
package app.di;

import com.daldevo.game.SnackbarItem.StreakSnackbar;
import com.daldevo.model.Placeholder3;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreakToastEventsFactory implements Factory<io.reactivex.Flowable<StreakSnackbar>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public StreakToastEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<StreakSnackbar> get() {
    // No stream is cached, so every call reaches IncomingGameEvents again with whatever instances
    // the providers return.
    return streakToastEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static StreakToastEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new StreakToastEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<StreakSnackbar> streakToastEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast through io.reactivex.processors.PublishProcessor<?> only fits the generic parameter type; the same source
    // object is passed on.
    io.reactivex.Flowable<StreakSnackbar> observable = IncomingGameEvents.streakToastEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // A null Flowable from IncomingGameEvents becomes a NullPointerException with this message, so
    // injection never yields null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
