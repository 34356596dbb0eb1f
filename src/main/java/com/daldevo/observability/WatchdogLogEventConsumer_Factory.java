/*
 * Dagger factory that constructs WatchdogLogEventConsumer from the NonFatalErrorConsumers
 * collection, an NtpTimeSupplier and a WatchdogFileSupplier. It connects the watchdog log consumer
 * to the non-fatal error consumers and to a file supplier.
 */
package com.daldevo.observability;

import javax.inject.Provider;

import com.daldevo.libs.NtpTimeSupplier;

import dagger.internal.Factory;

public final class WatchdogLogEventConsumer_Factory implements Factory<WatchdogLogEventConsumer> {
    private final Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider;

    private final Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

    private final Provider<WatchdogFileSupplier> watchdogFileSupplierProvider;

    public WatchdogLogEventConsumer_Factory(Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WatchdogFileSupplier> watchdogFileSupplierProvider) {
        this.nonFatalErrorConsumersProvider = nonFatalErrorConsumersProvider;
        this.ntpTimeSupplierProvider = ntpTimeSupplierProvider;
        this.watchdogFileSupplierProvider = watchdogFileSupplierProvider;
    }

    /**
     * Static entry point that only stores the three providers; nothing is resolved until get().
     */
    public static WatchdogLogEventConsumer_Factory create(
      Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WatchdogFileSupplier> watchdogFileSupplierProvider) {
        return new WatchdogLogEventConsumer_Factory(nonFatalErrorConsumersProvider, ntpTimeSupplierProvider, watchdogFileSupplierProvider);
    }

    @Override
    public WatchdogLogEventConsumer get() {
        // The order must match the consumer's constructor: error consumers, then time supplier,
        // then file supplier. Each provider is resolved anew on every get().
        return new WatchdogLogEventConsumer(nonFatalErrorConsumersProvider.get(), ntpTimeSupplierProvider.get(), watchdogFileSupplierProvider.get());
    }
}
