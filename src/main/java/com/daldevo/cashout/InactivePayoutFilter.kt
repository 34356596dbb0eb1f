package com.daldevo.cashout

import util.isNull
import com.daldevo.model.config.PayoutSettings
import jb.Predicate

/**
 * True when payouts are not active, which makes the inactive alert fire.
 */
internal object InactivePayoutFilter : Predicate<PayoutSettings> {
    override fun test(it: PayoutSettings) = isNull<PayoutSettings>(it) || !it.active
}
