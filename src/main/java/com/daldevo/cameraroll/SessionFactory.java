package com.daldevo.cameraroll;

import javax.inject.Provider;

import com.daldevo.game.GamePreferences;
import com.daldevo.model.BroadcastEnded;

/**
 * A new Award is built on every get() call and nothing is cached, so each call also asks all four
 * providers afresh.
 */
public final class SessionFactory implements za.c<Award> {

    private final Provider<oa.a> configProvider;
    private final Provider<db.f_2<BroadcastEnded>> storeProvider;
    private final Provider<GamePreferences> gameProvider;
    private final Provider<Long> idProvider;

    public SessionFactory(
            Provider<oa.a> configProvider,
            Provider<db.f_2<BroadcastEnded>> storeProvider,
            Provider<GamePreferences> gameProvider,
            Provider<Long> idProvider
    ) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.gameProvider = gameProvider;
        this.idProvider = idProvider;
    }

    public static SessionFactory create(
            Provider<oa.a> configProvider,
            Provider<db.f_2<BroadcastEnded>> storeProvider,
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
