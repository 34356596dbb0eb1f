/*
 * Builds an HqxController for dagger by taking one value from each of its four providers and
 * passing them to the HqxController constructor.
 */
package com.daldevo.cameraroll;

import javax.inject.Provider;

import com.daldevo.game.GamePreferences;
import com.daldevo.model.BroadcastEnded;

/**
 * A new HqxController is built on every get() call and nothing is cached, so each call also asks all four
 * providers afresh.
 */
public final class HqxController_Factory implements dagger.internal.Factory<HqxController> {

    private final Provider<base.BaseActivity> configProvider;
    private final Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider;
    private final Provider<GamePreferences> gameProvider;
    private final Provider<Long> idProvider;

    public HqxController_Factory(
            Provider<base.BaseActivity> configProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider,
            Provider<GamePreferences> gameProvider,
            Provider<Long> idProvider
    ) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.gameProvider = gameProvider;
        this.idProvider = idProvider;
    }

    /**
     * Works the same as the constructor. It only stores the providers, so none is asked for a
     * value until get() runs.
     */
    public static HqxController_Factory create(
            Provider<base.BaseActivity> configProvider,
            Provider<io.reactivex.Flowable<BroadcastEnded>> storeProvider,
            Provider<GamePreferences> gameProvider,
            Provider<Long> idProvider
    ) {
        return new HqxController_Factory(configProvider, storeProvider, gameProvider, idProvider);
    }

    @Override
    public HqxController get() {
        // Java evaluates arguments left to right, so the providers are asked in field order.
        // idProvider's Long is unboxed, so a null from it throws NullPointerException.
        return new HqxController(configProvider.get(), storeProvider.get(), gameProvider.get(), idProvider.get().longValue());
    }
}
