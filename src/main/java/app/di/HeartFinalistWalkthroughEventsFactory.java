/*
 * Supplies a Flowable of HeartFinalistWalkthrough to the graph by giving
 * IncomingGameEvents.heartFinalistWalkthroughEvents a LogEventConsumers and a PublishProcessor of
 * Placeholder3. Unlike the Observable-based factories alongside it, the result type is a Flowable
 * and the source carries Placeholder3 items. get() reads both providers on every call and routes
 * the values through the static heartFinalistWalkthroughEvents method. Nothing is cached between
 * calls.
 */
package app.di;

import com.daldevo.model.heart.HeartFinalistWalkthrough;
import com.daldevo.observability.LogEventConsumers;

import com.daldevo.model.Placeholder3;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistWalkthroughEventsFactory implements Factory<io.reactivex.Flowable<HeartFinalistWalkthrough>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Yields the processor that feeds the walkthrough stream. Its element type must stay
   * Placeholder3 of a wildcard to match the double cast below.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public HeartFinalistWalkthroughEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<HeartFinalistWalkthrough> get() {
    // Each call queries both providers again. Whether the same processor instance comes back
    // depends on how that provider is bound, not on this factory.
    return heartFinalistWalkthroughEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static HeartFinalistWalkthroughEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new HeartFinalistWalkthroughEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<HeartFinalistWalkthrough> heartFinalistWalkthroughEvents(
      LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast through io.reactivex.processors.PublishProcessor<?> is unchecked and exists only to match the generic signature; the
    // same source object goes through.
    io.reactivex.Flowable<HeartFinalistWalkthrough> observable = IncomingGameEvents.heartFinalistWalkthroughEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // A null Flowable from IncomingGameEvents becomes a NullPointerException with this message.
    // Injection sites therefore never see null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
