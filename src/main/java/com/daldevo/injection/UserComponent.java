/*
 * Component interface that adds BroadcastSessionComponent creation to BaseUserGraph and is built
 * through its Builder.
 */
package com.daldevo.injection;

public interface UserComponent extends BaseUserGraph {
    BroadcastSessionComponent.Builder newBroadcastSessionComponent();

    interface Builder {
        UserComponent build();
    }
}
