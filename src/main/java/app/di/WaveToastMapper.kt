package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.WaveToast
import jb.i_2

/**
 * Wraps each WaveToast unchanged in a WaveSnackbar for toast display.
 */
object WaveToastMapper : i_2<WaveToast, SnackbarItem.WaveSnackbar> {
    override fun apply(it: WaveToast): SnackbarItem.WaveSnackbar = SnackbarItem.WaveSnackbar(it)
}
