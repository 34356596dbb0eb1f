/*
 * Keeps the UserComponent in a static field. build() must run after AppObjectGraph is ready and
 * before get(), which asserts that the field is set.
 */
package com.daldevo.injection;

import com.daldevo.util.Asserts;

public abstract class UserObjectGraph {

    private static UserComponent userComponent;

    public static UserComponent get() {
        Asserts.INSTANCE.isNonNull(userComponent);
        return userComponent;
    }

    public static void build() {
        userComponent = AppObjectGraph.get().newUserComponent().build();
    }

}
