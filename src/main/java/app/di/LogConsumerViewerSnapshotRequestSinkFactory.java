package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerSnapshotRequest;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the ViewerSnapshotRequest sink from EventStreamModule.provideViewerSnapshotRequestSink,
 * fed by LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerViewerSnapshotRequestSinkFactory implements za.c<db.f_2<ViewerSnapshotRequest>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerSnapshotRequestSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerSnapshotRequestSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerSnapshotRequestSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Static, so the sink can be built without going through providers. The null check is applied
     * to the module result before it is returned.
     */
    public static db.f_2<ViewerSnapshotRequest> provideViewerSnapshotRequestSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<ViewerSnapshotRequest> provideViewerSnapshotRequestSink = EventStreamModule.provideViewerSnapshotRequestSink(logEventConsumers, collector);
        za.f_2.c(provideViewerSnapshotRequestSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerSnapshotRequestSink;
    }

    /**
     * Consumers are fetched before the collector on each call, and the module is invoked again
     * every time. This factory holds nothing between calls.
     */
    @Override
    public db.f_2<ViewerSnapshotRequest> get() {
        return provideViewerSnapshotRequestSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
