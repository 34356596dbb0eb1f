/*
 * Turns the TrueTime Date into a Joda DateTime, blocking the calling thread until it arrives.
 */
package com.daldevo.libs;

import org.joda.time.DateTime;

public class NtpTimeSupplier {

    private final TrueTimeSupplier trueTimeSupplier;

    NtpTimeSupplier(TrueTimeSupplier trueTimeSupplier) {
        this.trueTimeSupplier = trueTimeSupplier;
    }

    public DateTime get() {
        // Any error in the Single gives DateTime(0L), the Unix epoch, rather than an exception.
        return trueTimeSupplier.get()
                .map(date -> new DateTime(date.getTime()))
                .onErrorReturnItem(new DateTime(0L))
                .blockingGet();
    }
}
