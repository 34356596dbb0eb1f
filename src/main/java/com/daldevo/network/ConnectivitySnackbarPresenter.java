/*
 * When a broadcast arrives while the network is down, shows an indefinite red no-connection
 * snackbar over the activity. A later broadcast dismisses it once the network is back.
 */
package com.daldevo.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.google.android.material.snackbar.Snackbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.daldevo.R;

import common.Snackbars;

public class ConnectivitySnackbarPresenter extends BroadcastReceiver {
    private final Activity activity;
    private final NetworkStatus networkStatus;
    private Snackbar snackbar;
    @BindColor(R.color.material_red_500) int redColor;
    @BindString(R.string.noInternetConnection) String noInternetConnection;

    public ConnectivitySnackbarPresenter(Activity activity, NetworkStatus networkStatus) {
        // Fills redColor and noInternetConnection from the activity's resources; the binding class
        // sets only those two fields.
        ButterKnife.bind(this, activity);
        this.activity = activity;
        this.networkStatus = networkStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent itself is ignored, and the current state is read from NetworkStatus on every
        // broadcast.
        if (networkStatus.isConnected()) {
            if (Snackbars.isShown(snackbar)) {
                snackbar.dismiss();
                // Clearing the reference lets the next loss of connection build a new snackbar.
                snackbar = null;
            }
        } else {
            if (Snackbars.isNotShown(snackbar)) {
                snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(),
                        noInternetConnection,
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.getView().setBackgroundColor(redColor);
                snackbar.show();
            }
        }
    }
}
