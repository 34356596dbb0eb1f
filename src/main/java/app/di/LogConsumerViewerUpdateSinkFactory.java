package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the ViewerUpdate sink from EventStreamModule.provideViewerUpdateSink, fed by
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerViewerUpdateSinkFactory implements za.c<db.f_2<ViewerUpdate>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerUpdateSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerUpdateSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerUpdateSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * The null check runs on the module result before it is handed to the caller.
     */
    public static db.f_2<ViewerUpdate> provideViewerUpdateSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<ViewerUpdate> provideViewerUpdateSink = EventStreamModule.provideViewerUpdateSink(logEventConsumers, collector);
        za.f_2.c(provideViewerUpdateSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerUpdateSink;
    }

    /**
     * Both providers are queried again on every call, consumers first, and the module reruns.
     * Nothing is cached.
     */
    @Override
    public db.f_2<ViewerUpdate> get() {
        return provideViewerUpdateSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
