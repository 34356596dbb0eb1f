/*
 * Hands out the Flowable of JokeRoundResults that EventStreamModule.provideJokeRoundResultsSink
 * derives from a LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() takes both
 * inputs from their providers and passes them to the static method, which rejects a null result.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeRoundResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerJokeRoundResultsSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<JokeRoundResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Supplies the envelope processor; which JokeRoundResults items the resulting Flowable emits
     * is decided inside the module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerJokeRoundResultsSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerJokeRoundResultsSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerJokeRoundResultsSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * checkNotNull turns a null module result into a NullPointerException carrying the shown
     * message, so no null Flowable is returned.
     */
    public static io.reactivex.Flowable<JokeRoundResults> provideJokeRoundResultsSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<JokeRoundResults> provideJokeRoundResultsSink = EventStreamModule.provideJokeRoundResultsSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideJokeRoundResultsSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeRoundResultsSink;
    }

    @Override
    public io.reactivex.Flowable<JokeRoundResults> get() {
        // Java evaluates the arguments left to right, so LogEventConsumers is requested first; the
        // result is not kept, so every get() calls the module afresh.
        return provideJokeRoundResultsSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
