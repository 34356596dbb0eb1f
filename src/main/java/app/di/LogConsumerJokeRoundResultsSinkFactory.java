package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeRoundResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the JokeRoundResults sink from EventStreamModule.provideJokeRoundResultsSink, given
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerJokeRoundResultsSinkFactory implements za.c<db.f_2<JokeRoundResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerJokeRoundResultsSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerJokeRoundResultsSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerJokeRoundResultsSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Static entry point for callers holding both values. The result is passed through the null
     * check before it is returned.
     */
    public static db.f_2<JokeRoundResults> provideJokeRoundResultsSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<JokeRoundResults> provideJokeRoundResultsSink = EventStreamModule.provideJokeRoundResultsSink(logEventConsumers, collector);
        za.f_2.c(provideJokeRoundResultsSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeRoundResultsSink;
    }

    /**
     * Every call fetches consumers, then collector, and invokes the module anew. Any scoping comes
     * from the providers.
     */
    @Override
    public db.f_2<JokeRoundResults> get() {
        return provideJokeRoundResultsSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
