package app.di;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import core.model.SystemClock;

import javax.inject.Provider;

/**
 * The AnalyticsTracker comes from AppModule.provideClock, given a SystemClock and a Context.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final Provider<SystemClock> clockProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(Provider<SystemClock> clockProvider, Provider<Context> contextProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<SystemClock> clockProvider, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(clockProvider, contextProvider);
    }

    /**
     * The SystemClock goes first and the Context second. The module result is null-checked before
     * it is returned.
     */
    public static AnalyticsTracker provideAnalyticsTracker(SystemClock systemClock, Context context) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.provideClock(systemClock, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(this.clockProvider.get(), this.contextProvider.get());
    }
}
