/*
 * Zip combiner that pairs a from color with a to color, keeping that order as first and second.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.BiFunction

internal object ColorPairZipper : BiFunction<String, String, Pair<String, String>> {
    override fun apply(fromColor: String, toColor: String): Pair<String, String> {
        return fromColor to toColor
    }
}
