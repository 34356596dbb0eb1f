/*
 * Turns a User into the text of its items.superSpins count.
 */
package com.daldevo.store

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object SuperSpinsTextMapper : Function<User, String> {
    override fun apply(value: User): String = value.items.superSpins.toString()
}
