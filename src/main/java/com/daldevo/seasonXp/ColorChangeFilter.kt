/*
 * Passes a color pair only when its two strings differ, compared by equality.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Predicate

internal object ColorChangeFilter : Predicate<Pair<String, String>> {
    override fun test(it: Pair<String, String>): Boolean {
        return it.first != it.second
    }
}
