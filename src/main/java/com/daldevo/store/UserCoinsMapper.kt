/*
 * Extracts the coin count from each User update.
 */
package com.daldevo.store

import com.daldevo.model.User
import io.reactivex.functions.Function

object UserCoinsMapper : Function<User, Int> {
        override fun apply(it: User) = it.coins
}
