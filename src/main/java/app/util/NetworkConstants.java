/*
 * Holds one shared Retrofit error response with status 400 and an empty body typed
 * application/json.
 */
package app.util;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class NetworkConstants {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    public static final Response<?> ERROR_400_RESPONSE =
            Response.error(400,
                    ResponseBody.create(JSON_MEDIA_TYPE, new byte[0]));

    private NetworkConstants() {}
}
