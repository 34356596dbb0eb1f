/*
 * Supplies ApiBaseUrlProvider instances to the Dagger graph. The provider takes no dependencies,
 * so create() returns one shared factory.
 */
package com.daldevo.network;

import dagger.internal.Factory;

public final class ApiBaseUrlProviderFactory implements Factory<ApiBaseUrlProvider> {
    private static final ApiBaseUrlProviderFactory INSTANCE = new ApiBaseUrlProviderFactory();

    public static ApiBaseUrlProviderFactory create() {
        return INSTANCE;
    }

    @Override
    public ApiBaseUrlProvider get() {
        return new ApiBaseUrlProvider();
    }

}
