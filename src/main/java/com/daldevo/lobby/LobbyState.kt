/*
 * Models lobby content for LobbyAdapter.updateData. Loading leaves the adapter's sections
 * unchanged. Success carries the season, announcement, off-air trivia, show and user data that
 * fill its sections.
 */
package com.daldevo.lobby

import com.daldevo.model.OffairTrivia
import com.daldevo.model.ShowData
import com.daldevo.model.TentpoleData
import com.daldevo.model.User

sealed class LobbyState {
    object Loading : LobbyState()
    data class Success(val activeSeason: TentpoleData?, val announcementsData: List<AnnouncementData>, val offairTrivia: OffairTrivia?, val postSeason: TentpoleData?, val showData: List<ShowData>, val user: User) : LobbyState()
}
