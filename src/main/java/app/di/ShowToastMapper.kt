package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.ShowToast
import jb.i_2

/**
 * Wraps each ShowToast unchanged in a ToastSnackbar for toast display.
 */
object ShowToastMapper : i_2<ShowToast, SnackbarItem.ToastSnackbar> {
    override fun apply(it: ShowToast): SnackbarItem.ToastSnackbar = SnackbarItem.ToastSnackbar(it)
}
