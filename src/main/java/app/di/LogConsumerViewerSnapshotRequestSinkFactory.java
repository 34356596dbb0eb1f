/*
 * Exposes the Flowable of ViewerSnapshotRequest that
 * EventStreamModule.provideViewerSnapshotRequestSink creates from a LogEventConsumers and a
 * PublishProcessor of EventEnvelope<?>. get() obtains both inputs from their providers and
 * delegates to the static provide method, which rejects a null result.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerSnapshotRequest;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerViewerSnapshotRequestSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<ViewerSnapshotRequest>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Source of the envelope processor; how ViewerSnapshotRequest items are taken from it is left
     * to the module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerSnapshotRequestSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerSnapshotRequestSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerSnapshotRequestSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the shown
     * message rather than passing null on.
     */
    public static io.reactivex.Flowable<ViewerSnapshotRequest> provideViewerSnapshotRequestSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<ViewerSnapshotRequest> provideViewerSnapshotRequestSink = EventStreamModule.provideViewerSnapshotRequestSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideViewerSnapshotRequestSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerSnapshotRequestSink;
    }

    @Override
    public io.reactivex.Flowable<ViewerSnapshotRequest> get() {
        // LogEventConsumers is requested before the processor, since Java evaluates arguments left
        // to right; no result is cached, so each get() invokes the module again.
        return provideViewerSnapshotRequestSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
