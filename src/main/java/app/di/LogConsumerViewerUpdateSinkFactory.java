/*
 * Hands out the Flowable of ViewerUpdate that EventStreamModule.provideViewerUpdateSink builds
 * from a LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() pulls both from their
 * providers and passes them to the static method, which refuses a null result.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ViewerUpdate;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerViewerUpdateSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<ViewerUpdate>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Supplies the envelope processor; the ViewerUpdate typing of the output comes from the
     * module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerViewerUpdateSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerViewerUpdateSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerViewerUpdateSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * checkNotNull raises a NullPointerException with the given message when the module yields
     * null, so the returned stream is never null.
     */
    public static io.reactivex.Flowable<ViewerUpdate> provideViewerUpdateSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<ViewerUpdate> provideViewerUpdateSink = EventStreamModule.provideViewerUpdateSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideViewerUpdateSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewerUpdateSink;
    }

    @Override
    public io.reactivex.Flowable<ViewerUpdate> get() {
        // Arguments evaluate left to right, so LogEventConsumers is fetched first; nothing is
        // cached, so every call repeats the module call.
        return provideViewerUpdateSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
