package com.daldevo.network

import android.content.Context
import com.daldevo.hq.R
import javax.inject.Inject

class DatadogUrlProvider @Inject constructor(private val context: Context) : javax.inject.Provider<String> {
  /**
   * The string is resolved on every get(), so the current resource configuration applies.
   * The system property hq.datadog.url points it at another host (the stand-in backend), as hq.api.url does for the API.
   */
  override fun get(): String = context.getString(R.string.datadog_api_url)
      .let { System.getProperty("hq.datadog.url") ?: it }
}
