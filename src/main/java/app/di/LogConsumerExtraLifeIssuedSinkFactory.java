/*
 * Exposes the Flowable of ExtraLifeIssued that EventStreamModule.provideExtraLifeIssuedSink builds
 * from a LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() obtains both inputs
 * from their providers and delegates to the static provide method, which refuses to return null.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.ExtraLifeIssued;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerExtraLifeIssuedSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<ExtraLifeIssued>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Source of the envelope processor; the ExtraLifeIssued typing of the output comes from the
     * module, not from this field.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerExtraLifeIssuedSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerExtraLifeIssuedSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerExtraLifeIssuedSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException with the shown message if the module
     * returns null, so callers always get a non-null Flowable.
     */
    public static io.reactivex.Flowable<ExtraLifeIssued> provideExtraLifeIssuedSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<ExtraLifeIssued> provideExtraLifeIssuedSink = EventStreamModule.provideExtraLifeIssuedSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideExtraLifeIssuedSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideExtraLifeIssuedSink;
    }

    @Override
    public io.reactivex.Flowable<ExtraLifeIssued> get() {
        // Java's left-to-right argument order means LogEventConsumers is fetched first; nothing is
        // stored, so each call runs the module again.
        return provideExtraLifeIssuedSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
