package com.daldevo.cashout

import com.daldevo.model.Payout
import retrofit2.Response

/**
 * Gives Unit when p1.isSuccessful holds and null otherwise, so mapNonNull drops the rest.
 */
internal object PayoutSuccessMapper : (Response<Payout>) -> Unit? {
    override fun invoke(p1: Response<Payout>) = if (p1.isSuccessful) Unit else null
}
