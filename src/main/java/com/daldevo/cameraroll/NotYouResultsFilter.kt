/*
 * Rx predicate that keeps only HeartPhotoResults whose resultsType differs from HeartChoice.YOU,
 * dropping all others.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import io.reactivex.functions.Predicate

internal object NotYouResultsFilter : Predicate<HeartPhotoResults> {
  override fun test(it: HeartPhotoResults) = it.resultsType != HeartChoice.YOU
}
