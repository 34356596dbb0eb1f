/*
 * Bundles the reactive streams that a round-results screen subscribes to: texts, integer
 * visibility values, progress, a star animation, a sound and an avatar. Each field is an RxJava
 * Flowable, so values arrive over time rather than once.
 */
package com.daldevo.words

import io.reactivex.Flowable
import app.sound.SoundResource

data class WordsRoundResultsViewModelOutputs(
  val animateStarSelection: Flowable<StarSelectionData>,

  val currentUserResultsViewVisibility: Flowable<Int>,

  val inGameRoundResultsViewVisibility: Flowable<Int>,

  val letterPointsText: Flowable<String>,

  val levelProgressBarProgress: Flowable<Int>,

  val levelText: Flowable<String>,

  val playSoundResource: Flowable<SoundResource>,

  val setEliminatedCountText: Flowable<String>,

  val setRoundNumberText: Flowable<String>,

  val setSolvedCountText: Flowable<String>,

  val setTimeText: Flowable<String>,

  val setUserAvatar: Flowable<String?>,

  val setUserNameText: Flowable<String>,

  val solvedPointsText: Flowable<String>,

  val timeBonusText: Flowable<String>
)
