package com.daldevo.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import backend.StandInServer;
import com.daldevo.FirebaseInstanceIdShadow;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/** H3 (help center and contact support): About's FAQ row opens the help center with the support request's tags and the push token file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstanceIdShadow.class, instrumentedPackages = "com.google.firebase.iid")
public class HelpCenterTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { FirebaseInstanceIdShadow.reset(); server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void theFaqRowOpensTheHelpCenterWithThePushTokenAttached() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        FirebaseInstanceIdShadow.init(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutLauncherKt.startAboutActivity(host, AboutType.ABOUT);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(3).performClick();

        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        RequestActivity.Config request = (RequestActivity.Config) ((List<?>) help.getSerializableExtra("configurations")).get(0);
        assertTrue(request.tags.contains("1.53.3"));
        File push = request.files.get(0);
        assertEquals("push.txt", push.getName());
        assertEquals(FirebaseInstanceIdShadow.TOKEN, new String(Files.readAllBytes(push.toPath()), "UTF-8"));
    }
}
