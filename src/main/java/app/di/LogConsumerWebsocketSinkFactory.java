package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.websocket.SurveyResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * The sink carries SurveyResults. It comes from EventStreamModule.provideWebsocketSink, given
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerWebsocketSinkFactory implements za.c<db.f_2<SurveyResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerWebsocketSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerWebsocketSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerWebsocketSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * The null check comes before the return, so a result reaches callers only after passing
     * through it.
     */
    public static db.f_2<SurveyResults> provideWebsocketSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<SurveyResults> provideWebsocketSink = EventStreamModule.provideWebsocketSink(logEventConsumers, collector);
        za.f_2.c(provideWebsocketSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideWebsocketSink;
    }

    /**
     * Consumers, then collector, are fetched on each call and the module runs again. This factory
     * caches nothing.
     */
    @Override
    public db.f_2<SurveyResults> get() {
        return provideWebsocketSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
