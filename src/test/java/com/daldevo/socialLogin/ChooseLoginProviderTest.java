package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** L2: a Google token handed back to the provider screen signs in through POST users/provider-auth. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLoginProviderTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception { System.setProperty("hq.api.url", server.start().url()); }

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void aGoogleTokenSignsInAndOpensTheMainScreen() throws Exception {
        ChooseLoginProviderActivity choose = Robolectric.buildActivity(ChooseLoginProviderActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(choose);
        // The Google sign-in service is a stand-in: the test hands back the account it would return for request 7689.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-id-token\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        choose.onActivityResult(7689, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainBottomNavActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state().me().providers.contains("GOOGLE"));
    }
}
