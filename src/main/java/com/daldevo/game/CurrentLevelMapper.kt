package com.daldevo.game

import com.daldevo.model.User
import ic.o_2

object CurrentLevelMapper : (User) -> Int? {
    /**
     * Any null along the chain makes the whole result null.
     */
    override fun invoke(p1: User) =
        o_2.D(p1.seasonXp)?.currentLevel?.level
}
