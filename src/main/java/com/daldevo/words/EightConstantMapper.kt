package com.daldevo.words

import jb.i_2

/**
 * The Unit input is ignored; the result is always 8.
 */
object EightConstantMapper : i_2<Unit, Int> {
    override fun apply(t: Unit) = 8
}
