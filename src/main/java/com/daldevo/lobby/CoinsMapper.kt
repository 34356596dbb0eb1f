/*
 * Extracts a user's coin count as an RxJava mapping function.
 */
package com.daldevo.lobby

import com.daldevo.model.User as UserModel
import io.reactivex.functions.Function

object CoinsMapper : Function<UserModel, Int> {
    override fun apply(user: UserModel): Int = user.coins
}
