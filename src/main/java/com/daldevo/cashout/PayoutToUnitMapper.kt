/*
 * Discards the payout settings and emits Unit, so the inactive alert carries no data.
 */
package com.daldevo.cashout

import com.daldevo.model.config.PayoutSettings
import io.reactivex.functions.Function

internal object PayoutToUnitMapper : Function<PayoutSettings, Unit> {
    override fun apply(settings: PayoutSettings) {
    }
}
