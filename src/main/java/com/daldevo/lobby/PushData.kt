/*
 * Holds three push strings; the empty companion lets extension functions attach to PushData.
 */
package com.daldevo.lobby

data class PushData(
    val contentText: String,
    val contentTitle: String,
    val pushType: String
) {
    companion object
}
