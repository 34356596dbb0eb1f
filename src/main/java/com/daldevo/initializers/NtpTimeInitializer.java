/*
 * run() subscribes on an IO thread to the stream that trueTimeSupplier.get() returns and ignores
 * its results, so the caller never waits for it.
 */
package com.daldevo.initializers;

import com.daldevo.libs.TrueTimeSupplier;

import io.reactivex.schedulers.Schedulers;

public class NtpTimeInitializer {
    private final TrueTimeSupplier trueTimeSupplier;

    NtpTimeInitializer(TrueTimeSupplier trueTimeSupplier) {
        this.trueTimeSupplier = trueTimeSupplier;
    }

    public void run() {
        trueTimeSupplier.get()
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
