package com.daldevo.store

import com.daldevo.model.User
import jb.i_2

/**
 * Eraser count read from erase1s, as plain decimal text.
 */
internal object Erase1sTextMapper : i_2<User, String> {
    override fun apply(value: User): String = value.erase1s.toString()
}
