/*
 * Turns gift events into analytics log calls on the shared ClientEventReporter, tagging each with
 * the item amount and type. The type goes through StringUtils.defaultIfEmpty with "empty" as the
 * fallback.
 */
package com.daldevo.welvarix;

import android.util.Pair;

import com.daldevo.util.StringUtils;
import com.daldevo.util.analytics.ClientEventReporter;

public class WelvaRixEventReporter {

    private final ClientEventReporter clientEventReporter;

    /**
     * Package-private: code outside this package gets instances through
     * WelvaRixEventReporter_Factory.
     */
    WelvaRixEventReporter(ClientEventReporter clientEventReporter) {
        this.clientEventReporter = clientEventReporter;
    }

    /**
     * Logs "gift_claimed". The view model calls this only after a successful extraLives claim.
     */
    public void reportClaimed(String itemType, int itemAmount) {
        clientEventReporter.log("gift_claimed",
                Pair.create("amount", itemAmount),
                Pair.create("type", typeOrEmpty(itemType)));
    }

    /**
     * Logs "gift_received". The view model calls this once for each incoming drop whose time left
     * is nonzero.
     */
    public void reportReceived(String itemType, int itemAmount) {
        clientEventReporter.log("gift_received",
                Pair.create("amount", itemAmount),
                Pair.create("type", typeOrEmpty(itemType)));
    }

    /**
     * Used by both report methods, so claimed and received events label a missing type the same
     * way.
     */
    private String typeOrEmpty(String itemType) {
        return StringUtils.defaultIfEmpty(itemType, "empty");
    }
}
