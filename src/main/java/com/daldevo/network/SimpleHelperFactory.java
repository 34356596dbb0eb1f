package com.daldevo.network;

import dagger.internal.Factory;

public final class SimpleHelperFactory implements Factory<ApiBaseUrlProvider> {
    /**
     * Holds no state, so create() always hands back this one instance.
     */
    private static final SimpleHelperFactory INSTANCE = new SimpleHelperFactory();

    public static SimpleHelperFactory create() {
        return INSTANCE;
    }

    @Override
    public ApiBaseUrlProvider get() {
        return new ApiBaseUrlProvider();
    }

}
