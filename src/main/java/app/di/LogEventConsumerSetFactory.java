/*
 * Builds the Set of LogEventConsumer that AppModule.provideLogEventConsumers makes from a
 * CrashlyticsLogEventConsumer and a WatchdogLogEventConsumer. get() takes one of each from its
 * provider and passes them, Crashlytics first, to the static method, which rejects a null set.
 */
package app.di;

import com.daldevo.observability.CrashlyticsLogEventConsumer;
import com.daldevo.observability.LogEventConsumer;
import com.daldevo.observability.WatchdogLogEventConsumer;

import java.util.Set;

import javax.inject.Provider;

public final class LogEventConsumerSetFactory implements dagger.internal.Factory<Set<LogEventConsumer>> {
    private final Provider<CrashlyticsLogEventConsumer> crashlyticsConsumerProvider;
    private final Provider<WatchdogLogEventConsumer> watchdogConsumerProvider;

    public LogEventConsumerSetFactory(Provider<CrashlyticsLogEventConsumer> crashlyticsConsumerProvider, Provider<WatchdogLogEventConsumer> watchdogConsumerProvider) {
        this.crashlyticsConsumerProvider = crashlyticsConsumerProvider;
        this.watchdogConsumerProvider = watchdogConsumerProvider;
    }

    public static LogEventConsumerSetFactory create(Provider<CrashlyticsLogEventConsumer> crashlyticsConsumerProvider, Provider<WatchdogLogEventConsumer> watchdogConsumerProvider) {
        return new LogEventConsumerSetFactory(crashlyticsConsumerProvider, watchdogConsumerProvider);
    }

    /**
     * The set holds whatever the module builds; this method adds no consumers of its own and only
     * checks for null, throwing a NullPointerException if the module returns null.
     */
    public static Set<LogEventConsumer> provideLogEventConsumerSet(CrashlyticsLogEventConsumer crashlyticsConsumer, WatchdogLogEventConsumer watchdogConsumer) {
        Set<LogEventConsumer> provideLogEventConsumers = AppModule.provideLogEventConsumers(crashlyticsConsumer, watchdogConsumer);
        dagger.internal.Preconditions.checkNotNull(provideLogEventConsumers, "Cannot return null from a non-@Nullable @Provides method");
        return provideLogEventConsumers;
    }

    @Override
    public Set<LogEventConsumer> get() {
        // Each get() calls both providers and the module anew; nothing in this factory caches the
        // set.
        return provideLogEventConsumerSet(this.crashlyticsConsumerProvider.get(), this.watchdogConsumerProvider.get());
    }
}
