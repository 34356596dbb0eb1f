package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.viewids.ViewIds;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.hq.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L4: a phone number with no account gets the no-account screen, where a Google account signs in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberNotFoundTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception { System.setProperty("hq.api.url", server.start().url()); }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void anUnknownNumberCanSignInWithGoogle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity phoneLogin = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneNumberNotFoundKtKt.startPhoneNumberNotFoundActivity(phoneLogin, false, "+15555550199");
        Intent intent = shadowOf(phoneLogin).getNextStartedActivity();
        PhoneNumberNotFoundActivity screen = Robolectric.buildActivity(PhoneNumberNotFoundActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.No_account_found_with_that_number_nPlease_create_one_below),
                ((TextView) screen.findViewById(ViewIds.continueWithLabel)).getText().toString());
        // The Google sign-in service is a stand-in: the test hands back the account it would return.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-id-token\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        screen.onActivityResult(7689, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        ChooseLoginProviderTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainBottomNavActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state().me().providers.contains("GOOGLE"));
    }
}
