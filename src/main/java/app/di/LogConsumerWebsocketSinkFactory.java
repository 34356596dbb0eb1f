/*
 * Supplies the Flowable of SurveyResults that EventStreamModule.provideWebsocketSink makes from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() fetches both inputs from
 * their providers and hands them to the static provide method, which rejects null.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.websocket.SurveyResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerWebsocketSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<SurveyResults>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Provides the envelope processor; which SurveyResults items reach the output is decided
     * inside the module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerWebsocketSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerWebsocketSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerWebsocketSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException with the shown message when the module
     * returns null, so callers never get a null SurveyResults stream.
     */
    public static io.reactivex.Flowable<SurveyResults> provideWebsocketSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<SurveyResults> provideWebsocketSink = EventStreamModule.provideWebsocketSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideWebsocketSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideWebsocketSink;
    }

    @Override
    public io.reactivex.Flowable<SurveyResults> get() {
        // LogEventConsumers is requested first because of left-to-right argument evaluation; each
        // call runs the module again with no caching.
        return provideWebsocketSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
