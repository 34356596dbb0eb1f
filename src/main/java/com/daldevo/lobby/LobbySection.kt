/*
 * Lists four lobby sections, each carrying an Int equal to its declaration position.
 */
package com.daldevo.lobby

internal enum class LobbySection (val value: Int) {
    HEADER(0),
    ANNOUNCEMENTS(1),
    OFFAIR(2),
    SCHEDULE(3)
}
