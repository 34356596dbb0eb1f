package com.daldevo;

import static com.daldevo.friends.FriendSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import app.viewids.ViewIds;
import com.daldevo.friends.DiscoverPeopleFragment;
import com.daldevo.hq.R;
import com.daldevo.instagram.ConnectInstagramActivity;
import com.daldevo.webview.HQWebView;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import zendesk.support.guide.HelpCenterActivity;

/**
 * The settings tab lists a notification switch per show, turning one off opts out on the server, a linked account
 * is unlinked unless it is the last one, and log out returns to the login. Connect or disconnect Instagram: the
 * Instagram switch opens the connect page in a web view, its callback connects the account, and disconnect asks first.
 * Help center: the help row opens the help center. Nearby players, newer form: the nearby switch asks for
 * location through its rationale; once granted, discover people lists the player the device finds nearby. A referral added
 * in its dialog shows in the referrals list. Analytics: the tab's events reach the older reporter's loggers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * backend holds name, value pairs that StandInApp.start sets as backend.* properties before
     * the server starts; for example ("nearby", "true") sets backend.nearby to true.
     */
    private MainBottomNavActivity openSettings(String... backend) throws Exception {
        app.start(backend).logIn();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        StandInApp.tap(main.findViewById(ViewIds.bottomNavigationView).findViewById(4)); // the settings tab
        // The log out button's presence marks the tab's layout as inflated.
        waitFor(() -> main.findViewById(R.id.settings_logout_button) != null);
        // Drops what the main screen started while it set itself up, so later
        // getNextStartedActivity calls return only what the test's taps start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Scrolls the page to the view, as a finger would, and taps it. */
    public static void scrollToAndTap(View view) {
        // With immediate set to true, the scrolling parents bring the whole view into sight
        // without animating, so tap's on-window check passes for rows below the fold.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        StandInApp.tap(view);
    }

    @Test
    public void turningAShowsSwitchOffOptsOut() throws Exception {
        MainBottomNavActivity main = openSettings();
        // The switch list fills only after the opt-ins load, so the wait covers both the container
        // and the row tagged "words".
        waitFor(() -> main.findViewById(R.id.settings_notifications_switches) != null
                && ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("words") != null);
        View words = ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("words");
        SwitchCompat optIn = words.findViewById(R.id.opt_in_preference_switch);
        assertTrue(optIn.isChecked());
        scrollToAndTap(optIn);
        waitFor(() -> Boolean.FALSE.equals(app.server.state().user(1).optIns.get("words")));
        // Trivia was not touched and is still opted in on the server.
        assertEquals(Boolean.TRUE, app.server.state().user(1).optIns.get("trivia"));
    }

    @Test
    @Config(shadows = FacebookEventsShadow.class)
    public void aShowsSwitchEventReachesTheLoggers() throws Exception {
        // logged is static on the shadow and outlives each test, so it is cleared before this one
        // starts.
        FacebookEventsShadow.logged.clear();
        MainBottomNavActivity main = openSettings();
        waitFor(() -> main.findViewById(R.id.settings_notifications_switches) != null
                && ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("jokes") != null);
        View jokes = ((LinearLayout) main.findViewById(R.id.settings_notifications_switches)).findViewWithTag("jokes");
        scrollToAndTap(jokes.findViewById(R.id.opt_in_preference_switch));
        // The event is matched by its name, then by its parameters: option names the tapped show
        // and isOptIn is the string "false" after the tap.
        assertTrue(StandInApp.waitFor(() -> FacebookEventsShadow.logged.containsKey("settings_optSet_toggled")));
        Bundle parameters = FacebookEventsShadow.logged.get("settings_optSet_toggled");
        assertEquals("jokes", parameters.getString("option"));
        assertEquals("false", parameters.getString("isOptIn"));
    }

    @Test
    public void anAddedReferralShowsInTheReferralsList() throws Exception {
        MainBottomNavActivity main = openSettings();
        LinearLayout referrals = main.findViewById(R.id.settings_referrals);
        // The list fills after loading; its first child is tapped to open the add dialog.
        waitFor(() -> referrals.getChildCount() > 0);
        StandInApp.tap(referrals.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog add = ShadowDialog.getLatestDialog();
        // Player 4's username is typed in as the referral.
        String carol = app.server.state().user(4).username;
        ((TextView) add.findViewById(R.id.add_fav_edit_box)).setText(carol);
        View done = add.findViewById(R.id.add_fav_done);
        // The test waits for done to be enabled before tapping, because a disabled view ignores
        // the touch.
        assertTrue(StandInApp.waitFor(done::isEnabled));
        StandInApp.tap(done);
        // The added referral must show up as the first row, with carol's username in its code
        // view.
        assertTrue(StandInApp.waitFor(() -> referrals.getChildCount() > 0
                && carol.equals(((TextView) referrals.getChildAt(0).findViewById(ViewIds.showReferralCode)).getText().toString())));
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLogin() throws Exception {
        MainBottomNavActivity main = openSettings();
        scrollToAndTap(main.findViewById(R.id.settings_logout_button));
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is checked by the class name string.
        assertEquals("com.daldevo.socialLogin.ChooseLoginProviderActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).getString("accessToken", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLinkedAccountIsUnlinkedUnlessItIsTheLastOne() throws Exception {
        // Player 1 is given two linked providers, so neither one is the last when the first tap
        // comes.
        app.server.state().user(1).providers.add("GOOGLE");
        app.server.state().user(1).providers.add("FACEBOOK");
        MainBottomNavActivity main = openSettings();
        TextView google = main.findViewById(R.id.settings_google_button), facebook = main.findViewById(R.id.settings_fb_button);
        String username = app.server.state().user(1).username;
        // A linked provider's button shows the username; once unlinked it shows the provider's
        // name, for example "Google".
        waitFor(() -> username.equals(google.getText().toString()) && username.equals(facebook.getText().toString()));
        StandInApp.tap(google);
        waitFor(() -> "Google".equals(google.getText().toString()));
        assertFalse(app.server.state().user(1).providers.contains("GOOGLE"));
        // With Google gone, Facebook is the last provider, so this tap must leave it linked.
        StandInApp.tap(facebook);
        // There is no screen change to wait for, so this runs the main looper for about a second
        // (20 × 50 ms) to let any request finish before the test checks that nothing changed.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(app.server.state().user(1).providers.contains("FACEBOOK"));
        assertEquals(username, facebook.getText().toString());
        // Refusing the unlink starts no activity either.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void instagramConnectsThroughItsWebPageAndDisconnectsAfterAsking() throws Exception {
        MainBottomNavActivity main = openSettings();
        SwitchCompat connect = main.findViewById(R.id.settings_instagram_switch);
        View disconnect = main.findViewById(R.id.settings_instagram_disconnect_button);
        // The switch starts the connect page for a result, which the test captures and builds
        // itself.
        scrollToAndTap(connect);
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ConnectInstagramActivity screen = Robolectric.buildActivity(ConnectInstagramActivity.class, started.intent).setup().get();
        HQWebView web = screen.findViewById(ViewIds.connectInstagramWebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(app.server.url() + "users/connect/instagram/", shadowOf(web).getLastLoadedUrl());
        // The page is requested with player 1's access token as a bearer Authorization header.
        assertEquals("Bearer " + app.server.state().user(1).accessToken, shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // The page links to the callback; the web view hands that navigation to the app instead of loading it.
        String page;
        // The test fetches the same page itself so that it can read the link inside it.
        try (InputStream in = new URL(app.server.url() + "users/connect/instagram/").openStream()) { page = new String(in.readAllBytes(), "UTF-8"); }
        // (?s) lets . match line breaks, and the greedy leading .* makes the capture the last href
        // in the page.
        Uri callback = Uri.parse(page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        // A return of true means the client handled the callback itself rather than loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return callback; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        waitFor(screen::isFinishing);
        assertTrue(app.server.state().user(1).instagram);
        // The connect screen's result is delivered as canceled, and the checks below still expect
        // the connected state, so the tab's change does not hinge on RESULT_OK.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> disconnect.getVisibility() == View.VISIBLE);
        // The handle is shown as "@" followed by the username.
        assertEquals("@" + app.server.state().user(1).username, ((TextView) main.findViewById(R.id.settings_instagram_handle)).getText().toString());
        assertEquals(View.GONE, connect.getVisibility());

        scrollToAndTap(disconnect);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Showing the dialog alone leaves the account connected on the server.
        assertTrue(app.server.state().user(1).instagram);
        StandInApp.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming brings back an unchecked connect switch and hides disconnect.
        waitFor(() -> connect.getVisibility() == View.VISIBLE && !connect.isChecked());
        assertFalse(app.server.state().user(1).instagram);
        assertEquals(View.GONE, disconnect.getVisibility());
    }

    @Test
    public void helpOpensTheHelpCenter() throws Exception {
        MainBottomNavActivity main = openSettings();
        scrollToAndTap(main.findViewById(R.id.settings_help_button));
        shadowOf(Looper.getMainLooper()).idle();
        // The help row starts the help center activity directly.
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = NearbyDeviceShadow.class, instrumentedPackages = "com.google.android.gms.nearby")
    public void nearbyAsksForLocationThenDiscoverPeopleListsTheNearbyPlayer() throws Exception {
        // The backend's nearby setting is turned on before the server starts.
        MainBottomNavActivity main = openSettings("nearby", "true");
        NearbyDeviceShadow.advertisedByAnother = "{\"i\":4,\"a\":\"" + app.server.url() + "media/avatars/4.png\",\"n\":\"carol\"}";
        turnNearbyOn(main);

        // commitNow puts the fragment in place at once, so listsCarolNearby can find its views
        // straight away.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        listsCarolNearby(main);
    }
}
