/*
 * Builds the Flowable of HeartPhotoUpload for the graph from
 * IncomingGameEvents.heartPhotoUploadEvents, passing a LogEventConsumers and a PublishProcessor of
 * Placeholder3. get() reads both providers on every call and routes them through the static
 * heartPhotoUploadEvents method. The factory holds only the two providers. It shares its shape
 * with the other Placeholder3-based factories, differing only in the model type and the
 * IncomingGameEvents method it calls.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoUpload;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartPhotoUploadEventsFactory implements Factory<io.reactivex.Flowable<HeartPhotoUpload>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Supplies the Placeholder3 processor that is cast and handed unchanged to IncomingGameEvents.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public HeartPhotoUploadEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<HeartPhotoUpload> get() {
    // Consumers are fetched before the source each time. No value is kept, so two get() calls make
    // two IncomingGameEvents calls.
    return heartPhotoUploadEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static HeartPhotoUploadEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new HeartPhotoUploadEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<HeartPhotoUpload> heartPhotoUploadEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast via io.reactivex.processors.PublishProcessor<?> is unchecked and serves only the generic signature; the same source
    // object goes through unchanged.
    io.reactivex.Flowable<HeartPhotoUpload> observable = IncomingGameEvents.heartPhotoUploadEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // A null Flowable throws a NullPointerException carrying this message, so null never reaches
    // the code that injects the stream.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
