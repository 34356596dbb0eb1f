package app.di;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import core.model.SystemClock2;

import javax.inject.Provider;

/**
 * The AnalyticsTracker comes from AppModule.provideClock, given a SystemClock2 and a Context.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final Provider<SystemClock2> clockProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(Provider<SystemClock2> clockProvider, Provider<Context> contextProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<SystemClock2> clockProvider, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(clockProvider, contextProvider);
    }

    /**
     * The SystemClock2 goes first and the Context second. The module result is null-checked before
     * it is returned.
     */
    public static AnalyticsTracker provideAnalyticsTracker(SystemClock2 systemClock2, Context context) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.provideClock(systemClock2, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(this.clockProvider.get(), this.contextProvider.get());
    }
}
