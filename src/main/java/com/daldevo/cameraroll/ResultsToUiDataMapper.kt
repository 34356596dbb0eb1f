/*
 * Converts HeartPhotoResults into display-ready PhotoRoundResult values, turning numbers into
 * strings.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartPhotoResults
import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.functions.Function

internal object ResultsToUiDataMapper : Function<HeartPhotoResults, PhotoRoundResult> {
  override fun apply(it: HeartPhotoResults): PhotoRoundResult {
    // Blank URLs become null. The round becomes its decimal string. A missing results or yay count
    // gives an empty yayCount, so yay 12 gives "12".
    return PhotoRoundResult(
        avatarUrl = if (it.userProfile.avatarUrl.isBlank()) null else it.userProfile.avatarUrl,
        category = it.category,
        name = it.userProfile.name,
        photoUrl = if (it.photoUrl.isBlank()) null else it.photoUrl,
        round = it.round.toString(),
        yayCount = it.results?.yay?.toString() ?: ""
    )
  }
}
