package com.daldevo.network

import retrofit2.HttpException
import retrofit2.Response

/** A non-2xx API reply as an error; code() is its HTTP status. */
class HqHttpException(response: Response<*>) : HttpException(response)
