/*
 * Provides a Flowable of HeartPhotoRefresh built by IncomingGameEvents.heartPhotoRefreshEvents
 * from a LogEventConsumers and a PublishProcessor of Placeholder3. The create method wraps two
 * providers. get() asks each for a value on every call and passes both to the static
 * heartPhotoRefreshEvents method, which rejects a null stream. The factory stores only the
 * providers, so repeated get() calls build the stream again each time.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoRefresh;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartPhotoRefreshEventsFactory implements Factory<io.reactivex.Flowable<HeartPhotoRefresh>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Supplies the Placeholder3 processor. Its generic type must match the parameter of
   * heartPhotoRefreshEvents, which then casts it for the IncomingGameEvents call.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public HeartPhotoRefreshEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<HeartPhotoRefresh> get() {
    // The two providers are read in argument order, consumers first and then the source, each time
    // get() runs.
    return heartPhotoRefreshEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static HeartPhotoRefreshEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new HeartPhotoRefreshEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<HeartPhotoRefresh> heartPhotoRefreshEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast via io.reactivex.processors.PublishProcessor<?> is unchecked and serves only the generic parameter type; the same
    // source object goes through.
    io.reactivex.Flowable<HeartPhotoRefresh> observable = IncomingGameEvents.heartPhotoRefreshEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // checkNotNull throws a NullPointerException with the given message when IncomingGameEvents
    // returns null, so a missing stream fails at provision time instead of later at subscription.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
