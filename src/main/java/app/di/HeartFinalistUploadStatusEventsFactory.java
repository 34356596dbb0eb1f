/*
 * Produces the Observable of HeartFinalistUploadStatus that the graph injects, taking it from
 * IncomingGameEvents.heartFinalistUploadStatusEvents with a LogEventConsumers and a
 * PublishProcessor of GameEvent. get() draws fresh values from both providers on each call and
 * delegates to the static heartFinalistUploadStatusEvents method. No result is cached here, so
 * each get() makes one new IncomingGameEvents call.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.heart.HeartFinalistUploadStatus;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistUploadStatusEventsFactory implements Factory<Observable<HeartFinalistUploadStatus>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public HeartFinalistUploadStatusEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static HeartFinalistUploadStatusEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new HeartFinalistUploadStatusEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw PublishProcessor cast satisfies the target's parameter type without changing the
   * object passed. checkNotNull turns a null stream into a NullPointerException at provision time,
   * so consumers of the Observable never receive null.
   */
  public static Observable<HeartFinalistUploadStatus> heartFinalistUploadStatusEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.heartFinalistUploadStatusEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<HeartFinalistUploadStatus> get() {
    return heartFinalistUploadStatusEvents(consumersProvider.get(), sourceProvider.get());
  }
}
