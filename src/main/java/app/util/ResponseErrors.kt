package app.util

import okhttp3.ResponseBody

/**
 * Which failed responses get reported: those that carry an error body.
 */
object ResponseErrors {
    fun isReportable(errorBody: ResponseBody?): Boolean = errorBody != null
}
