/*
 * Lists the lobby modes, each tagged with a fixed integer type from 0 to 2.
 */
package com.daldevo.lobby

internal enum class LobbyMode(val type: Int) {
    AUTO(0),
    MANUAL(1),
    PUSH(2)
}
