/*
 * Holds a user's elimination round, the total rounds and optional season XP.
 */
package com.daldevo.words

import com.daldevo.model.SeasonXp
import com.daldevo.model.User

data class EliminatedData(val roundNumber: Int, val seasonXp: SeasonXp?, val totalRounds: Int, val user: User)
