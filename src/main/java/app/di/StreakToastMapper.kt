package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.Streak
import jb.i_2

/**
 * Wraps each Streak unchanged in a StreakSnackbar for toast display.
 */
object StreakToastMapper : i_2<Streak, SnackbarItem.StreakSnackbar> {
    override fun apply(it: Streak): SnackbarItem.StreakSnackbar = SnackbarItem.StreakSnackbar(it)
}
