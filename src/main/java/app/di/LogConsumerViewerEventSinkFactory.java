package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerEvent;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the ViewerEvent sink from EventStreamModule.provideViewerEventSink, fed by
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerViewerEventSinkFactory implements za.c<db.f_2<ViewerEvent>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerEventSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerEventSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerEventSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * The module result is passed through the null check before any caller receives it.
     */
    public static db.f_2<ViewerEvent> provideViewerEventSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<ViewerEvent> provideViewerEventSink = EventStreamModule.provideViewerEventSink(logEventConsumers, collector);
        za.f_2.c(provideViewerEventSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerEventSink;
    }

    /**
     * Every call re-queries both providers in argument order, consumers then collector, and reruns
     * the module. This class keeps no sink.
     */
    @Override
    public db.f_2<ViewerEvent> get() {
        return provideViewerEventSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
