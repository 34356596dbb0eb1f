/*
 * Dagger factory that builds a BroadcastMessageSender from five providers. The field names do not
 * follow their types: settingsProvider supplies the EventDispatcher, dependencyProvider the
 * WebSocketManager and repositoryProvider the ChatStateSupplier.
 */
package websocket;

import analytics.EventDispatcher;
import app.ads.ChatStateSupplier;
import com.daldevo.game.GameType;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<BroadcastMessageSender> {
    private final Provider<EventDispatcher> settingsProvider;

    private final Provider<WebSocketManager> dependencyProvider;

    private final Provider<GameType> gameTypeProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<ChatStateSupplier> repositoryProvider;

    public SessionFactory(Provider<EventDispatcher> provider, Provider<WebSocketManager> provider2, Provider<GameType> provider3, Provider<Moshi> provider4, Provider<ChatStateSupplier> provider5) {
        this.settingsProvider = provider;
        this.dependencyProvider = provider2;
        this.gameTypeProvider = provider3;
        this.moshiProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static SessionFactory create(Provider<EventDispatcher> provider, Provider<WebSocketManager> provider2, Provider<GameType> provider3, Provider<Moshi> provider4, Provider<ChatStateSupplier> provider5) {
        return new SessionFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public BroadcastMessageSender get() {
        // Each get asks all five providers again and passes their values in constructor order:
        // dispatcher, WebSocketManager, GameType, Moshi, ChatStateSupplier.
        return new BroadcastMessageSender(this.settingsProvider.get(), this.dependencyProvider.get(), this.gameTypeProvider.get(), this.moshiProvider.get(), this.repositoryProvider.get());
    }
}
