/*
 * Receives a broadcast and logs the current connectivity to the app's debug reporter, sending the
 * network info when connected and a disconnection event otherwise.
 */
package com.daldevo.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.util.logging.events.Connectivity;

public class ConnectivityChangeLogger extends BroadcastReceiver {
    private final NetworkConnectivityManager connectivityManager;

    public ConnectivityChangeLogger(NetworkConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored, and state is read from the manager on each broadcast, so it
        // reflects connectivity at delivery time.
        AppObjectGraph.get().getDebugReporter().log(
            connectivityManager.isConnected() ?
                new Connectivity.Changed(connectivityManager.getNetworkInfo()) :
                new Connectivity.Disconnected()
        );
    }
}
