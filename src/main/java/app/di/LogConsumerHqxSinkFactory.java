package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.heart.HeartPhotoVote;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the HeartPhotoVote sink from EventStreamModule.provideHqxSink. It is given a
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerHqxSinkFactory implements za.c<db.f_2<HeartPhotoVote>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerHqxSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerHqxSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerHqxSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    public static db.f_2<HeartPhotoVote> provideHqxSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<HeartPhotoVote> provideHqxSink = EventStreamModule.provideHqxSink(logEventConsumers, collector);
        // The module result goes through the null check before it is returned.
        za.f_2.c(provideHqxSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideHqxSink;
    }

    /**
     * Every call asks both providers again, consumers before collector, and reruns the module. No
     * sink is kept here.
     */
    @Override
    public db.f_2<HeartPhotoVote> get() {
        return provideHqxSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
