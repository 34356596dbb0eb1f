package com.daldevo.game

import jb.i_2

object NoOpFilter : i_2<Unit, Boolean> {
    /**
     * Always false for the single Unit input.
     */
    override fun apply(unit: Unit) = false
}
