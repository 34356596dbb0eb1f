/*
 * Answers connectivity questions by reading the active network from the platform
 * ConnectivityManager on each call, with nothing cached.
 */
package com.daldevo.network;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

import com.daldevo.util.NullableUtils;

public class NetworkConnectivityManager implements NetworkStatus {

    public static final IntentFilter FILTER = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private final ConnectivityManager connectivityManager;

    public NetworkConnectivityManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as offline, while a network that is still connecting
        // already counts as connected.
        return NullableUtils.isNonNull(activeNetworkInfo) && activeNetworkInfo.isConnectedOrConnecting();
    }

    public String getNetworkInfo() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Locale.ROOT keeps the lowercased type name the same whatever the device locale; with no
        // active network the fixed string not_connected is returned.
        return NullableUtils.isNonNull(activeNetworkInfo) ? activeNetworkInfo.getTypeName().toLowerCase(Locale.ROOT) : "not_connected";
    }
}
