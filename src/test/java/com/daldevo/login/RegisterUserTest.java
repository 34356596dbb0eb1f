package com.daldevo.login;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L5: a verified new number registers a free username on the register screen and goes on to referrals. */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    private JsonObject post(String path, String json) throws Exception {
        Request r = new Request.Builder().url(app.server.url() + path).post(RequestBody.create(MediaType.get("application/json"), json)).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void aFreeUsernameRegistersAndOpensReferrals() throws Exception {
        // The phone step (L3) as LoginByPhoneActivity leaves it: a verified number without an account.
        String id = post("verifications", "{\"phone\":\"+15555550123\"}").get("verificationId").getAsString();
        post("verifications/" + id, "{\"code\":\"" + app.server.state().lastCode("+15555550123") + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterUserActivity.class).putExtra("verification_token", id);
        RegisterUserActivity register = Robolectric.buildActivity(RegisterUserActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.username)).setText("newplayer");
        waitFor(() -> register.findViewById(R.id.next_button).isEnabled());
        register.findViewById(R.id.next_button).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(ReferralsActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("+15555550123", app.server.state().byUsername("newplayer").phone);
    }
}
