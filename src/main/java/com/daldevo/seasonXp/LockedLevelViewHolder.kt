package com.daldevo.seasonXp

import android.view.View
import android.widget.TextView
import app.viewholder.BaseViewHolder
import butterknife.ButterKnife
import com.daldevo.model.Level
import com.daldevo.util.NumberUtils

/**
 * Row of a level not reached yet: its number and the points it starts at.
 */
class LockedLevelViewHolder(view: View) : BaseViewHolder(view) {
    @JvmField var bottomConnectionView: View? = null
    @JvmField var points: TextView? = null
    @JvmField var title: TextView? = null

    init {
        ButterKnife.bind(this, view)
    }

    override fun bind(item: Any?, position: Int) {
        val level = item as Level
        title?.text = level.level.toString()
        points?.text = NumberUtils.format(level.minPoints)
    }
}
