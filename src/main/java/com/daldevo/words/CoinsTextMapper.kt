/*
 * Turns a User's coin count into its decimal string form.
 */
package com.daldevo.words

import com.daldevo.model.User
import io.reactivex.functions.Function

object CoinsTextMapper : Function<User, String> {
    override fun apply(it: User): String = it.coins.toString()
}
