/*
 * Used as an RxJava map function that returns each PayoutStatus's charities list unchanged.
 */
package com.daldevo.donate

import com.daldevo.model.Charity
import com.daldevo.model.PayoutStatus

object CharitiesMapper : io.reactivex.functions.Function<PayoutStatus, List<Charity>> {
    override fun apply(it: PayoutStatus): List<Charity> {
        return it.charities
    }
}
