/*
 * Shows a red reconnecting snackbar over the activity when a duration event arrives and removes it
 * on a retry event. At most one snackbar is kept in the field.
 */
package websocket;

import android.app.Activity;

import app.res.ColorRes;
import app.res.StringRes;
import app.util.NullChecks;

import com.google.android.material.snackbar.Snackbar;
import com.daldevo.network.NetworkConnectivity;

public class ReconnectBanner {
    private final Activity activity;
    private final NetworkConnectivity networkState;
    private Snackbar snackbar;

    public ReconnectBanner(final Activity activity, NetworkConnectivity networkConnectivity, ConnectionEvents connectionEvents) {
        this.networkState = networkConnectivity;
        this.activity = activity;
        // The duration value itself is ignored and any emission triggers the show attempt. Both
        // callbacks run on the main thread because ConnectionEvents observes there.
        connectionEvents.observeDuration().subscribe(duration -> showReconnecting(activity));
        connectionEvents.observeRetry().subscribe(unit -> dismissReconnecting());
    }

    // Shows an indefinite "reconnecting" snackbar unless one is already showing
    private void showReconnecting(Activity activity) {
        // Also skipped while the device reports no network connection.
        if (!this.networkState.isConnected() || !NullChecks.isNull(this.snackbar)) {
            return;
        }
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissReconnecting runs.
        Snackbar reconnecting = Snackbar.make(this.activity.getWindow().getDecorView().getRootView(), StringRes.Reconnecting, -2);
        this.snackbar = reconnecting;
        reconnecting.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ColorRes.hq_red));
        this.snackbar.show();
    }

    private void dismissReconnecting() {
        if (!NullChecks.isNotNull(this.snackbar)) {
            return;
        }
        this.snackbar.dismiss();
        // Clearing the field lets the next duration event show a new snackbar.
        this.snackbar = null;
    }
}
