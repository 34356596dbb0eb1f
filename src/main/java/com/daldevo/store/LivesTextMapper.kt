package com.daldevo.store

import com.daldevo.model.User
import jb.i_2

/**
 * Lives count read from user.items, as plain decimal text.
 */
internal object LivesTextMapper : i_2<User, String> {
    override fun apply(value: User): String = value.items.lives.toString()
}
