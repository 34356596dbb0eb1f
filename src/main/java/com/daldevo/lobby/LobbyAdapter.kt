/*
 * Shows lobby content as one sectioned list with header, announcements, off-air trivia and
 * schedule sections. updateData takes a LobbyState and replaces section contents. Each section
 * maps to a layout, and each layout maps to its view holder. Every view holder gets the same
 * delegate, so user actions come back through LobbyAdapterDelegate.
 */
package com.daldevo.lobby

import android.view.View
import com.daldevo.adapters.SectionedAdapter
import com.daldevo.adapters.SectionedAdapter.SectionPosition
import com.daldevo.hq.R
import com.daldevo.model.ScheduledShow
import com.daldevo.model.ShowData
import com.daldevo.model.TriviaGame
import com.squareup.picasso.Picasso
import app.localization.StringResources
import app.viewholder.BaseViewHolder

class LobbyAdapter(private val delegate: LobbyAdapterDelegate, private val picasso: Picasso, private val strings: StringResources) : SectionedAdapter() {

    /**
     * Adds all four sections with empty item lists, so the list has no rows until updateData
     * supplies a Success.
     */
    init {
        insertSection(LobbySection.HEADER.value, emptyList<Any>())
        insertSection(LobbySection.ANNOUNCEMENTS.value, emptyList<Any>())
        insertSection(LobbySection.OFFAIR.value, emptyList<Any>())
        insertSection(LobbySection.SCHEDULE.value, emptyList<Any>())
    }

    /**
     * createViewHolder matches on these same layout ids as view types, so a new section needs an
     * entry in both methods.
     */
    override fun resolveLayout(sectionRow: SectionPosition): Int {
        val layout: Int = when (sectionRow.section) {
            LobbySection.ANNOUNCEMENTS.value -> R.layout.lobby_announcement_item
            LobbySection.HEADER.value -> R.layout.lobby_header_item
            LobbySection.OFFAIR.value -> R.layout.lobby_offair_item
            LobbySection.SCHEDULE.value -> R.layout.show_schedule_card_view
            else -> super.resolveLayout(sectionRow)
        }
        return layout
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType) {
            R.layout.lobby_announcement_item -> LobbyAnnouncementViewHolder(delegate, view)
            R.layout.lobby_header_item -> LobbyHeaderViewHolder(delegate, view, picasso, strings)
            R.layout.lobby_offair_item -> OffairTriviaViewHolder(delegate, strings, view)
            R.layout.show_schedule_card_view -> ScheduleCardViewHolder(delegate, view)
            else -> super.createViewHolder(viewType, view)
        }
    }

    fun updateData(data: LobbyState) {
        when (data) {
            is LobbyState.Success -> {
                setSection(LobbySection.ANNOUNCEMENTS.value, data.announcementsData)
                // The header section always holds exactly one row, built from the user and both
                // season values, even when the seasons are null.
                setSection(LobbySection.HEADER.value, listOf(LobbyHeaderData(data.user, data.activeSeason, data.postSeason)))
                // Null off-air trivia gives an empty section, so the section has zero or one row.
                setSection(LobbySection.OFFAIR.value, data.offairTrivia?.let { listOf(it) } ?: emptyList())
                setSection(LobbySection.SCHEDULE.value, data.showData)
            }
            // Loading leaves every section as it was, so rows from the last Success stay visible.
            LobbyState.Loading -> Unit
            is Error -> {
                setSection(0, emptyList<Any>())
            }
        }
        // Runs for every state, Loading included, and redraws the whole list rather than only the
        // changed sections.
        this.notifyDataSetChanged()
    }

    /**
     * Callbacks that the view holders raise for taps on lobby rows, implemented by the screen that
     * owns the adapter.
     */
    interface LobbyAdapterDelegate {
        fun onChannelClicked(channel: String)
        fun onSubscribeClicked()
        fun onShowSelected(show: ShowData)
        fun onTipClicked()
        fun onAchievementsClicked()
        fun onBackClicked()
        fun onPowerUpsClicked()
        fun onScheduleItemClicked(game: TriviaGame)
        fun onAnnouncementClicked(url: String, linkType: String)
        fun onSeasonSelected(season: ScheduledShow)
        // Schedule card and off-air card actions (ScheduleCardViewHolder, OffairTriviaViewHolder).
        fun onJoinClicked(show: ScheduledShow)
        fun onSubscribeShowClicked(optInKey: String)
        fun buyUnlockOffairClicked()
        fun continueOffairClicked(game: TriviaGame?)
        fun playOffairClicked()
    }

}
