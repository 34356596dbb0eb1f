/*
 * Turns the error body of a Retrofit response into an ApiError using Gson. The result is a Maybe
 * that reads on the IO scheduler and delivers on the Android main thread.
 */
package com.daldevo.network;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;
import com.daldevo.model.ApiError;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.util.NullChecks;

/**
 * Parses the error body of a response into an {@link ApiError}, falling back to {@link ApiError#DEFAULT}.
 */
@Deprecated
public class GsonResponseParser {

    private final Gson gson;

    @Inject GsonResponseParser(Gson gson) {
        this.gson = gson;
    }

    public io.reactivex.Maybe<ApiError> parseResponse(Response<?> response) {
        return io.reactivex.Maybe.<ApiError>create(emitter -> {
            final ResponseBody body = response.errorBody();

            // A missing body, or a length of zero or less, completes the Maybe empty. That
            // includes OkHttp's -1 for unknown length. defaultIfEmpty then substitutes
            // ApiError.DEFAULT.
            if (NullChecks.isNull(body) || body.contentLength() <= 0L) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(gson.fromJson(body.charStream(), ApiError.class));
            }

        }).defaultIfEmpty(ApiError.DEFAULT)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
    }
}
