package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.Question;
import com.daldevo.observability.LogEventConsumers;

import relay.EventRelay;
import db.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Question stream that IncomingGameEvents derives from the shared GameEvent relay and
 * the log consumers.
 */
public final class MessageObservableFactory implements Factory<Observable<Question>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<EventRelay<GameEvent<?>>> sourceProvider;

  public MessageObservableFactory(Provider<LogEventConsumers> consumersProvider, Provider<EventRelay<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static MessageObservableFactory create(Provider<LogEventConsumers> consumersProvider, Provider<EventRelay<GameEvent<?>>> sourceProvider) {
    return new MessageObservableFactory(consumersProvider, sourceProvider);
  }

  public static Observable<Question> provideMessageObservable(LogEventConsumers consumers, EventRelay<GameEvent<?>> source) {
    // The raw cast drops the GameEvent<?> type argument, so element types go unchecked. A null
    // stream throws NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.questionEvents(consumers, (EventRelay) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Question> get() {
    return provideMessageObservable(consumersProvider.get(), sourceProvider.get());
  }
}
