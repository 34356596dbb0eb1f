/*
 * Renews the session by posting the stored login token, then either installs the returned session
 * or logs the user out. A single flag stops a second refresh from starting while one is pending.
 * The flag is cleared when the request yields either a response or an error. Non-successful
 * responses are parsed into an ApiError whose message and code are reported before logout;
 * transport errors report an empty message and code 0 instead.
 */
package com.daldevo.user.session;

import android.util.Pair;

import com.daldevo.model.ApiError;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.model.retrofit.LoginTokenBody;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class AccessTokenRefresher {

    private final LoggedOutApiService api;
    private final ApiErrorParser apiErrorParser;
    private final SessionManager sessionManager;
    private final LogoutManager logoutManager;
    private final ErrorReporter errorReporter;

    /**
     * True from the moment a request is sent until its response or error callback runs; calls that
     * arrive meanwhile are dropped, not queued.
     */
    private boolean refreshRequestStarted;

    AccessTokenRefresher(LoggedOutApiService api,
                         ApiErrorParser apiErrorParser,
                         SessionManager sessionManager,
                         LogoutManager logoutManager,
                         ErrorReporter errorReporter) {
        this.api = api;
        this.apiErrorParser = apiErrorParser;
        this.sessionManager = sessionManager;
        this.logoutManager = logoutManager;
        this.errorReporter = errorReporter;
    }

    void refresh() {
        // A duplicate call during a pending refresh returns without logging or sending anything.
        if (refreshRequestStarted) {
            return;
        }

        ClientEventReporter.get().log("request_authRefreshAttempted");
        refreshRequestStarted = true;
        // The token is captured once, so the failure report describes the token that was actually
        // sent.
        final String loginToken = sessionManager.getLoginToken();
        // Both callbacks are delivered on the main thread.
        api.postLoginToken(new LoginTokenBody(loginToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<PhoneVerificationAuthResponse.InHouseAuthResponse>>() {
                            @Override
                            public void accept(Response<PhoneVerificationAuthResponse.InHouseAuthResponse> response) {
                                // Cleared first in both callbacks, so a later call can start a new
                                // refresh.
                                refreshRequestStarted = false;
                                // A successful status with a null body is handled as a failure.
                                if (response.isSuccessful() && NullableUtils.isNonNull(response.body())) {
                                    ClientEventReporter.get().log("request_authRefreshSucceeded");
                                    // Installing the session persists it, notifies session
                                    // listeners and rebuilds the user object graph through
                                    // SessionManager.
                                    sessionManager.setSession(response.body());

                                } else {
                                    // Logout on this path depends on the parser emitting an
                                    // ApiError, since only an onNext consumer is supplied.
                                    apiErrorParser.parse(response)
                                            .subscribe(
                                                    new Consumer<ApiError>() {
                                                        @Override
                                                        public void accept(ApiError apiError) {
                                                            onRefreshFailure(new AccessTokenRefresherException("Access token refresh failed"), loginToken, apiError.error(), apiError.errorCode());

                                                        }
                                                    }
                                            );
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                refreshRequestStarted = false;
                                // Network and other thrown errors carry no API error, so an empty
                                // message and code 0 are reported.
                                onRefreshFailure(throwable, loginToken, "", 0);
                            }
                        }
                );
    }

    /**
     * Every path that reaches here ends in a full logout, after the analytics event and the error
     * report.
     */
    private void onRefreshFailure(Throwable throwable, String loginToken, String apiError, int apiErrorCode) {
        ClientEventReporter.get().log("request_authRefreshFailed");
        // The token itself is a credential, so only report whether one was present
        errorReporter.report(throwable,
                Pair.create("apiError", apiError),
                Pair.create("apiErrorCode", apiErrorCode),
                Pair.create("loginTokenPresent", String.valueOf(loginToken != null && !loginToken.isEmpty()))
        );
        logoutManager.logout();
    }

    /**
     * Gives the reporter a throwable for HTTP failures, which have no exception of their own.
     */
    private class AccessTokenRefresherException extends Throwable {
        AccessTokenRefresherException(String message) {
            super(message);
        }
    }

}
