/*
 * Wraps each WaveToast model in a WaveSnackbar, serving as the map step of the wave toast stream.
 */
package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.WaveToast
import io.reactivex.functions.Function

object WaveToastMapper : Function<WaveToast, SnackbarItem.WaveSnackbar> {
    override fun apply(it: WaveToast): SnackbarItem.WaveSnackbar = SnackbarItem.WaveSnackbar(it)
}
