// Stand-in for Google Nearby (com.google.android.gms:play-services-nearby, not served here): this device
// has no Nearby Connections, so every advertising or discovery request fails.
package com.google.android.gms.nearby;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The stop calls do nothing here, where the real client ends advertising, discovery or
 * connections; nothing is ever started, since both start calls fail.
 */
public final class Nearby {
    private Nearby() {
    }

    public static ConnectionsClient getConnectionsClient(Context context) {
        return new ConnectionsClient() {
            private Task<Void> unavailable() {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Nearby Connections is not available on this device")));
            }

            @Override
            public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
                return unavailable();
            }

            @Override
            public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
                return unavailable();
            }

            @Override
            public void stopAdvertising() {
            }

            @Override
            public void stopDiscovery() {
            }

            @Override
            public void stopAllEndpoints() {
            }
        };
    }
}
