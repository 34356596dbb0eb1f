package com.daldevo.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connectivity snackbars: a screen's NoInternetSnackbarReceiver shows a red "No internet connection" bar when the network goes and drops it when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivitySnackbarTest {
    private final StandInApp app = new StandInApp();

    @Before
    public void logIn() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /**
     * Depth-first search for a TextView with exactly this text that is also shown; a hidden or
     * removed bar gives null, so it counts as absent.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void losingTheNetworkShowsTheBarAndGettingItBackDropsIt() {
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        View root = main.getWindow().getDecorView().getRootView();
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so the same one can be restored later.
        android.net.NetworkInfo wifi = cm.getActiveNetworkInfo();
        assertNull(find(root, "No internet connection"));

        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling one second of the main looper's clock delivers the broadcast and lets the bar
        // appear before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(find(root, "No internet connection"));

        shadowOf(cm).setActiveNetworkInfo(wifi);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A longer idle than when the network was lost gives the bar's removal time to complete
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(find(root, "No internet connection"));
    }
}
