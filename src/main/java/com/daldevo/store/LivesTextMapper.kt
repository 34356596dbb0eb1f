/*
 * Turns a User into the text of its items.lives count.
 */
package com.daldevo.store

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object LivesTextMapper : Function<User, String> {
    override fun apply(value: User): String = value.items.lives.toString()
}
