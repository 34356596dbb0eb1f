/*
 * Produces a Set of LogEventConsumer by handing an existing consumer set and a
 * TelemetryLogEventConsumer to ServiceModule.provideUserLogEventConsumers. The incoming set is an
 * input to this factory, not its own output. get() fetches it and the telemetry consumer, then the
 * static method calls the module and rejects null.
 */
package app.di;

import com.daldevo.observability.LogEventConsumer;
import com.daldevo.observability.TelemetryLogEventConsumer;

import java.util.Set;

import javax.inject.Provider;

public final class TelemetryConsumerSetFactory implements dagger.internal.Factory<Set<LogEventConsumer>> {
    private final Provider<Set<LogEventConsumer>> consumerSetProvider;
    private final Provider<TelemetryLogEventConsumer> telemetryConsumerProvider;

    public TelemetryConsumerSetFactory(Provider<Set<LogEventConsumer>> consumerSetProvider, Provider<TelemetryLogEventConsumer> telemetryConsumerProvider) {
        this.consumerSetProvider = consumerSetProvider;
        this.telemetryConsumerProvider = telemetryConsumerProvider;
    }

    public static TelemetryConsumerSetFactory create(Provider<Set<LogEventConsumer>> consumerSetProvider, Provider<TelemetryLogEventConsumer> telemetryConsumerProvider) {
        return new TelemetryConsumerSetFactory(consumerSetProvider, telemetryConsumerProvider);
    }

    /**
     * How the telemetry consumer is combined with consumerSet is up to the module; this method
     * forwards both, the set first, and null-checks the result.
     */
    public static Set<LogEventConsumer> provideTelemetryConsumerSet(Set<LogEventConsumer> consumerSet, TelemetryLogEventConsumer telemetryConsumer) {
        Set<LogEventConsumer> provideUserLogEventConsumers = ServiceModule.provideUserLogEventConsumers(consumerSet, telemetryConsumer);
        dagger.internal.Preconditions.checkNotNull(provideUserLogEventConsumers, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserLogEventConsumers;
    }

    @Override
    public Set<LogEventConsumer> get() {
        // The set provider is queried before the telemetry provider, following left-to-right
        // argument order; each call reruns the module with nothing cached.
        return provideTelemetryConsumerSet(this.consumerSetProvider.get(), this.telemetryConsumerProvider.get());
    }
}
