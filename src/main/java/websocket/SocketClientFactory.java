/*
 * Dagger factory for WebSocketManager: it holds thirteen providers and, on every get(), resolves
 * each one once and passes the results to a new manager. Nothing is cached here, so whether two
 * managers share a clock, parser, event bus or logger depends on how each provider is scoped.
 * create is a static shorthand that forwards its arguments unchanged.
 */
package websocket;

import com.daldevo.model.SocketMessage;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.NonFatalErrorConsumers;

import config.UserConfigRepository;

import core.model.SystemClock;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link WebSocketManager}.
 */
public final class SocketClientFactory implements Factory<WebSocketManager> {

    /**
     * Field names do not follow the types they hold, so match each field to its argument by type.
     * For example, contextProvider supplies the SystemClock, pollerProvider the SocketEventLogger,
     * viewModelProvider the SocketAnalyticsReporter and sessionProvider the ConnectionEvents.
     */
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<SystemClock> contextProvider;
    /**
     * Supplies the PublishProcessor of SocketMessage values handed to the manager; the provider
     * decides whether every manager gets the same processor.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<SocketMessage<?>>> eventBusProvider;
    private final Provider<UserConfigRepository> socketClientProvider;
    private final Provider<NetworkConnectivity> networkClientProvider;
    private final Provider<WebSocketBase> repositoryProvider;
    private final Provider<DatadogReporter> datadogReporterProvider;
    private final Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider;
    private final Provider<SocketEventLogger> pollerProvider;

    private final Provider<SocketMessageParser> socketMessageParserProvider;

    private final Provider<SocketAnalyticsReporter> viewModelProvider;
    private final Provider<SocketEnvPreferences> injectorProvider;
    private final Provider<ConnectionEvents> sessionProvider;

    /**
     * Parameter and field names cross for two providers: the parameter socketClientProvider,
     * holding NetworkConnectivity, is stored in networkClientProvider, and the parameter
     * networkClientProvider, holding UserConfigRepository, is stored in socketClientProvider. The
     * types keep these assignments consistent.
     */
    public SocketClientFactory(Provider<SystemClock> contextProvider,
                               Provider<NetworkConnectivity> socketClientProvider,
                               Provider<DatadogReporter> datadogReporterProvider,
                               Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
                               Provider<com.google.gson.Gson> gsonProvider,
                               Provider<io.reactivex.processors.PublishProcessor<SocketMessage<?>>> eventBusProvider,
                               Provider<SocketMessageParser> socketMessageParserProvider,
                               Provider<UserConfigRepository> networkClientProvider,
                               Provider<WebSocketBase> repositoryProvider,
                               Provider<SocketEventLogger> pollerProvider,
                               Provider<SocketAnalyticsReporter> viewModelProvider,
                               Provider<SocketEnvPreferences> injectorProvider,
                               Provider<ConnectionEvents> sessionProvider) {
        this.contextProvider = contextProvider;
        this.networkClientProvider = socketClientProvider;
        this.datadogReporterProvider = datadogReporterProvider;
        this.nonFatalErrorConsumersProvider = nonFatalErrorConsumersProvider;
        this.gsonProvider = gsonProvider;
        this.eventBusProvider = eventBusProvider;
        this.socketMessageParserProvider = socketMessageParserProvider;
        this.socketClientProvider = networkClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.pollerProvider = pollerProvider;
        this.viewModelProvider = viewModelProvider;
        this.injectorProvider = injectorProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Takes the same thirteen providers in the same order as the constructor. Every parameter has
     * a distinct type, so a call with arguments out of order fails to compile rather than wiring
     * the wrong dependency.
     */
    public static SocketClientFactory create(Provider<SystemClock> contextProvider,
                                             Provider<NetworkConnectivity> socketClientProvider,
                                             Provider<DatadogReporter> datadogReporterProvider,
                                             Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
                                             Provider<com.google.gson.Gson> gsonProvider,
                                             Provider<io.reactivex.processors.PublishProcessor<SocketMessage<?>>> eventBusProvider,
                                             Provider<SocketMessageParser> socketMessageParserProvider,
                                             Provider<UserConfigRepository> networkClientProvider,
                                             Provider<WebSocketBase> repositoryProvider,
                                             Provider<SocketEventLogger> pollerProvider,
                                             Provider<SocketAnalyticsReporter> viewModelProvider,
                                             Provider<SocketEnvPreferences> injectorProvider,
                                             Provider<ConnectionEvents> sessionProvider) {
        return new SocketClientFactory(contextProvider, socketClientProvider, datadogReporterProvider,
                nonFatalErrorConsumersProvider, gsonProvider, eventBusProvider, socketMessageParserProvider,
                networkClientProvider, repositoryProvider, pollerProvider, viewModelProvider,
                injectorProvider, sessionProvider);
    }

    /**
     * Arguments follow this factory's constructor order, so the NetworkConnectivity goes second
     * and the UserConfigRepository eighth, whatever their field names suggest. Each call yields a
     * new manager.
     */
    @Override
    public WebSocketManager get() {
        return new WebSocketManager(contextProvider.get(), networkClientProvider.get(), datadogReporterProvider.get(),
                nonFatalErrorConsumersProvider.get(), gsonProvider.get(), eventBusProvider.get(),
                socketMessageParserProvider.get(), socketClientProvider.get(), repositoryProvider.get(),
                pollerProvider.get(), viewModelProvider.get(), injectorProvider.get(),
                sessionProvider.get());
    }
}
