/*
 * Hands the dependency graph an Observable of HeartFinalistUploadUpdate built by
 * IncomingGameEvents.heartFinalistUploadUpdateEvents from a LogEventConsumers and a GameEvent
 * PublishProcessor. get() pulls both arguments from their providers on every call and routes them
 * through the static heartFinalistUploadUpdateEvents method. The factory keeps only the two
 * providers and stores no stream between calls.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.heart.HeartFinalistUploadUpdate;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistUploadUpdateEventsFactory implements Factory<Observable<HeartFinalistUploadUpdate>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public HeartFinalistUploadUpdateEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static HeartFinalistUploadUpdateEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new HeartFinalistUploadUpdateEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * Both arguments are forwarded unchanged. The raw cast alters only the static type of the
   * processor. If IncomingGameEvents returns null, checkNotNull throws a NullPointerException with
   * the message given, so the failure shows at injection instead of at subscription.
   */
  public static Observable<HeartFinalistUploadUpdate> heartFinalistUploadUpdateEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.heartFinalistUploadUpdateEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<HeartFinalistUploadUpdate> get() {
    return heartFinalistUploadUpdateEvents(consumersProvider.get(), sourceProvider.get());
  }
}
