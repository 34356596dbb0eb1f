package com.daldevo.network

import com.daldevo.model.ApiError
import com.daldevo.model.ApiErrorBody
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import retrofit2.Response

/**
 * Builds the Moshi adapter on every call. Returns null when there is no error body; malformed JSON
 * throws from fromJson.
 */
class ApiErrorParser @Inject constructor(private val moshi: Moshi) {
    fun parseApiError(response: Response<*>): ApiErrorBody? {
        val adapter: JsonAdapter<ApiErrorBody> = moshi.adapter(ApiErrorBody::class.java)
        return response.errorBody()?.let {
            // This reads the error body's source, so the error body cannot be read again
            // afterwards.
            adapter.fromJson(it.source())
        }
    }

    /**
     * The older generation's form (its Gson-based Java twin is not built): the error body as an
     * ApiError, empty when there is no body, ApiError.DEFAULT when it can't be read.
     */
    fun parse(response: Response<*>): Maybe<ApiError> = Maybe.create<ApiError> { emitter ->
        val responseBody = response.errorBody()
        if (responseBody == null || responseBody.contentLength() <= 0) emitter.onComplete()
        else emitter.onSuccess(ApiError.typeAdapter(Gson()).fromJson(responseBody.charStream()))
    }
        .onErrorReturnItem(ApiError.DEFAULT)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
}
