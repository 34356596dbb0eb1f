package com.daldevo.network

import javax.inject.Inject

/**
 * Retrofit requires a base URL whose path ends in "/", so keep the trailing slash.
 * The system property hq.api.url points it at another host (the stand-in backend).
 */
class ApiBaseUrlProvider @Inject constructor() : javax.inject.Provider<String> {
    override fun get(): String = System.getProperty("hq.api.url", "https://api-quiz.hype.space/")
}
