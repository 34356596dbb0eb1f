/*
 * Gives the graph a Flowable of HeartPhotoResults by calling
 * IncomingGameEvents.heartPhotoResultsEvents with a LogEventConsumers and a Placeholder3
 * PublishProcessor. get() fetches both from their providers on every call and sends them through
 * the static heartPhotoResultsEvents method, which can also be used directly when both values are
 * already at hand. No stream is kept in the factory, and a null result is turned into an
 * exception.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartPhotoResultsEventsFactory implements Factory<io.reactivex.Flowable<HeartPhotoResults>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Provider of the processor whose Placeholder3 items IncomingGameEvents turns into the results
   * stream. It is read again on each get().
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public HeartPhotoResultsEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<HeartPhotoResults> get() {
    // Builds a new stream on each call. Caching, if any, depends on how the graph binds this
    // factory and its providers, not on code here.
    return heartPhotoResultsEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static HeartPhotoResultsEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new HeartPhotoResultsEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<HeartPhotoResults> heartPhotoResultsEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast via io.reactivex.processors.PublishProcessor<?> exists only to match the generic signature; the same source
    // object goes through unchanged.
    io.reactivex.Flowable<HeartPhotoResults> observable = IncomingGameEvents.heartPhotoResultsEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // If IncomingGameEvents yields null, checkNotNull throws a NullPointerException with this
    // message, so the failure surfaces at injection time.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
