package com.daldevo.cashout

import com.daldevo.model.Payout
import retrofit2.l_2

/**
 * Gives Unit when p1.g() holds and null otherwise, so mapNonNull drops the rest.
 */
internal object PayoutSuccessMapper : (l_2<Payout>) -> Unit? {
    override fun invoke(p1: l_2<Payout>) = if (p1.g()) Unit else null
}
