/*
 * Wraps each Achievement model in an AchievementSnackbar so an RxJava map step can turn
 * achievements into toasts.
 */
package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.Achievement
import io.reactivex.functions.Function

object AchievementToastMapper : Function<Achievement, SnackbarItem.AchievementSnackbar> {
    override fun apply(it: Achievement): SnackbarItem.AchievementSnackbar = SnackbarItem.AchievementSnackbar(it)
}
