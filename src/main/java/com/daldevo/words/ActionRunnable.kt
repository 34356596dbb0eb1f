package com.daldevo.words

import jb.a

internal class ActionRunnable(private val action: Function0<*>) : a {

    /**
     * Whatever the action returns is discarded, and any exception propagates from run.
     */
    override fun run() {
        action.invoke()
    }
}
