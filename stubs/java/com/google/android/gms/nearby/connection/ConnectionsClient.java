// Stand-in for Nearby Connections' ConnectionsClient (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

import com.google.android.gms.tasks.Task;

/**
 * Lacks the library's requestConnection, acceptConnection and sendPayload calls.
 */
public interface ConnectionsClient {
    Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options);

    Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options);

    void stopAdvertising();

    void stopDiscovery();

    void stopAllEndpoints();
}
