/*
 * Turns a User into the text of its coins count, for display.
 */
package com.daldevo.store

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object CoinsTextMapper : Function<User, String> {
    override fun apply(value: User): String = value.coins.toString()
}
