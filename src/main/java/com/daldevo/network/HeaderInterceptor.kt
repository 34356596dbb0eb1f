/*
 * Adds client and locale headers to each request this OkHttp interceptor handles. It sends a fixed
 * Android client string as both User-Agent and x-hq-client, plus the current locale's country and
 * language from CountryUtils and the default time-zone id.
 */
package com.daldevo.network

import java.io.IOException
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import app.util.CountryUtils

class HeaderInterceptor @Inject constructor(
  private val countryUtils: CountryUtils
) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val userAgent = "Android/" + "1.53.3"
    val requestBuilder = chain.request()
        .newBuilder()
        .addHeader("User-Agent", userAgent)
        .addHeader("x-hq-client", userAgent)
        .addHeader("x-hq-country", countryUtils.currentLocale().country)
        .addHeader("x-hq-lang", countryUtils.currentLocale().language)
        .addHeader("x-hq-timezone", TimeZone.getDefault().id)

    val request = requestBuilder.build()
    return chain.proceed(request)
  }
}
