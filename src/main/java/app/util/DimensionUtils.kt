/*
 * Returns a dimension resource in pixels, with the fraction dropped by toInt.
 */
package app.util

import android.content.Context
import androidx.annotation.DimenRes

fun Context.dimen(@DimenRes resId: Int) = this.resources.getDimension(resId).toInt()
