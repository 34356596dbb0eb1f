package com.daldevo.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import backend.StandInServer;
import com.daldevo.about.webview.AboutWebViewActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H1: the About screen, opened the way AboutLauncher starts it, lists the legal pages; a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void theAboutScreenOpensTheTermsPage() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutLauncherKt.startAboutActivity(host, AboutType.ABOUT);
        Intent about = shadowOf(host).getNextStartedActivity();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(0).performClick();
        assertEquals(AboutWebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
