/*
 * Passes only WelvaRix values whose isCoins flag is true.
 */
package com.daldevo.store

import com.daldevo.model.WelvaRix
import io.reactivex.functions.Predicate

object CoinsGiftFilter : Predicate<WelvaRix> {
        override fun test(it: WelvaRix) = it.isCoins
}
