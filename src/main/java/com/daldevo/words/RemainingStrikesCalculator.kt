/*
 * Computes remaining strikes from a strike count and a StartRound: while the count has not passed
 * freePassStrikes, it returns strikeLimit minus freePassStrikes, and after that strikeLimit minus
 * the count.
 */
package com.daldevo.words

import com.daldevo.model.StartRound

object RemainingStrikesCalculator : Function2<Int, StartRound, Int> {
    override fun invoke(strikes: Int, startRound: StartRound): Int {
        val strikesUntilPass = startRound.freePassStrikes - strikes
        val strikeLimitMinusFreePass = startRound.strikeLimit - startRound.freePassStrikes
        val strikeLimitMinusCurrentStrikes = startRound.strikeLimit - strikes
        // With strikeLimit 5 and freePassStrikes 2, a count of 1 or 2 gives 3 and a count of 3
        // gives 2, and the two branches agree at the boundary.
        return if (strikesUntilPass >= 0) strikeLimitMinusFreePass else strikeLimitMinusCurrentStrikes
    }
}
