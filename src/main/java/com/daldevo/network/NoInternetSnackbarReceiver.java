/*
 * Shows an indefinite red no-internet snackbar over the activity while connectivity is down, and
 * dismisses it once connectivity returns. Each broadcast triggers a fresh check through
 * NetworkConnectivity; the intent's contents are ignored.
 */
package com.daldevo.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import app.res.ColorRes;
import app.res.StringRes;

import app.util.NullChecks;

import javax.inject.Inject;

public class NoInternetSnackbarReceiver extends BroadcastReceiver {

    private final Activity activity;
    private final NetworkConnectivity connectivity;
    /**
     * Non-null from when this receiver shows a snackbar until it dismisses it. This keeps repeated
     * disconnect broadcasts from stacking snackbars.
     */
    private Snackbar snackbar;

    @Inject public NoInternetSnackbarReceiver(Activity activity, NetworkConnectivity connectivity) {
        this.activity = activity;
        this.connectivity = connectivity;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (!connectivity.isConnected()) {
            if (NullChecks.isNull(snackbar)) {
                snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), StringRes.No_internet_connection, Snackbar.LENGTH_INDEFINITE);
                snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ColorRes.hq_red));
                snackbar.show();
            }
        } else {
            if (NullChecks.isNotNull(snackbar)) {
                snackbar.dismiss();
                // Cleared so that the next disconnect builds and shows a new snackbar.
                snackbar = null;
            }
        }
    }
}
