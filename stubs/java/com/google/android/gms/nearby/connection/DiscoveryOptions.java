// Stand-in for Nearby Connections' DiscoveryOptions (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
    /**
     * Stored but unreadable; the library's class offers getStrategy().
     */
    private final Strategy strategy;

    public DiscoveryOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy = Strategy.P2P_CLUSTER;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions(strategy);
        }
    }
}
