/*
 * Turns payout settings into Unit, so downstream sees only that settings arrived.
 */
package com.daldevo.cashout

import com.daldevo.model.config.PayoutSettings
import io.reactivex.functions.Function

internal object ActivePayoutToUnitMapper : Function<PayoutSettings, Unit> {
    override fun apply(it: PayoutSettings) {}
}
