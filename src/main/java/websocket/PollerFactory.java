/*
 * Dagger factory that builds a new SocketEventLogger on every get(), taking the log-event
 * consumers from its provider at that moment; create is a static shorthand for the constructor.
 */
package websocket;

import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link SocketEventLogger}.
 */
public final class PollerFactory implements Factory<SocketEventLogger> {

    private final Provider<LogEventConsumers> logEventConsumersProvider;

    public PollerFactory(Provider<LogEventConsumers> logEventConsumersProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
    }

    public static PollerFactory create(Provider<LogEventConsumers> logEventConsumersProvider) {
        return new PollerFactory(logEventConsumersProvider);
    }

    @Override
    public SocketEventLogger get() {
        return new SocketEventLogger(logEventConsumersProvider.get());
    }
}
