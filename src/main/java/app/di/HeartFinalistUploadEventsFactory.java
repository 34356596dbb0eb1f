/*
 * Supplies an Observable of HeartFinalistUpload by feeding a LogEventConsumers and a GameEvent
 * PublishProcessor into IncomingGameEvents.heartFinalistUploadEvents. create wraps the two
 * providers, and get() reads both on each call and sends them through the static
 * heartFinalistUploadEvents method, so the factory itself holds no stream.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.heart.HeartFinalistUpload;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistUploadEventsFactory implements Factory<Observable<HeartFinalistUpload>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public HeartFinalistUploadEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static HeartFinalistUploadEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new HeartFinalistUploadEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * Callable without a factory instance, for example when both dependencies are already at hand.
   * The raw cast passes the same processor object, and a null from IncomingGameEvents becomes a
   * NullPointerException here instead of reaching injection sites.
   */
  public static Observable<HeartFinalistUpload> heartFinalistUploadEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.heartFinalistUploadEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<HeartFinalistUpload> get() {
    return heartFinalistUploadEvents(consumersProvider.get(), sourceProvider.get());
  }
}
