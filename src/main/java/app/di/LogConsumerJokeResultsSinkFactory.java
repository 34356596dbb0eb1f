/*
 * Exposes the Flowable of JokeResults that EventStreamModule.provideJokeResultsSink makes from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() draws both from their
 * providers and delegates to the static provide method, which refuses a null result.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerJokeResultsSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<JokeResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Source of the envelope processor; the JokeResults typing of the output is applied by the
     * module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerJokeResultsSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerJokeResultsSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerJokeResultsSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * When the module returns null, Dagger's checkNotNull throws a NullPointerException with the
     * given message, so callers never see null.
     */
    public static io.reactivex.Flowable<JokeResults> provideJokeResultsSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<JokeResults> provideJokeResultsSink = EventStreamModule.provideJokeResultsSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideJokeResultsSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeResultsSink;
    }

    @Override
    public io.reactivex.Flowable<JokeResults> get() {
        // LogEventConsumers is fetched before the processor because of left-to-right argument
        // evaluation; each call runs the module again with no caching.
        return provideJokeResultsSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
