/*
 * Keeps the signed-in user's Config. start loads the JSON held by UserConfigPreferences, and fetch
 * asks AuthedApiService for a fresh copy, stores it and pushes it into the behavior processor that
 * get returns. Failed requests are reported through ErrorReporter. One network call feeds a
 * success branch and a failure branch. reset, run by release, cancels a running fetch and clears
 * the stored config.
 */
package com.daldevo.config;

import android.util.Pair;

import com.google.gson.Gson;
import com.daldevo.common.BaseCachingRepository;
import com.daldevo.function.PredicateUtils;
import com.daldevo.model.config.Config;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserConfigPreferences;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;

import retrofit2.Response;

public class UserConfigRepository extends BaseCachingRepository<Config> {

    private final ApiErrorParser apiErrorParser;
    private final AuthedApiService api;
    private final ErrorReporter errorReporter;
    private final Gson gson;
    private final UserConfigPreferences userConfigPreferences;
    private final CompositeDisposable fetchDisposables = new CompositeDisposable();

    public UserConfigRepository(final AuthedApiService api,
                                final UserConfigPreferences userConfigPreferences,
                                final ApiErrorParser apiErrorParser,
                                final Gson gson,
                                final ErrorReporter errorReporter) {
        this.api = api;
        this.userConfigPreferences = userConfigPreferences;
        this.apiErrorParser = apiErrorParser;
        this.gson = gson;
        this.errorReporter = errorReporter;
    }

    @Override
    protected Config cachedItem() {
        // A blank stored value falls back to an empty Config; malformed JSON throws, and start
        // replaces it with defaultItem.
        final String cachedUser = userConfigPreferences.getJson();

        return StringUtils.isNonEmpty(cachedUser) ?
                gson.fromJson(cachedUser, Config.class) :
                defaultItem();
    }

    @Override
    protected Config defaultItem() {
        return new Config(); // the built Kotlin Config: its no-argument form is the default config
    }

    @Override
    protected void reset() {
        fetchDisposables.clear();
        userConfigPreferences.reset();
    }

    @Override
    protected void saveItem(Config item) {
        userConfigPreferences.save(item);
    }

    public void fetch() {
        // publish lets both branches below share one request; a network error is reported with
        // code 0 and replaced by ApiConstants.ERROR_RESPONSE, so the stream carries a Response
        // instead of ending with an error.
        final ConnectableFlowable<Response<Config>> response =
                api.getConfig()
                        .doOnError(e -> reportError(e, "Config request error", 0))
                        .onErrorReturnItem(ObjectUtils.cast(ApiConstants.ERROR_RESPONSE))
                        .publish();

        // Success branch: a 2xx response with a body is stored synchronously on the emitting
        // thread, then emitted to get subscribers, without going through save.
        response.filter(Response::isSuccessful)
                .filter(r -> NullableUtils.isNonNull(r.body()))
                .map(Response::body)
                .doOnNext(this::saveItem)
                .subscribe(behaviorProcessor::onNext);

        // Failure branch: a non-2xx response with an error body is parsed, and each parsed error
        // is reported with its message and code under a UserConfigRepositoryException.
        response.filter(PredicateUtils.not(Response::isSuccessful))
                .filter(r -> NullableUtils.isNonNull(r.errorBody()))
                .flatMapMaybe(apiErrorParser::parse)
                .subscribe(
                        e -> reportError(
                                new UserConfigRepositoryException("User config fetch failed"),
                                e.error(),
                                e.errorCode()
                        )
                );

        // Connecting only after both branches subscribe means neither misses the single response;
        // reset clears this connection's disposable.
        fetchDisposables.add(response.connect());
    }

    private void reportError(final Throwable throwable,
                             final String error,
                             final int errorCode) {
        errorReporter.report(
                throwable,
                Pair.create("apiError", error),
                Pair.create("apiErrorCode", errorCode)
        );
    }

    private class UserConfigRepositoryException extends Throwable {

        UserConfigRepositoryException(final String message) {
            super(message);
        }
    }
}
