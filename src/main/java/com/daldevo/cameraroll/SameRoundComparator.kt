/*
 * BiPredicate for distinctUntilChanged that treats two HeartPhotoResults as duplicates when their
 * round values are equal.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartPhotoResults
import io.reactivex.functions.BiPredicate

internal object SameRoundComparator : BiPredicate<HeartPhotoResults, HeartPhotoResults> {
  override fun test(previousResult: HeartPhotoResults, currentResult: HeartPhotoResults) =
      previousResult.round == currentResult.round
}
