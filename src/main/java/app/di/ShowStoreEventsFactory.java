/*
 * Exposes the Flowable of ShowStore events that IncomingGameEvents.showStoreEvents builds from a
 * LogEventConsumers and a PublishProcessor of Placeholder3. The static showStoreEvents does the
 * work, so it can be called directly with instances in hand as well as through get(). create and
 * the constructor only store the two providers.
 */
package app.di;

import com.daldevo.model.ShowStore;
import com.daldevo.observability.LogEventConsumers;

import com.daldevo.model.Placeholder3;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() fetches both providers again and calls IncomingGameEvents.showStoreEvents anew; no
 * ShowStore stream is kept here.
 */
public final class ShowStoreEventsFactory implements Factory<io.reactivex.Flowable<ShowStore>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public ShowStoreEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<ShowStore> get() {
    // Consumers are resolved before the source, and each provider alone decides whether it yields
    // a shared or a fresh instance.
    return showStoreEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static ShowStoreEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new ShowStoreEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<ShowStore> showStoreEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast via io.reactivex.processors.PublishProcessor<?> only satisfies the generic parameter type; the source object
    // itself is passed unchanged.
    io.reactivex.Flowable<ShowStore> observable = IncomingGameEvents.showStoreEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // checkNotNull returns the Flowable unchanged when it is non-null and otherwise throws a
    // NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
