/*
 * Builds the photo round results overlay's output streams from a single HeartPhotoResults stream.
 * Each of the three paths drops HeartChoice.YOU results on its own filter. One path, deduplicated
 * by round, drives animateIn. The other two map each result to PhotoRoundResult display data and
 * to ribbon text and color. animateOut re-arms on every animateIn and fires once, on the first
 * close or stop event after it.
 */
package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import app.rx.discardValues
import io.reactivex.Flowable
import app.localization.StringResources

object PhotoRoundResultsOverlayFactory {

  //
  // Return Photo Round Results Animation Outputs
  //
  @JvmStatic
  fun create(
      close: Flowable<Placeholder>,
      heartPhotoResults: Flowable<HeartPhotoResults>,
      hqStrings: StringResources,
      onStop: Flowable<Unit>
  ): HQXPhotoRoundResultsOverlayViewModelOutputs {

    // Consecutive results with equal rounds collapse into one. For example, rounds 2, 2, 3 emit
    // for 2 and 3, and a later 2 after 3 emits again.
    val result = heartPhotoResults
        .filter(NotYouResultsFilter)
        // Only emit once per round.
        .distinctUntilChanged(SameRoundComparator)

    // Animate In & Out for Photo Round Results
    val animateIn = result
        .discardValues()

    // switchMap drops the previous close listener when the next round animates in, so each
    // animateIn yields at most one animateOut.
    val animateOut = animateIn
        .switchMap {
          // Animate out on the first close or stop event
          Flowable.merge(close.discardValues(), onStop)
              .take(1)
        }

    // Set Photo Round Results UI Data
    val photoRoundResultsUiData = heartPhotoResults
        .filter(NotYouPhotoResultsFilter)
        .map(ResultsToUiDataMapper)

    // Set Photo Round Ribbon UI Data
    val photoRoundRibbonUiData = heartPhotoResults
        .filter(NotYouRibbonResultsFilter)
        .map {
          when (it.resultsType) {
            HeartChoice.FIRST -> PhotoRoundRibbonUiData(
                ribbonText = hqStrings.firstPlace(),
                ribbonColor = R.color.hqx_ribbon_1st
            )
            HeartChoice.SECOND -> PhotoRoundRibbonUiData(
                ribbonText = hqStrings.secondPlace(),
                ribbonColor = R.color.hqx_ribbon_2nd
            )
            HeartChoice.THIRD -> PhotoRoundRibbonUiData(
                ribbonText = hqStrings.thirdPlace(),
                ribbonColor = R.color.hqx_ribbon_3rd
            )
            // The ribbon filter removes YOU results before this map runs, so this branch is not
            // reached from this stream.
            HeartChoice.YOU -> throw IllegalStateException("No ribbon for you!")
          }
        }

    return HQXPhotoRoundResultsOverlayViewModelOutputs(
        animateIn = animateIn,
        animateOut = animateOut,
        setPhotoRoundResultsUiData = photoRoundResultsUiData,
        setPhotoRoundRibbonUiData = photoRoundRibbonUiData
    )
  }
}
