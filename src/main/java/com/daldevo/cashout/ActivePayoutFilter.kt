/*
 * Passes only payout settings whose active flag is true, dropping inactive ones.
 */
package com.daldevo.cashout

import com.daldevo.model.config.PayoutSettings
import io.reactivex.functions.Predicate

internal object ActivePayoutFilter : Predicate<PayoutSettings> {
    override fun test(it: PayoutSettings) = it.active
}
