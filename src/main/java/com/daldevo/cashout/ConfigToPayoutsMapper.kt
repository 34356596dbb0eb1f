/*
 * Extracts the payout settings from the user config so the payout filters can test them.
 */
package com.daldevo.cashout

import com.daldevo.model.config.Config
import com.daldevo.model.config.PayoutSettings
import io.reactivex.functions.Function

internal object ConfigToPayoutsMapper : Function<Config, PayoutSettings> {
    override fun apply(it: Config) = it.payouts
}
