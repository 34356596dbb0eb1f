/*
 * Rx predicate that rejects HeartChoice.YOU results, so the ribbon mapping only ever sees other
 * choices.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import io.reactivex.functions.Predicate

internal object NotYouRibbonResultsFilter : Predicate<HeartPhotoResults> {
  override fun test(it: HeartPhotoResults) = it.resultsType != HeartChoice.YOU
}
