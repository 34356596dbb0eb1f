/*
 * Turns pushed achievement lists and item clicks into two streams: the selected achievement, and
 * the list without it. Each new list selects its main achievement, and a click replaces that
 * selection until the next list arrives. The list stream pairs the latest list with the latest
 * selection. Both sources are PublishProcessors, which replay nothing, so subscribe before calling
 * setAchievements or earlier lists are lost.
 */
package com.daldevo.achievements

import io.reactivex.processors.PublishProcessor
import com.daldevo.model.Achievement
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class AchievementsViewModel @Inject constructor() : AchievementInput, AchievementOutput {

    val input: AchievementInput = this
    val output: AchievementOutput = this

    private val selectedAchievement: Flowable<Achievement>
    private val achievementList: Flowable<List<Achievement>>

    private val intentAchievements = PublishProcessor.create<List<Achievement>>()
    private val achievementClicked = PublishProcessor.create<Achievement>()

    init {

        selectedAchievement = Flowable.merge(intentAchievements
                .map(this::mainAchievement), achievementClicked)

        achievementList = Flowable.combineLatest(intentAchievements, selectedAchievement, SelectedAchievementRemover)
    }

    override fun setAchievements(achievements: List<Achievement>) = intentAchievements.onNext(achievements)

    override fun getAchievementList(): Flowable<List<Achievement>> = achievementList

    override fun getSelectedAchievement(): Flowable<Achievement> = selectedAchievement

    override fun onClick(achievement: Achievement) = achievementClicked.onNext(achievement)

    // The list shown beside the selected achievement leaves the selected one out.
    private object SelectedAchievementRemover : BiFunction<List<Achievement>, Achievement, List<Achievement>> {
        override fun apply(achievementList: List<Achievement>, mainAchievement: Achievement): List<Achievement> {
            // Removes only the first element equal to the selected one; a clicked achievement not
            // in the list leaves it unchanged.
            return achievementList - mainAchievement
        }
    }

    /**
     * A completed achievement is preferred. Without one, the first of the whole list is picked.
     */
    private fun mainAchievement(achievements: List<Achievement>): Achievement =
            firstCompleted(achievements) ?: achievements.first()
}
