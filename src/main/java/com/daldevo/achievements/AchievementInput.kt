/*
 * Input side of the achievement screen: it takes the list to show and item clicks.
 */
package com.daldevo.achievements

import com.daldevo.model.Achievement

interface AchievementInput : AchievementDetailAdapter.AchievementDetailSetViewHolder.ItemClickListener {
    fun setAchievements(achievements: List<Achievement>)
}
