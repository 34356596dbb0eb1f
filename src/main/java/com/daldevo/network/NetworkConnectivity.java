/*
 * Answers connectivity questions by reading ConnectivityManager's active network on each call.
 * Results reflect the moment of asking, and nothing is cached.
 */
package com.daldevo.network;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

import javax.inject.Inject;

import app.util.NullChecks;

/**
 * uses the ConnectivityManager to determine the status of connectivity
 */
public class NetworkConnectivity {

    /**
     * Matches the platform connectivity-change broadcast, for registering receivers that react to
     * these checks.
     */
    public static final IntentFilter CONNECTIVITY_CHANGE_FILTER =
            new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

    private final ConnectivityManager connectivityManager;

    @Inject public NetworkConnectivity(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public String getNetworkTypeName() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is "not_connected". Otherwise the platform type name
        // is lower-cased with Locale.ROOT, so "WIFI" becomes "wifi" regardless of the device
        // language.
        return NullChecks.isNotNull(activeNetwork) ? activeNetwork.getTypeName()
            .toLowerCase(Locale.ROOT) : "not_connected";
    }

    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        return NullChecks.isNotNull(activeNetwork) && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * The active network, or null when there is none.
     */
    public NetworkInfo getNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
