package com.daldevo.socialLogin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.daldevo.StandInApp;
import com.daldevo.MainBottomNavActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** L2: a Google token handed back to the provider screen signs in through POST users/provider-auth. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLoginProviderTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** The Google sign-in service is a stand-in: the result it would hand back (to request 7689) for an account. */
    static Intent googleAccount() throws Exception {
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-id-token\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Waits for the screen to start the next one and checks it is the main screen. */
    static void opensTheMainScreen(Activity screen) throws InterruptedException {
        StandInApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainBottomNavActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoogleTokenSignsInAndOpensTheMainScreen() throws Exception {
        ChooseLoginProviderActivity choose = Robolectric.buildActivity(ChooseLoginProviderActivity.class).setup().get();
        choose.onActivityResult(7689, Activity.RESULT_OK, googleAccount());
        opensTheMainScreen(choose);
        assertTrue(app.server.state().me().providers.contains("GOOGLE"));
    }
}
