/*
 * Starts About the way AboutLauncher does, from a bare host activity, then builds AboutActivity
 * from the intent the host recorded. It taps the first row and expects the web-view page screen to
 * be started next.
 */
package com.daldevo.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import com.daldevo.StandInApp;
import com.daldevo.about.webview.AboutWebViewActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About screen, opened the way AboutLauncher starts it, lists the legal pages; a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theAboutScreenOpensTheTermsPage() throws Exception {
        app.start().logIn();
        // A bare Activity hosts the launch, so the only intent recorded is the one from
        // startAboutActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutLauncherKt.startAboutActivity(host, AboutType.ABOUT);
        Intent about = shadowOf(host).getNextStartedActivity();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The rows are the first child of the content view; the test taps row 0.
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        StandInApp.tap(rows.getChildAt(0));
        assertEquals(AboutWebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
