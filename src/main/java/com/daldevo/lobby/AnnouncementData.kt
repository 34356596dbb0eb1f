/*
 * Pairs an announcement with a user; LobbyState.Success carries a list of these.
 */
package com.daldevo.lobby

import com.daldevo.model.Announcement
import com.daldevo.model.User

data class AnnouncementData (val announcement: Announcement, val user: User)
