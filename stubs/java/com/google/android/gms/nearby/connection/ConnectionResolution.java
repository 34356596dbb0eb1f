// Stand-in for Nearby Connections' ConnectionResolution (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

public final class ConnectionResolution {
}
