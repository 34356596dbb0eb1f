/*
 * Builds ApiErrorParser on a Moshi with Kotlin reflection and checks it on a failed response with
 * a JSON error body and on a successful response.
 */
package com.daldevo.network;

import static org.junit.Assert.*;

import com.daldevo.model.ApiErrorBody;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The error code of a refused call (446, 447, 401, 402 ...) is read from its body; no body, no error. */
public class ApiErrorParserTest {

    @Test
    public void readsTheErrorCodeOnlyWhenThereIsAnErrorBody() {
        ApiErrorParser parser = new ApiErrorParser(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        MediaType json = MediaType.get("application/json");

        // A 400 whose body holds errorCode and error yields both fields unchanged.
        ApiErrorBody error = parser.parseApiError(Response.error(400,
                ResponseBody.create(json, "{\"errorCode\":446,\"error\":\"Already friends\"}")));
        assertEquals(446, error.getErrorCode());
        assertEquals("Already friends", error.getError());

        // A successful response has no error body, so the parser returns null.
        assertNull(parser.parseApiError(Response.success("ok")));
    }
}
