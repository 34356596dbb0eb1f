/*
 * Turns a season, its settings and a user into the level screen's data, and wires that into
 * reactive streams. buildDataSource splits levels into locked and displayed, giving each displayed
 * level one entry. createOutputs picks the active season by name, joins settings and user, and
 * derives a scroll target.
 */
package com.daldevo.seasonXp

import app.rx.combineLatestToPair
import app.rx.mapNonNull
import app.rx.withLatestMapped
import com.daldevo.model.SeasonXpLevels
import com.daldevo.model.SeasonXpSettings
import com.daldevo.model.User
import io.reactivex.Flowable
import kotlin.math.max

fun createDataSource(season: SeasonXpLevels, settings: SeasonXpSettings, user: User) =
    buildDataSource(season, settings, user)

private fun buildDataSource(season: SeasonXpLevels,
                            settings: SeasonXpSettings, user: User): LevelsDataSource {
    // The level that follows the current one
    val duplicatedLevels = season.levels.zip(season.levels.drop(1)) { currentLevel, nextLevel ->
        if (currentLevel.level == season.currentLevel?.level)
            // Chosen only for the pair whose first level matches the current one; if the current
            // level is last or unmatched, the result is null and pointsLeft falls back to 0.
            nextLevel
        else
            null
    }.firstOrNull { it != null }
    // No seasonXp entry with this season's name means 0 points.
    val currentPoints =
        user.seasonXp.find { it.name == season.name }?.currentPoints ?: 0L
    val userSeason = user.seasonXp.find { it.name == season.name }
    // Both lists run in reverse of season.levels order, and a null display marks a level as
    // locked.
    val lockedLevels = season.levels.reversed().filter { it.display == null }
    val displayedLevels = season.levels.reversed().filter { it.display != null }
    val unlockedLevels = displayedLevels.map {
        // All entries share the same points and quota figures. For example, a next level at 500
        // points with 320 earned gives pointsLeft 180, while 600 earned gives 0.
        UnlockedLevelData(
            facebookSharesLeft = settings.quotas.maxSharesToFacebook -
                (userSeason?.quotas?.currentSharesToFacebook ?: 0),
            isCurrentLevel = it.level == season.currentLevel?.level,
            level = it,
            pointsLeft = max(0L, (duplicatedLevels?.minPoints ?: 0L) - currentPoints),
            referralsLeft = settings.quotas.maxReferrals -
                (userSeason?.quotas?.currentReferrals ?: 0),
            twitterSharesLeft = settings.quotas.maxSharesToTwitter -
                (userSeason?.quotas?.currentSharesToTwitter ?: 0),
            avatarUrl = user.avatarUrl,
            currentPoints = currentPoints,
            settings = settings
        )
    }
    return LevelsDataSource(
        currentLevel = season.currentLevel,
        currentUser = user,
        lockedLevels = lockedLevels,
        unlockedLevels = unlockedLevels)
}

object LevelsViewModel {
fun createOutputs(activeSeasonName: Flowable<String>, currentUser: Flowable<User>,
                  seasons: Flowable<List<SeasonXpLevels>>, seasonSettings: Flowable<SeasonXpSettings>): LevelsViewModelOutputs {
    val loadDataSource = seasons
        .withLatestMapped(activeSeasonName) { seasons, seasonName -> seasons to seasonName }
        .mapNonNull { (seasons, seasonName) ->
            seasons.find {
                it.name == seasonName
            }
        }
        .combineLatestToPair(seasonSettings)
        .withLatestMapped(currentUser) { seasonAndSettings, user ->
            createDataSource(seasonAndSettings.first, seasonAndSettings.second, user)
        }
    // Emits only when firstOrNull gives a non-null result for the unlocked levels.
    val scrollToUnlockedLevel = loadDataSource.mapNonNull {
        // The lists are reversed, so this is the last displayed level in season order.
        it.unlockedLevels.firstOrNull()
    }
    return LevelsViewModelOutputs(loadDataSource, scrollToUnlockedLevel)
}
}
