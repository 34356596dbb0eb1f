/*
 * Gives a level's display background color, or null when display is null.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level

internal object LevelBackgroundColorMapper : (Level) -> String? {
    override fun invoke(it: Level): String? {
        return it.display?.backgroundColor
    }
}
