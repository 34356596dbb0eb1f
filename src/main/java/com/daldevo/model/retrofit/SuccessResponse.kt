package com.daldevo.model.retrofit

/** {"success": true|false}, read by SuccessResponseJsonAdapter. */
data class SuccessResponse(val success: Boolean)
