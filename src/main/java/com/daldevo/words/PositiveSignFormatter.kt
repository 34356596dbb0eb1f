package com.daldevo.words

import jb.i_2

object PositiveSignFormatter: i_2<Int, String> {
    override fun apply(it: Int): String {
        // The plus sign is always added: 3 gives "+3", 0 gives "+0", -2 gives "+-2".
        return "+$it"
    }
}
