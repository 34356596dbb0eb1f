/*
 * Supplies the Flowable of ViewerEvent that EventStreamModule.provideViewerEventSink builds from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() fetches both from their
 * providers and forwards them to the static provide method, which refuses null.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerEvent;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerViewerEventSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<ViewerEvent>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Provides the envelope processor; the module, not this factory, decides what reaches the
     * ViewerEvent stream.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerEventSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerEventSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerEventSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException with the given message if the module
     * yields null, so callers always receive a Flowable.
     */
    public static io.reactivex.Flowable<ViewerEvent> provideViewerEventSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<ViewerEvent> provideViewerEventSink = EventStreamModule.provideViewerEventSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideViewerEventSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerEventSink;
    }

    @Override
    public io.reactivex.Flowable<ViewerEvent> get() {
        // Arguments run left to right, so LogEventConsumers is fetched first; with nothing cached,
        // each call reruns the module.
        return provideViewerEventSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
