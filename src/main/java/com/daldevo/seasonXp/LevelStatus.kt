/*
 * Lists the four states in which a level row can be shown.
 */
package com.daldevo.seasonXp

internal enum class LevelStatus {
    HEADER,
    LOCKED,
    CURRENT,
    UNLOCKED
}
