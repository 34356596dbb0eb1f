/*
 * Shows one announcement's background image in a recycled lobby row and forwards taps to the lobby
 * delegate with the image url and type.
 */
package com.daldevo.lobby

import android.view.View
import android.widget.ImageView
import app.di.appInjector
import app.viewholder.BaseViewHolder
import app.viewids.ViewIds

/**
 * Lobby row of one announcement (a referral card): its background image; a tap reports its type.
 */
internal class LobbyAnnouncementViewHolder(private val delegate: LobbyAdapter.LobbyAdapterDelegate, private val view: View) : BaseViewHolder(view) {

    override fun bind(item: Any, position: Int) {
        val announcement = (item as AnnouncementData).announcement
        if (announcement.bgImageUrl.isNotBlank()) {
            view.appInjector().getPicasso().load(announcement.bgImageUrl).into(view.findViewById<ImageView>(ViewIds.announcementCardView))
        } else {
            // A recycled row may still have a load running for an earlier announcement; cancelling
            // it stops that image from landing after the view is cleared.
            view.appInjector().getPicasso().cancelRequest(view.findViewById<ImageView>(ViewIds.announcementCardView))
            view.findViewById<ImageView>(ViewIds.announcementCardView).setImageDrawable(null)
        }
        view.setOnClickListener { delegate.onAnnouncementClicked(announcement.bgImageUrl, announcement.type) }
    }
}
