package com.daldevo.model

/** An API error body, {"errorCode": int, "error": string}, read with Moshi. */
data class ApiErrorBody(val errorCode: Int = -1, val error: String = "")
