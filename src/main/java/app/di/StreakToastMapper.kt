/*
 * Wraps each Streak model in a StreakSnackbar, serving as the map step of the streak toast stream.
 */
package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.Streak
import io.reactivex.functions.Function

object StreakToastMapper : Function<Streak, SnackbarItem.StreakSnackbar> {
    override fun apply(it: Streak): SnackbarItem.StreakSnackbar = SnackbarItem.StreakSnackbar(it)
}
