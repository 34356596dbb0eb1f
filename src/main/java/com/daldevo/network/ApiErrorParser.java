/*
 * Turns the error body of a failed Retrofit response into an ApiError without blocking, returning
 * a Maybe that is delivered on the Android main thread.
 */
package com.daldevo.network;

import com.google.gson.Gson;
import com.daldevo.model.ApiError;
import com.daldevo.util.NullableUtils;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiErrorParser {
    private final Gson gson;

    ApiErrorParser(Gson gson) {
        this.gson = gson;
    }

    public Maybe<ApiError> parse(final Response<?> response) {
        return Maybe.<ApiError>create(emitter -> {
            final ResponseBody responseBody = response.errorBody();

            // A missing body, or a contentLength of zero or below, completes the Maybe empty
            // instead of emitting. OkHttp reports an unknown length as -1, so that case completes
            // empty too.
            if (NullableUtils.isNull(responseBody) || responseBody.contentLength() <= 0) {
                emitter.onComplete();
                return;
            }

            final ApiError apiError = gson.fromJson(responseBody.charStream(), ApiError.class);
            emitter.onSuccess(apiError);
        })
            .onErrorReturnItem(ApiError.DEFAULT)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
