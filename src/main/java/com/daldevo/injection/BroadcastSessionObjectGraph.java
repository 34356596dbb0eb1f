/*
 * Holds one static BroadcastSessionComponent. build replaces it with a component made from the
 * current user graph for the given broadcast, and get asserts that it is set before returning it,
 * so build must come first.
 */
package com.daldevo.injection;

import com.daldevo.model.Broadcast;
import com.daldevo.util.Asserts;

public class BroadcastSessionObjectGraph {

    private static BroadcastSessionComponent broadcastSessionComponent;

    public static BroadcastSessionComponent get() {
        Asserts.INSTANCE.isNonNull(broadcastSessionComponent);
        return broadcastSessionComponent;
    }

    public static void build(Broadcast broadcast) {
        broadcastSessionComponent = UserObjectGraph.get().newBroadcastSessionComponent()
                .broadcastSessionModule(new BroadcastSessionModule(broadcast))
                .build();
    }
}
