package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.HideWheel;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

/**
 * Supplies the HideWheel sink from EventStreamModule.provideHideWheelSink, built from
 * LogEventConsumers and an EventEnvelope collector.
 */
public final class LogConsumerHideWheelSinkFactory implements za.c<db.f_2<HideWheel>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public LogConsumerHideWheelSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerHideWheelSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerHideWheelSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * Static entry point usable without providers. The module result is null-checked before it is
     * handed back.
     */
    public static db.f_2<HideWheel> provideHideWheelSink(LogEventConsumers logEventConsumers, cc.c<EventEnvelope<?>> collector) {
        db.f_2<HideWheel> provideHideWheelSink = EventStreamModule.provideHideWheelSink(logEventConsumers, collector);
        za.f_2.c(provideHideWheelSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideHideWheelSink;
    }

    /**
     * Each call fetches consumers, then collector, and calls the module again. Nothing is stored
     * between calls.
     */
    @Override
    public db.f_2<HideWheel> get() {
        return provideHideWheelSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
