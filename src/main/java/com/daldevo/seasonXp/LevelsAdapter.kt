/*
 * Lays out levels as four sections keyed by LevelStatus ordinal: a one-row header, then locked,
 * current and unlocked. loadDataSource fills the locked and unlocked sections, and the layout ids
 * from resolveLayout are the view types that createViewHolder switches on.
 */
package com.daldevo.seasonXp

import android.view.View
import com.daldevo.adapters.SectionedAdapter
import com.daldevo.hq.R
import app.viewholder.BaseViewHolder
import app.viewholder.SimpleViewHolder

class LevelsAdapter : SectionedAdapter() {

    init {
        // The single Unit item gives the header exactly one row.
        insertSection(LevelStatus.HEADER.ordinal, listOf(Unit))
        insertSection(LevelStatus.LOCKED.ordinal, emptyList<Any>())
        insertSection(LevelStatus.CURRENT.ordinal, emptyList<Any>())
        insertSection(LevelStatus.UNLOCKED.ordinal, emptyList<Any>())
    }

    override fun resolveLayout(sectionRow: SectionedAdapter.SectionPosition): Int {
        return when (sectionRow.section) {
            LevelStatus.HEADER.ordinal -> R.layout.levels_header_row
            LevelStatus.LOCKED.ordinal -> R.layout.levels_locked_item
            LevelStatus.UNLOCKED.ordinal -> R.layout.levels_unlocked_item
            else -> super.resolveLayout(sectionRow)
        }
    }

    override fun createViewHolder(viewType: Int, inflatedView: View): BaseViewHolder {
        return when (viewType) {
            R.layout.levels_header_row -> SimpleViewHolder(inflatedView)
            R.layout.levels_locked_item -> LockedLevelViewHolder(inflatedView)
            R.layout.levels_unlocked_item -> UnlockedLevelViewHolder(inflatedView)
            else -> super.createViewHolder(viewType, inflatedView)
        }
    }

    /**
     * The current section is never filled here, so it stays empty.
     */
    fun loadDataSource(dataSource: LevelsDataSource) {
        setSection(LevelStatus.LOCKED.ordinal, dataSource.lockedLevels)
        setSection(LevelStatus.UNLOCKED.ordinal, dataSource.unlockedLevels)
        notifyDataSetChanged()
    }

    fun findUnlockedScrollPosition(unlockedLevelData: UnlockedLevelData): Int {
        val headerCount = getSectionSize(LevelStatus.HEADER.ordinal)
        val lockedCount = getSectionSize(LevelStatus.LOCKED.ordinal)

        val unlockedSection = getSection(LevelStatus.UNLOCKED.ordinal)
        val position = unlockedSection.indexOf(unlockedLevelData)

        // Example: 1 header row, 4 locked rows and index 2 give position 7; a missing level (index
        // -1) is clamped to the first unlocked row. The current section is not counted.
        return headerCount + lockedCount + Math.max(0, position)
    }
}
