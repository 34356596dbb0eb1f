package com.daldevo.store

import com.daldevo.model.User
import jb.i_2

/**
 * Super spin count read from user.items, as plain decimal text.
 */
internal object SuperSpinsTextMapper : i_2<User, String> {
    override fun apply(value: User): String = value.items.superSpins.toString()
}
