package app.util

import android.content.Context

/** Screen size helpers that callers name as ViewExtensions.x(context); the file facade of ViewExtensions.kt stays ViewExtensionsKt. */
object ViewExtensions {
    fun screenDensity(context: Context): Float = context.resources.displayMetrics.density

    fun screenWidthDp(context: Context): Int = context.resources.configuration.screenWidthDp
}
