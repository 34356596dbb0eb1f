/*
 * Carries a single message text, which is empty unless one is given.
 */
package com.daldevo.model

data class FreePass(
    val message: String = ""
) {
    /**
     * Empty, so extension members can be declared on FreePass.Companion.
     */
    companion object {}
}
