/*
 * Dagger factory that wraps the set of LogEventConsumer implementations in a LogEventConsumers
 * instance.
 */
package com.daldevo.observability;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogEventConsumers_Factory implements Factory<LogEventConsumers> {
    private final Provider<Set<LogEventConsumer>> logEventConsumersProvider;

    public LogEventConsumers_Factory(Provider<Set<LogEventConsumer>> logEventConsumersProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
    }

    public static LogEventConsumers_Factory create(Provider<Set<LogEventConsumer>> logEventConsumersProvider) {
        return new LogEventConsumers_Factory(logEventConsumersProvider);
    }

    @Override
    public LogEventConsumers get() {
        // The set is fetched on each get(), and holds whatever the graph's set binding contains at
        // that moment.
        return new LogEventConsumers(logEventConsumersProvider.get());
    }
}
