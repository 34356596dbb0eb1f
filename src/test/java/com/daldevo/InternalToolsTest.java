package com.daldevo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * InternalToolsActivity, as far as the code gives it: the older main screen's debug label (hidden in this
 * build, android:onClick="debugEnvClicked") starts it for result 1; it has no behaviour of its own, so it opens
 * empty and backing out of it hands back RESULT_CANCELED, which leaves the main screen as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalToolsTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logInOlder(); }

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void theDebugLabelOpensInternalToolsAndBackingOutLeavesTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View label = main.findViewById(R.id.debug_env_text_view);
        assertEquals(View.GONE, label.getVisibility());
        main.debugEnvClicked(label); // its android:onClick: no touch reaches a label this build hides

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(InternalToolsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        InternalToolsActivity tools = Robolectric.buildActivity(InternalToolsActivity.class, started.intent).setup().get();
        tools.onBackPressed();
        assertTrue(tools.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tools).getResultCode());

        shadowOf(main).receiveResult(started.intent, shadowOf(tools).getResultCode(), shadowOf(tools).getResultIntent());
        assertFalse(main.isFinishing());
    }
}
