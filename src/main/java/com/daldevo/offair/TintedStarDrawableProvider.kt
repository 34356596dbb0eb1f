/*
 * Each call loads the white star drawable from resources and tints it with the hq_yellow color
 * before returning it.
 */
package com.daldevo.offair

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldevo.hq.R

internal class TintedStarDrawableProvider(
    private val context: Context
) : () -> Drawable {
    /**
     * The !! turns a missing drawable into an immediate exception instead of returning null.
     */
    override operator fun invoke(): Drawable =
        ContextCompat.getDrawable(context, R.drawable.ic_white_star)!!.apply {
            setTint(ContextCompat.getColor(context, R.color.hq_yellow))
        }
}
