package com.daldevo;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: HQApplication from the manifest, the launcher's two routes, and the main screen's lobby. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final StandInApp app = new StandInApp();

    /**
     * ShadowLog.stream sends the app's Log calls to the console before the server starts.
     */
    @Before
    public void startBackend() throws Exception { org.robolectric.shadows.ShadowLog.stream = System.out; app.start(); }

    @After
    public void stopBackend() throws Exception { app.stop(); }

    @Test
    public void launcherSendsALoggedOutUserToTheLoginScreen() {
        // This confirms that Robolectric built the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof HQApplication);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.daldevo.socialLogin.ChooseLoginProviderActivity", next.getComponent().getClassName());
        // The launcher finishes itself after routing, so it does not stay on the back stack.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aLoggedInUserGetsTheMainScreenWithTheSchedule() throws Exception {
        app.logIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainBottomNavActivity.class.getName(), next.getComponent().getClassName());

        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class, next).setup().get();
        // A one-element array lets the lambda keep the view it found, because a lambda can capture
        // only effectively final locals.
        RecyclerView[] schedule = {null};
        waitFor(() -> (schedule[0] = main.findViewById(ViewIds.scheduleRecyclerView)) != null && schedule[0].getAdapter().getItemCount() > 0);
        assertNotNull(schedule[0]);
        assertTrue(schedule[0].getAdapter().getItemCount() > 0);
    }

    /** A config that already asks for new terms at the main screen's first start opens the terms screen. */
    @Test
    public void newTermsAskedAtTheFirstStartOpenTheTermsScreen() throws Exception {
        // backend.tos is set for this test only; stop clears every backend.* property afterwards.
        System.setProperty("backend.tos", "7");
        app.logIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        boolean[] terms = {false};
        // getNextStartedActivity removes each intent it returns, so a later poll may give back
        // null or another screen; the |= keeps terms true once the terms screen has been seen.
        assertTrue(waitFor(() -> { Intent next = shadowOf(main).getNextStartedActivity();
            return terms[0] |= next != null && "com.daldevo.about.termsacceptance.TermsAcceptanceActivity".equals(next.getComponent().getClassName()); }));
    }
}
