/*
 * Reads the level from the first season XP entry, null if none.
 */
package com.daldevo.game

import com.daldevo.model.User

object CurrentLevelMapper : (User) -> Int? {
    override fun invoke(p1: User) =
        p1.seasonXp.firstOrNull()?.currentLevel?.level
}
