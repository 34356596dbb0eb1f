/*
 * Drives login from a logged-out start against the app's server. fromTheLauncher opens the login
 * screen, each test hands it an account or types a phone number, and opensTheMainScreen then waits
 * for the main screen. Google and Facebook results are built by hand and passed to
 * onActivityResult, since Robolectric starts no other app; the server's state then shows the
 * linked provider. phoneLogin taps through the phone screen's two steps and reads the code from
 * the server's state. The dropped-connection test drives the first step by hand so it can send it
 * twice.
 */
package com.daldevo.socialLogin;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.LauncherActivity;
import com.daldevo.StandInApp;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.adapters.CountryAdapter;
import com.daldevo.hq.R;
import com.daldevo.util.PhoneNumberUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A Google or Facebook account handed back to the login screen signs in through POST users/provider-auth. The
 * newer phone login reads the number in the picked country, and an account with a linked identity goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLoginProviderTest {

    private final StandInApp app = new StandInApp();

    /**
     * Only start is called, with no logIn, so every test begins logged out.
     */
    @Before
    public void start() throws Exception { app.start(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** The Google sign-in service is a stand-in: the result it would hand back (to request 7689) for an account. */
    static Intent googleAccount() throws Exception {
        // The result carries an account built by zab from JSON and a success status, under the
        // extra names the sign-in result uses.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-id-token\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Waits for the screen to start the main screen (after the sign-in screens it started). */
    static void opensTheMainScreen(Activity screen) throws InterruptedException {
        boolean[] opened = {false};
        waitFor(() -> { Intent next = shadowOf(screen).getNextStartedActivity();
            // getNextStartedActivity consumes each started intent, so the poll walks past the
            // sign-in screens; |= keeps opened true once the main screen has been seen.
            return opened[0] |= next != null && MainBottomNavActivity.class.getName().equals(next.getComponent().getClassName()); });
        assertTrue(opened[0]);
    }

    /** A logged-out start: the launcher opens the login screen. */
    static ChooseLoginProviderActivity fromTheLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ChooseLoginProviderActivity choose = Robolectric.buildActivity(ChooseLoginProviderActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Clears what the login screen started while being set up, so later peeks see only what
        // the test's taps start.
        shadowOf(choose).clearNextStartedActivities();
        return choose;
    }

    /** The phone button's screen, by taps: picks the region's country if given, types the number, sends it and enters
     * the code sent to e164 on the code step, which says where the code went. */
    static LoginByPhoneActivity phoneLogin(StandInApp app, ChooseLoginProviderActivity choose, String region, String number, String e164) throws Exception {
        StandInApp.tap(choose.findViewById(R.id.phoneButton));
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        LoginByPhoneActivity phone = Robolectric.buildActivity(LoginByPhoneActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        if (region != null) {
            StandInApp.tap(phone.findViewById(R.id.country_code_picker_button));
            RecyclerView list = phone.findViewById(R.id.country_code_bottom_sheet);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            // Finds the region's row by the same country info the adapter lists; the lines below
            // scroll to it and wait for the sheet to expand and the row to be bound before
            // tapping.
            int at = ((CountryAdapter) list.getAdapter()).getCountries().indexOf(PhoneNumberUtils.toCountryInfo(region));
            list.scrollToPosition(at);
            waitFor(() -> BottomSheetBehavior.from(list).getState() == BottomSheetBehavior.STATE_EXPANDED && list.findViewHolderForAdapterPosition(at) != null);
            StandInApp.tap(list.findViewHolderForAdapterPosition(at).itemView);
        }
        ((EditText) phone.findViewById(R.id.phone_number)).setText(number);
        // Both steps' buttons are read now; the code step's button is waited on only after the
        // code is typed.
        View send = phone.findViewById(R.id.first_step_next_button), enter = phone.findViewById(R.id.second_step_next_button);
        waitFor(send::isEnabled);
        StandInApp.tap(send);
        TextView message = phone.findViewById(R.id.verification_message);
        waitFor(() -> message.length() > 0);
        // The message shows the number in E.164 form, which is how the picked country is checked.
        assertEquals("Please enter the verification code sent to " + e164, message.getText().toString());
        ((EditText) phone.findViewById(R.id.verification_code)).setText(app.server.state().lastCode(e164));
        waitFor(enter::isEnabled);
        StandInApp.tap(enter);
        return phone;
    }

    static long sessionUserId() {
        // Reads the stored user id; 0 means no session was saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).getLong("userId", 0);
    }

    @Test
    public void aGoogleAccountSignsInAndOpensTheMainScreen() throws Exception {
        ChooseLoginProviderActivity choose = fromTheLauncher();
        StandInApp.tap(choose.findViewById(R.id.googleButton));
        waitFor(() -> shadowOf(choose).peekNextStartedActivityForResult() != null);
        // The Google button starts its sign-in for a result with request code 7689, which the
        // result handed back below must match.
        assertEquals(7689, shadowOf(choose).getNextStartedActivityForResult().requestCode);
        choose.onActivityResult(7689, Activity.RESULT_OK, googleAccount());
        opensTheMainScreen(choose);
        // The sign-in linked a Google identity to the server's user.
        assertTrue(app.server.state().me().providers.contains("GOOGLE"));
    }

    @Test
    public void aFacebookAccountSignsInAndOpensTheMainScreen() throws Exception {
        ChooseLoginProviderActivity choose = fromTheLauncher();
        StandInApp.tap(choose.findViewById(R.id.fbButton));
        waitFor(() -> shadowOf(choose).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult facebook = shadowOf(choose).getNextStartedActivityForResult();
        // What Facebook's login screen hands back for an account (its token already expired, so the SDK fetches no profile).
        Parcelable request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // createTokenResult is not public, so it is reached by reflection to build the result
        // Facebook's screen would return.
        Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        AccessToken account = new AccessToken("facebook-token", FacebookSdk.getApplicationId(), "f1", Collections.singleton("email"), null, null, null, new Date(1), null, null);
        choose.onActivityResult(facebook.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, account)));
        opensTheMainScreen(choose);
        assertTrue(app.server.state().me().providers.contains("FACEBOOK"));
    }

    @Test
    public void aLinkedNumberOfThePickedCountryGoesStraightToTheMainScreen() throws Exception {
        // User 1 owns this number and already has a Google identity, so a phone login to it finds
        // a linked account and goes straight to the main screen.
        app.server.state().user(1).phone = "+447700900123";
        app.server.state().user(1).providers.add("GOOGLE");
        // With GB picked, "07700 900123" reads as +447700900123: the national leading 0 is dropped
        // and 44 is prefixed.
        LoginByPhoneActivity phone = phoneLogin(app, fromTheLauncher(), "GB", "07700 900123", "+447700900123");
        opensTheMainScreen(phone);
        // The session is saved as user 1, the number's owner.
        assertEquals(1, sessionUserId());
    }

    @Test
    public void aNumberSentOverADroppedConnectionCanBeSentAgain() throws Exception {
        AtomicInteger dropped = new AtomicInteger(); // the connection drops while the number is first sent
        // While dropped is 0 or more, each request to verify-existing-phone is counted and
        // disconnected after it is read; the first send takes dropped from 0 to 1. Once dropped is
        // set to -1 the first check fails, and requests pass through.
        app.answerInstead(r -> r.getPath().contains("verify-existing-phone") && dropped.get() >= 0 && dropped.incrementAndGet() > 0,
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        ChooseLoginProviderActivity choose = fromTheLauncher();
        StandInApp.tap(choose.findViewById(R.id.phoneButton));
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        LoginByPhoneActivity phone = Robolectric.buildActivity(LoginByPhoneActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.phone_number)).setText("555 555 0100");
        View send = phone.findViewById(R.id.first_step_next_button), progress = phone.findViewById(R.id.phone_number_progress_bar);
        waitFor(send::isEnabled);
        StandInApp.tap(send);
        // The hidden progress bar shows that the failed send has finished.
        assertTrue(waitFor(() -> dropped.get() > 0 && progress.getVisibility() == View.GONE));
        dropped.set(-1); // the connection is back: sent again (past the button's 250 ms throttle), the number reaches the code step
        Thread.sleep(300);
        StandInApp.tap(send);
        TextView message = phone.findViewById(R.id.verification_message);
        assertTrue(waitFor(() -> message.length() > 0));
        // No country was picked, so the number is read with the +1 prefix of the default country.
        assertEquals("Please enter the verification code sent to +15555550100", message.getText().toString());
    }
}
