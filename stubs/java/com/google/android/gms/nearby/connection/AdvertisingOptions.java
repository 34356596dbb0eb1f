// Stand-in for Nearby Connections' AdvertisingOptions (play-services-nearby, not served here).
package com.google.android.gms.nearby.connection;

public final class AdvertisingOptions {
    /**
     * Stored but never readable: no getStrategy(), which the library offers.
     */
    private final Strategy strategy;

    public AdvertisingOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy = Strategy.P2P_CLUSTER;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions(strategy);
        }
    }
}
