/*
 * Shows the view when the question's keepPlaying flag is set; otherwise GONE, so it takes no
 * layout space.
 */
package com.daldevo.game

import android.view.View
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object KeepPlayingVisibility : Function<TriviaQuestion2, Int> {
    override fun apply(it: TriviaQuestion2) =
            if (it.keepPlaying) View.VISIBLE else View.GONE
}
