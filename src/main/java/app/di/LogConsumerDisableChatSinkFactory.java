/*
 * Exposes the Flowable of DisableChat that EventStreamModule.provideDisableChatSink builds from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() draws both from their
 * providers and hands them to the static provide method, which refuses a null result.
 */
package app.di;

import com.daldevo.model.DisableChat;
import com.daldevo.model.EventEnvelope;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerDisableChatSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<DisableChat>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Source of the envelope processor; the module, not this factory, decides what reaches the
     * typed Flowable.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerDisableChatSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerDisableChatSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerDisableChatSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException with the given message when the module
     * returns null, so callers never receive null.
     */
    public static io.reactivex.Flowable<DisableChat> provideDisableChatSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<DisableChat> provideDisableChatSink = EventStreamModule.provideDisableChatSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideDisableChatSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideDisableChatSink;
    }

    @Override
    public io.reactivex.Flowable<DisableChat> get() {
        // Arguments run left to right, so LogEventConsumers is fetched first; nothing is cached,
        // so every call reruns the module.
        return provideDisableChatSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
