/*
 * Supplies CrashlyticsLogEventConsumer instances. The consumer needs no dependencies, so create()
 * hands out one shared factory, and get() returns a new consumer on each call.
 */
package com.daldevo.observability;

import dagger.internal.Factory;

public final class CrashlyticsLogEventConsumer_Factory implements Factory<CrashlyticsLogEventConsumer> {
    private static final CrashlyticsLogEventConsumer_Factory INSTANCE = new CrashlyticsLogEventConsumer_Factory();

    public static CrashlyticsLogEventConsumer_Factory create() {
        return INSTANCE;
    }

    @Override
    public CrashlyticsLogEventConsumer get() {
        return new CrashlyticsLogEventConsumer();
    }
}
