// Stand-in for Nearby Connections' Strategy (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

public final class Strategy {
    public static final Strategy P2P_CLUSTER = new Strategy();

    private Strategy() {
    }
}
