package com.daldevo.network

import javax.inject.Inject

/**
 * Retrofit requires a base URL whose path ends in "/", so keep the trailing slash.
 */
class ApiBaseUrlProvider @Inject constructor() : s7.a<String> {
    override fun get() = "https://api-quiz.hype.space/"
}
