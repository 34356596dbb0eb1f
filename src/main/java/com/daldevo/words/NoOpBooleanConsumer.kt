package com.daldevo.words

import jb.i_2

object NoOpBooleanConsumer : i_2<Boolean, Unit> {
    /**
     * Accepts any Boolean and does nothing; the result is always Unit.
     */
    override fun apply(t: Boolean) {
    }
}
