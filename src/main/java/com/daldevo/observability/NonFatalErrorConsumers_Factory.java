/*
 * Dagger factory that wraps the injected set of NonFatalErrorConsumer implementations in a
 * NonFatalErrorConsumers instance.
 */
package com.daldevo.observability;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NonFatalErrorConsumers_Factory implements Factory<NonFatalErrorConsumers> {
    private final Provider<Set<NonFatalErrorConsumer>> consumersProvider;

    public NonFatalErrorConsumers_Factory(Provider<Set<NonFatalErrorConsumer>> consumersProvider) {
        this.consumersProvider = consumersProvider;
    }

    public static NonFatalErrorConsumers_Factory create(Provider<Set<NonFatalErrorConsumer>> consumersProvider) {
        return new NonFatalErrorConsumers_Factory(consumersProvider);
    }

    @Override
    public NonFatalErrorConsumers get() {
        // A new wrapper is built on every get(), around the set the provider returns at that
        // moment.
        return new NonFatalErrorConsumers(consumersProvider.get());
    }
}
