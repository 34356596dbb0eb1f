/*
 * An RxJava mapping function that takes a purchase success, hands it to an empty handler and maps
 * it to Unit. One shared instance is kept in the companion.
 */
package com.daldevo.words

import com.daldevo.store.PurchaseSuccess
import io.reactivex.functions.Function

internal class StoreUpdateConsumer<T: Any?, R: Any?> : Function<T, R> {
    /**
     * Input that is not a PurchaseSuccess fails this cast with a ClassCastException before the
     * handler runs.
     */
    override fun apply(t: T & Any): R {
        consumeStore(t as PurchaseSuccess)
        return Unit as R
    }

    fun consumeStore(it: PurchaseSuccess) {
        // do nothing
    }

    companion object {
        val INSTANCE: StoreUpdateConsumer<Any?, Unit> = StoreUpdateConsumer()
    }
}
