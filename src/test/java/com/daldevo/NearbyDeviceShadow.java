/*
 * Replaces Nearby's connections client with one whose advertising and discovery tasks are already
 * complete. Discovery reports exactly one endpoint, calling back inside startDiscovery before its
 * task is returned. A test sets advertisedByAnother first to choose the name that endpoint
 * carries. The stop methods do nothing.
 */
package com.daldevo;

import android.content.Context;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the device's Nearby Connections (with instrumentedPackages = "com.google.android.gms.nearby"):
 * advertising succeeds and discovery at once finds the player another device advertises (its endpoint name).
 */
@Implements(Nearby.class)
public class NearbyDeviceShadow {
    /**
     * Static and read at each discovery, so a test must set it before the code starts discovering.
     * Left unset, the endpoint's name is null.
     */
    public static String advertisedByAnother;

    @Implementation protected static ConnectionsClient getConnectionsClient(Context context) {
        return new ConnectionsClient() {
            @Override public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) { return Tasks.forResult(null); }
            @Override public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
                // The callback runs on the caller's thread before the completed task is returned,
                // so the endpoint is reported before any listener added to that task runs.
                callback.onEndpointFound("endpoint-4", new DiscoveredEndpointInfo(advertisedByAnother));
                return Tasks.forResult(null);
            }
            @Override public void stopAdvertising() {}
            @Override public void stopDiscovery() {}
            @Override public void stopAllEndpoints() {}
        };
    }
}
