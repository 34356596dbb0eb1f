/*
 * Rx predicate that passes every HeartPhotoResults whose resultsType is anything but
 * HeartChoice.YOU.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import io.reactivex.functions.Predicate

internal object NotYouPhotoResultsFilter : Predicate<HeartPhotoResults> {
  override fun test(it: HeartPhotoResults) = it.resultsType != HeartChoice.YOU
}
