/*
 * Animates a view along a path: progress from 0 to 1 places the view at that fraction of the
 * path's length and shrinks its scale linearly from 1.4 to 1.0.
 */
package com.daldevo.ui

import android.graphics.Path
import android.graphics.PathMeasure
import android.util.Property
import android.view.View

class PathProgressProperty(path: Path) : Property<View, Float>(Float::class.java, "progress") {

    private val pathMeasure = PathMeasure(path, false)
    private val pathPosition = FloatArray(2)

    override fun get(view: View): Float {
        return 0f
    }

    override fun set(view: View, value: Float) {
        applyProgress(view, value)
    }

    fun applyProgress(view: View, progress: Float) {

        pathMeasure.getPosTan(progress * pathMeasure.length, pathPosition, null)
        // For example, progress 0.5 gives 1.4 - 0.2 = 1.2.
        val scale = 1.4f - 0.4f * progress
        view.x = pathPosition[0]
        view.y = pathPosition[1]
        view.scaleX = scale
        view.scaleY = scale
    }
}
