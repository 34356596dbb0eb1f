/*
 * Builds the user-level objects: a Retrofit AuthedApiService whose requests carry the session's
 * bearer token plus two more interceptors, and the user and user-config repositories, each started
 * before it is returned. The provider factories in this package call these methods with their
 * dependencies.
 */
package com.daldevo.injection;

import com.google.gson.Gson;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.StkHeaderInterceptor;
import com.daldevo.user.UserConfigPreferences;
import com.daldevo.user.UserPreferences;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UnauthorizedResponseInterceptor;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.reporting.ErrorReporter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class UserModule {

    AuthedApiService provideAuthenticatedApiService(Retrofit.Builder builder,
                                                    OkHttpClient.Builder clientBuilder,
                                                    SessionManager sessionManager,
                                                    ApiUrlSupplier apiUrlSupplier,
                                                    UnauthorizedResponseInterceptor unauthorizedResponseInterceptor,
                                                    StkHeaderInterceptor stkHeaderInterceptor) {
        // The lambda runs for each request, so the token is read from SessionManager at send time,
        // not when the client is built. OkHttp applies these interceptors in the order they are
        // added, so the later two already see the request with its Authorization header.
        OkHttpClient client = clientBuilder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + sessionManager.getAccessToken())
                        .build()))
                .addInterceptor(unauthorizedResponseInterceptor)
                .addInterceptor(stkHeaderInterceptor)
                .build();
        // The base URL is read from ApiUrlSupplier once, when this service is created.
        return builder.baseUrl(apiUrlSupplier.get()).client(client).build().create(AuthedApiService.class);
    }

    UserRepository provideUserRepository(UserPreferences userPreferences, Gson gson, SessionManager sessionManager) {
        // start() is called on the new repository before it is handed out, and its result goes
        // through ObjectUtils.cast to match the return type.
        return ObjectUtils.cast(new UserRepository(userPreferences, gson, sessionManager).start());
    }

    UserConfigRepository provideUserConfigRepository(AuthedApiService apiService, UserConfigPreferences userConfigPreferences, ApiErrorParser apiErrorParser, Gson gson, ErrorReporter errorReporter) {
        return ObjectUtils.cast(new UserConfigRepository(apiService, userConfigPreferences, apiErrorParser, gson, errorReporter).start());
    }
}
