/*
 * Wraps each ShowToast model in a ToastSnackbar, serving as the map step of the show-toast stream.
 */
package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.ShowToast
import io.reactivex.functions.Function

object ShowToastMapper : Function<ShowToast, SnackbarItem.ToastSnackbar> {
    override fun apply(it: ShowToast): SnackbarItem.ToastSnackbar = SnackbarItem.ToastSnackbar(it)
}
