/*
 * Supplies the Flowable of StartRound events that IncomingGameEvents.startRoundEvents derives from
 * a LogEventConsumers and a PublishProcessor of Placeholder3. get() pulls both providers on every
 * call, consumers first, and delegates to the static startRoundEvents. This class keeps only the
 * two providers and holds no stream.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.StartRound;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartRoundEventsFactory implements Factory<io.reactivex.Flowable<StartRound>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public StartRoundEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<StartRound> get() {
    return startRoundEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static StartRoundEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    // create is a plain constructor call with no checks, so null providers fail only later, when
    // get() calls them.
    return new StartRoundEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<StartRound> startRoundEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast through io.reactivex.processors.PublishProcessor<?> is unchecked and only fits the generic parameter type; the source
    // object is unchanged.
    io.reactivex.Flowable<StartRound> observable = IncomingGameEvents.startRoundEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // checkNotNull gives the Flowable back unchanged when it is non-null and throws a
    // NullPointerException with this message otherwise, so a null never reaches the injection
    // site.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
