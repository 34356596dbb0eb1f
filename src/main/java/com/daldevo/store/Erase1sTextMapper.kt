/*
 * Turns a User into the text of its erase1s count.
 */
package com.daldevo.store

import com.daldevo.model.User
import io.reactivex.functions.Function

internal object Erase1sTextMapper : Function<User, String> {
    override fun apply(value: User): String = value.erase1s.toString()
}
