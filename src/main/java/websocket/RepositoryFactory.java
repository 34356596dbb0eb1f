/*
 * Dagger factory that builds a SocketAnalyticsReporter from four providers. The field names do not
 * match what they hold: settingsProvider supplies the EventDispatcher and gameServiceProvider
 * supplies the GamePreferences.
 */
package websocket;

import analytics.EventDispatcher;
import com.daldevo.game.GamePreferences;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.observability.DatadogReporter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<SocketAnalyticsReporter> {
    private final Provider<EventDispatcher> settingsProvider;

    private final Provider<GamePreferences> gameServiceProvider;

    private final Provider<DatadogReporter> reporterProvider;

    private final Provider<NetworkConnectivity> networkProvider;

    public RepositoryFactory(Provider<EventDispatcher> provider, Provider<GamePreferences> provider2, Provider<DatadogReporter> provider3, Provider<NetworkConnectivity> provider4) {
        this.settingsProvider = provider;
        this.gameServiceProvider = provider2;
        this.reporterProvider = provider3;
        this.networkProvider = provider4;
    }

    public static RepositoryFactory create(Provider<EventDispatcher> provider, Provider<GamePreferences> provider2, Provider<DatadogReporter> provider3, Provider<NetworkConnectivity> provider4) {
        return new RepositoryFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SocketAnalyticsReporter get() {
        // Arguments follow the constructor's order: dispatcher, game preferences, Datadog
        // reporter, connectivity. Every get asks each provider again and returns a new reporter.
        return new SocketAnalyticsReporter(this.settingsProvider.get(), this.gameServiceProvider.get(), this.reporterProvider.get(), this.networkProvider.get());
    }
}
