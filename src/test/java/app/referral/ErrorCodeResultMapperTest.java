/*
 * Parses server JSON with the response's Gson type adapter, maps it through ErrorCodeResultMapper
 * and checks the boolean in the result's second slot.
 */
package app.referral;

import static org.junit.Assert.*;

import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.google.gson.Gson;
import org.junit.Test;

/** A referral code is valid only when the server answers error code 0. */
public class ErrorCodeResultMapperTest {

    private static boolean valid(String json) throws Exception {
        UsernameAvailableResponse r = UsernameAvailableResponse.typeAdapter(new Gson()).fromJson(json);
        return new ErrorCodeResultMapper("FRIEND1").apply(r).getSecond();
    }

    @Test
    public void onlyErrorCodeZeroIsValid() throws Exception {
        assertTrue(valid("{\"errorCode\":0,\"error\":\"\"}"));
        // A non-zero code such as 460 makes the referral code invalid, whatever the error text
        // says.
        assertFalse(valid("{\"errorCode\":460,\"error\":\"Invalid code\"}"));
    }
}
