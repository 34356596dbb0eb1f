package com.daldevo.words

import io.reactivex.Observable
import app.sound.SoundResource

/**
 * Each field is a separate stream for the view to subscribe to. setUserAvatar may emit null, and
 * the visibility streams emit plain Int values.
 */
data class WordsRoundResultsViewModelOutputs(
  val animateStarSelection: Observable<StarSelectionData>,

  val currentUserResultsViewVisibility: Observable<Int>,

  val inGameRoundResultsViewVisibility: Observable<Int>,

  val letterPointsText: Observable<String>,

  val levelProgressBarProgress: Observable<Int>,

  val levelText: Observable<String>,

  val playSoundResource: Observable<SoundResource>,

  val setEliminatedCountText: Observable<String>,

  val setRoundNumberText: Observable<String>,

  val setSolvedCountText: Observable<String>,

  val setTimeText: Observable<String>,

  val setUserAvatar: Observable<String?>,

  val setUserNameText: Observable<String>,

  val solvedPointsText: Observable<String>,

  val timeBonusText: Observable<String>
)
