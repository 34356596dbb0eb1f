package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the JokeResults sink from EventStreamModule.provideJokeResultsSink, given
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerJokeResultsSinkFactory implements za.c<db.f_2<JokeResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerJokeResultsSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerJokeResultsSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerJokeResultsSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * The module result passes through the null check before reaching the caller.
     */
    public static db.f_2<JokeResults> provideJokeResultsSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<JokeResults> provideJokeResultsSink = EventStreamModule.provideJokeResultsSink(logEventConsumers, collector);
        za.f_2.c(provideJokeResultsSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeResultsSink;
    }

    /**
     * Every call re-fetches consumers, then collector, and calls the module again. Any scoping
     * lives in the providers.
     */
    @Override
    public db.f_2<JokeResults> get() {
        return provideJokeResultsSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
