/*
 * Links an optional Winner with a rank, an optional prize, and a time in milliseconds.
 */
package com.daldevo.model

import app.util.Milliseconds

data class WinnerData @BuilderInject internal constructor(
    val prize: String?,
    val rank: Int,
    val time: Milliseconds?,
    val winner: Winner?
) {
    
    companion object;
}
