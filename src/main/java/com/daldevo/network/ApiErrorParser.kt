package com.daldevo.network

import com.daldevo.model.ApiErrorKt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import retrofit2.Response

/**
 * Builds the Moshi adapter on every call. Returns null when there is no error body; malformed JSON
 * throws from fromJson.
 */
class ApiErrorParser @Inject constructor(private val moshi: Moshi) {
    fun parseApiError(response: Response<*>): ApiErrorKt? {
        val adapter: JsonAdapter<ApiErrorKt> = moshi.adapter(ApiErrorKt::class.java)
        return response.errorBody()?.let {
            // This reads the error body's source, so the error body cannot be read again
            // afterwards.
            adapter.fromJson(it.source())
        }
    }
}
