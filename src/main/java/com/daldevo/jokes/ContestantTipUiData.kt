/*
 * One tip row for the overlay list; avatarUrl may be absent.
 */
package com.daldevo.jokes

data class ContestantTipUiData(
        val avatarUrl: String?,
        val coinTipAmount: String,
        val username: String
)
