// Stand-in for Nearby Connections' ConnectionInfo (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
}
