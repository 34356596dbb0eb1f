/*
 * Carries the user plus optional active-season and post-season data for the lobby header.
 */
package com.daldevo.lobby

import com.daldevo.model.TentpoleData
import com.daldevo.model.User as UserModel

data class LobbyHeaderData(val user: UserModel,
                           val activeSeason: TentpoleData?,
                           val postSeason: TentpoleData?)
