/*
 * Keeps the one ApplicationComponent in a static field for code that is not itself injected. set()
 * must come before get(), which passes the field to Asserts first; isSet() lets callers check
 * without going through that assertion.
 */
package com.daldevo.injection;

import com.daldevo.util.Asserts;
import com.daldevo.util.NullableUtils;

public abstract class AppObjectGraph {
    private static ApplicationComponent applicationComponent;

    public static ApplicationComponent get() {
        Asserts.INSTANCE.isNonNull(applicationComponent);
        return applicationComponent;
    }

    public static boolean isSet() {
        return NullableUtils.isNonNull(applicationComponent);
    }

    public static void set(ApplicationComponent component) {
        applicationComponent = component;
    }
}
