/*
 * Holds one shared Retrofit error response: HTTP status 400 with an empty body typed as
 * application/json.
 */
package com.daldevo.util;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ApiConstants {

	private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
	public static final Response<?> ERROR_RESPONSE = Response.error(400, ResponseBody.create(MEDIA_TYPE_JSON, new byte[0]));
}
