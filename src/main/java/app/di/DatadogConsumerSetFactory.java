/*
 * Builds a Set of ScopeCreatedListener by passing an AuthTokenRefresher, a Context, a
 * DatadogMetricConsumerUser and a SessionManager to ServiceModule.provideSupportScopes. The static
 * provide method does the work, and get() only fetches the four inputs from their providers first.
 */
package app.di;

import android.content.Context;

import session.auth.AuthTokenRefresher;
import session.auth.SessionManager;

import com.daldevo.observability.DatadogMetricConsumerUser;

import java.util.Set;

import javax.inject.Provider;

public final class DatadogConsumerSetFactory implements dagger.internal.Factory<Set<ScopeCreatedListener>> {
    /**
     * Supplies the AuthTokenRefresher that goes first in the module call.
     */
    private final Provider<AuthTokenRefresher> datadogSettingsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DatadogMetricConsumerUser> userProvider;
    private final Provider<SessionManager> loggerProvider;

    public DatadogConsumerSetFactory(Provider<AuthTokenRefresher> datadogSettingsProvider, Provider<Context> contextProvider, Provider<DatadogMetricConsumerUser> userProvider, Provider<SessionManager> loggerProvider) {
        this.datadogSettingsProvider = datadogSettingsProvider;
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DatadogConsumerSetFactory create(Provider<AuthTokenRefresher> datadogSettingsProvider, Provider<Context> contextProvider, Provider<DatadogMetricConsumerUser> userProvider, Provider<SessionManager> loggerProvider) {
        return new DatadogConsumerSetFactory(datadogSettingsProvider, contextProvider, userProvider, loggerProvider);
    }

    /**
     * The argument order must match ServiceModule.provideSupportScopes: refresher, context, user,
     * session manager. checkNotNull turns a null set from the module into a NullPointerException,
     * so callers never receive null.
     */
    public static Set<ScopeCreatedListener> provideDatadogConsumerSet(AuthTokenRefresher datadogSettings, Context context, DatadogMetricConsumerUser user, SessionManager logger) {
        Set<ScopeCreatedListener> provideSupportScopes = ServiceModule.provideSupportScopes(datadogSettings, context, user, logger);
        dagger.internal.Preconditions.checkNotNull(provideSupportScopes, "Cannot return null from a non-@Nullable @Provides method");
        return provideSupportScopes;
    }

    @Override
    public Set<ScopeCreatedListener> get() {
        // Java evaluates arguments left to right, so the providers are queried in field order;
        // nothing is cached, so each get() runs the module method again.
        return provideDatadogConsumerSet(this.datadogSettingsProvider.get(), this.contextProvider.get(), this.userProvider.get(), this.loggerProvider.get());
    }
}
