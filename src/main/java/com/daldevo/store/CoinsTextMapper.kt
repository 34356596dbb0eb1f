package com.daldevo.store

import com.daldevo.model.User
import jb.i_2

/**
 * Coin balance as plain decimal text, with no grouping or formatting.
 */
internal object CoinsTextMapper : i_2<User, String> {
    override fun apply(value: User): String = value.coins.toString()
}
