/*
 * Reads the remaining extra-life count from an ExtraLifeIssued event for the merged extra-lives
 * stream.
 */
package com.daldevo.game

import com.daldevo.model.ExtraLifeIssued
import io.reactivex.functions.Function

internal object ExtraLifeIssuedMapper : Function<ExtraLifeIssued, Int> {
    override fun apply(issued: ExtraLifeIssued) = issued.extraLivesRemaining
}
