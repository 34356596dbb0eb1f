/*
 * Output side of the achievement screen: streams of the visible list and the selected achievement.
 */
package com.daldevo.achievements

import com.daldevo.model.Achievement
import io.reactivex.Flowable

interface AchievementOutput {
    fun getAchievementList(): Flowable<List<Achievement>>
    fun getSelectedAchievement(): Flowable<Achievement>
}
