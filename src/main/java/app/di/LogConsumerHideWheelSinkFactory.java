/*
 * Hands out the Flowable of HideWheel that EventStreamModule.provideHideWheelSink creates from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() pulls both from their
 * providers and passes them to the static method, which rejects a null result.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.HideWheel;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerHideWheelSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<HideWheel>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Supplies the envelope processor; which HideWheel items reach the output is settled inside
     * the module.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerHideWheelSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerHideWheelSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerHideWheelSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * A null from the module makes checkNotNull throw a NullPointerException with the given
     * message instead of returning null.
     */
    public static io.reactivex.Flowable<HideWheel> provideHideWheelSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<HideWheel> provideHideWheelSink = EventStreamModule.provideHideWheelSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideHideWheelSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideHideWheelSink;
    }

    @Override
    public io.reactivex.Flowable<HideWheel> get() {
        // LogEventConsumers is requested before the processor, since arguments run left to right;
        // no caching, so every call reinvokes the module.
        return provideHideWheelSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
