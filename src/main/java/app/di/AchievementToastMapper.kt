package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.Achievement
import jb.i_2

/**
 * Wraps each Achievement unchanged in an AchievementSnackbar for toast display.
 */
object AchievementToastMapper : i_2<Achievement, SnackbarItem.AchievementSnackbar> {
    override fun apply(it: Achievement): SnackbarItem.AchievementSnackbar = SnackbarItem.AchievementSnackbar(it)
}
