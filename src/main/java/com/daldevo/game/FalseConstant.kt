package com.daldevo.game

import jb.i_2

object FalseConstant : i_2<Unit, Boolean> {
    /**
     * Maps every Unit to false, whatever emitted it.
     */
    override fun apply(it: Unit) = false
}
