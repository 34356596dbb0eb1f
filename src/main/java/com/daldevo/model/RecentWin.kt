/*
 * Describes one recent win: its prize, title, text color, optional background image, Joda-Time
 * date, and forfeited or frozen flags.
 */
package com.daldevo.model

import org.joda.time.DateTime

data class RecentWin(
    val isForfeited: Boolean,
    val isFrozen: Boolean,
    val prize: String,
    val title: String,
    val textColor: String,
    val bgImage: String?,
    val winDate: DateTime
) {
    companion object
}
