/*
 * Passes payout settings for which isNull holds or active is false, the opposite case to
 * ActivePayoutFilter.
 */
package com.daldevo.cashout

import com.daldevo.util.NullableUtils.isNull
import com.daldevo.model.config.PayoutSettings
import io.reactivex.functions.Predicate

internal object InactivePayoutFilter : Predicate<PayoutSettings> {
    override fun test(it: PayoutSettings) = isNull(it) || !it.active
}
