package app.di;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import core.model.SystemClock2;

import javax.inject.Provider;

/**
 * The AnalyticsTracker comes from AppModule.provideClock, given a SystemClock2 and a Context. The
 * field named configProvider holds the SystemClock2 provider.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final Provider<SystemClock2> configProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(Provider<SystemClock2> configProvider, Provider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<SystemClock2> configProvider, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(configProvider, contextProvider);
    }

    /**
     * The SystemClock2 goes first and the Context second. The module result is null-checked before
     * it is returned.
     */
    public static AnalyticsTracker provideAnalyticsTracker(SystemClock2 systemClock2, Context context) {
        AnalyticsTracker provideClock = AppModule.provideClock(systemClock2, context);
        dagger.internal.Preconditions.checkNotNull(provideClock, "Cannot return null from a non-@Nullable @Provides method");
        return provideClock;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(this.configProvider.get(), this.contextProvider.get());
    }
}
