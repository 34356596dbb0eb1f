/*
 * Renders a level's level value as text for the current level label.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level
import io.reactivex.functions.Function

internal object LevelToStringMapper : Function<Level, String> {
    override fun apply(it: Level): String {
        return it.level.toString()
    }
}
