package com.daldevo.cameraroll;

import javax.inject.Provider;

import com.daldevo.game.GamePreferences;
import com.daldevo.model.BroadcastEnded;

/**
 * A new Award is built on every get() call and nothing is cached, so each call also asks all four
 * providers afresh.
 */
public final class SessionFactory implements dagger.internal.Factory<Award> {

    private final Provider<com.trello.rxlifecycle2.components.support.RxAppCompatActivity> configProvider;
    private final Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider;
    private final Provider<GamePreferences> gameProvider;
    private final Provider<Long> idProvider;

    public SessionFactory(
            Provider<com.trello.rxlifecycle2.components.support.RxAppCompatActivity> configProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider,
            Provider<GamePreferences> gameProvider,
            Provider<Long> idProvider
    ) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.gameProvider = gameProvider;
        this.idProvider = idProvider;
    }

    public static SessionFactory create(
            Provider<com.trello.rxlifecycle2.components.support.RxAppCompatActivity> configProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider,
            Provider<GamePreferences> gameProvider,
            Provider<Long> idProvider
    ) {
        return new SessionFactory(configProvider, storeProvider, gameProvider, idProvider);
    }

    @Override
    public Award get() {
        // Providers are queried in argument order. A null from idProvider throws
        // NullPointerException at longValue().
        return new Award(configProvider.get(), storeProvider.get(), gameProvider.get(), idProvider.get().longValue());
    }
}
