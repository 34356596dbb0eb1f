package com.daldevo.game

import jb.i_2

/**
 * Discards the Long and yields Unit, whatever its value.
 */
object IgnoreLong : i_2<Long, Unit> {
    override fun apply(t: Long) = Unit
}
