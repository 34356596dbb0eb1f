/*
 * Hands out the Flowable of EndRound that EventStreamModule.provideEndRoundSink derives from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() pulls both inputs from their
 * providers and passes them to the static method, which rejects null.
 */
package app.di;

import com.daldevo.model.EndRound;
import com.daldevo.model.EventEnvelope;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerEndRoundSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<EndRound>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Supplies the envelope processor; how EndRound items are obtained from it is decided inside
     * the module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerEndRoundSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerEndRoundSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerEndRoundSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException carrying the message,
     * so the returned Flowable is never null.
     */
    public static io.reactivex.Flowable<EndRound> provideEndRoundSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<EndRound> provideEndRoundSink = EventStreamModule.provideEndRoundSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideEndRoundSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideEndRoundSink;
    }

    @Override
    public io.reactivex.Flowable<EndRound> get() {
        // LogEventConsumers is fetched before the processor because Java evaluates arguments left
        // to right; each call invokes the module anew.
        return provideEndRoundSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
