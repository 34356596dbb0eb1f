package app.di;

import com.daldevo.model.DisableChat;
import com.daldevo.model.EventEnvelope;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the DisableChat sink from EventStreamModule.provideDisableChatSink, given
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerDisableChatSinkFactory implements za.c<db.f_2<DisableChat>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerDisableChatSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerDisableChatSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerDisableChatSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Static, so callers that already hold both values can build the sink without providers. The
     * null check runs before the return.
     */
    public static db.f_2<DisableChat> provideDisableChatSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<DisableChat> provideDisableChatSink = EventStreamModule.provideDisableChatSink(logEventConsumers, collector);
        za.f_2.c(provideDisableChatSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideDisableChatSink;
    }

    /**
     * Both providers are queried afresh on each call, consumers first. Any scoping comes from
     * them, not from this class.
     */
    @Override
    public db.f_2<DisableChat> get() {
        return provideDisableChatSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
