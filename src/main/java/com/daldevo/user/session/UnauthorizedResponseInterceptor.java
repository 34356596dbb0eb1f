package com.daldevo.user.session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Starts an access token refresh when a response comes back 401; the response itself is returned
 * unchanged.
 */
public class UnauthorizedResponseInterceptor implements Interceptor {

    private final AccessTokenRefresher accessTokenRefresher;

    UnauthorizedResponseInterceptor(AccessTokenRefresher accessTokenRefresher) {
        this.accessTokenRefresher = accessTokenRefresher;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            accessTokenRefresher.refresh();
        }
        return response;
    }
}
