package com.daldevo.network;

import static org.junit.Assert.*;

import com.daldevo.model.ApiError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import retrofit2.Response;

/** F1 / C2: the error code of a refused call (446, 447, 401, 402 ...) is read from its body; no body, no error. */
public class ApiErrorParserTest {

    @After
    public void reset() { RxJavaPlugins.reset(); RxAndroidPlugins.reset(); }

    @Test
    public void readsTheErrorCodeOnlyWhenTheBodyHasContent() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(c -> Schedulers.trampoline());
        Gson gson = new GsonBuilder().registerTypeAdapter(ApiError.class, ApiError.typeAdapter(new Gson())).create();
        ApiErrorParser parser = new ApiErrorParser(gson);
        MediaType json = MediaType.get("application/json");

        ApiError error = parser.parse(Response.error(400,
                ResponseBody.create(json, "{\"errorCode\":446,\"error\":\"Already friends\"}"))).blockingGet();
        assertEquals(446, error.errorCode());
        assertEquals("Already friends", error.error());

        assertNull(parser.parse(Response.error(400, ResponseBody.create(json, ""))).blockingGet());
    }
}
