package com.daldevo.game

import jb.i_2

class ConstantLongMapper(private val value : Long) : i_2<Unit, Long> {
    /**
     * Every Unit maps to the same Long given at construction.
     */
    override fun apply(it: Unit) = value
}
