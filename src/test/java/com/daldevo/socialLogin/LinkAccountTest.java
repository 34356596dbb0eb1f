package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L6: a phone account links a Google account through POST users/link-provider and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
    }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void aGoogleAccountIsLinkedToThePhoneAccount() throws Exception {
        Activity phoneLogin = Robolectric.buildActivity(Activity.class).setup().get();
        LinkAccountNavKtKt.startLinkAccountActivity(phoneLogin);
        Intent intent = shadowOf(phoneLogin).getNextStartedActivity();
        LinkAccountActivity link = Robolectric.buildActivity(LinkAccountActivity.class, intent).setup().get();
        // The Google sign-in service is a stand-in: the test hands back the account it would return.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-id-token\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        link.onActivityResult(7689, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        ChooseLoginProviderTest.waitFor(() -> shadowOf(link).peekNextStartedActivity() != null);
        assertEquals(MainBottomNavActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state().user(1).providers.contains("GOOGLE"));
    }
}
