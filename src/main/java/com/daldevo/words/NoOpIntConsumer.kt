package com.daldevo.words

import jb.i_2

object NoOpIntConsumer : i_2<Int, Unit> {
    /**
     * Drops every value; its only output is Unit.
     */
    override fun apply(t: Int) {}
}
