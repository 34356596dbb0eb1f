/*
 * Turns a ShowWheel config and the wheel's UI event streams into the Rx streams of
 * SuperWheelViewModelOutputs. The config decides whether the change-wheel button may toggle to the
 * super wheel. That toggle and the config build the segment list, which createSpinState turns into
 * spin, rotation, sound and selection streams. The selected item then drives titles, animations,
 * the spin message and closing the modal, several of them after fixed delays on the given
 * scheduler.
 */
package com.daldevo.words

import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.ShowWheel
import com.daldevo.model.StartRound
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.combineLatestMapped
import app.rx.delayBy as delay
import app.rx.mapNonNull
import app.rx.withLatestMapped
import app.localization.StringResources
import app.util.Milliseconds
import app.util.VisibilityState
import kotlin.random.Random

/**
 * Alternates two shades by index parity, so index 3 on the regular wheel gives blue_2; the indices
 * passed in this file start at zero, so only remainders 0 and 1 occur.
 */
fun wheelTileColor(index: Int, isSuperSpin: Boolean): Int {
  return when {
    index % 2 == 0 && isSuperSpin -> R.color.super_wheel_tile_yellow_1
    index % 2 == 1 && isSuperSpin -> R.color.super_wheel_tile_yellow_2
    index % 2 == 0 -> R.color.regular_wheel_tile_blue_1
    else -> R.color.regular_wheel_tile_blue_2
  }
}

fun createViewModel(
    config: Flowable<ShowWheel>,
    changeWheelButtonClicked: Flowable<Unit>,
    hqStrings: StringResources,
    random: Random,
    scheduler: Scheduler,
    startRound: Flowable<StartRound>,
    touchChanged: Flowable<LetterWheelTouchData>,
    wheelLayoutUpdated: Flowable<Unit>,
    wheelSpinFinished: Flowable<Float>,
    wheelSpinUpdatedRotation: Flowable<Float>
): SuperWheelViewModelOutputs {

  // The wheel is eligible only with a positive super spin count and a non-empty super wheel; a
  // null super wheel counts as empty.
  val shouldAnimateToSuperSpin = config
      .map { wheel ->
        wheel.superSpins > 0 && wheel.superWheel.orEmpty().isNotEmpty()
      }

  // Each config seeds scan with its eligibility. Later clicks flip it only while eligible, so
  // true, click, click gives true, false, true.
  val superSpinToggled = shouldAnimateToSuperSpin
      .switchMap { should ->
        changeWheelButtonClicked
            .filter { should }
            .scan(should) { acc, _ -> !acc }
      }

  // While the super wheel is shown, the button offers to save the super spin; otherwise it offers
  // the upgrade.
  val buttonText = superSpinToggled
      .map { useSuperSpin ->
        when {
          useSuperSpin -> hqStrings.saveSuperSpin()
          else -> hqStrings.upgradeToSuperWheel()
        }
      }

  val wheelItems = config
      .combineLatestMapped(superSpinToggled, ::wheelSegmentsFrom)

  // Each config is re-emitted 5000 ms later as a Unit signal and passed to createSpinState.
  val delayed = config.delay(Milliseconds(5000L), scheduler)
  val delayUnit = delayed.map {}
  
  val wheelSpinState = createSpinState(delayUnit, wheelItems, random,
      scheduler, touchChanged, wheelSpinFinished, wheelSpinUpdatedRotation)

  val wheelManualRotation = wheelSpinState.animateWheelRotationToAngle
  val selectedWheelItem = wheelSpinState.finishedSelectingItem
  val wheelSound = wheelSpinState.playSoundResource
  val wheelSpunFromManualRotation = wheelSpinState.setWheelRotation
  wheelSpinState.spinningSelectedItem
  val wheelSpinStart = wheelSpinState.spinWheelWithVelocity
  // Re-sends the current segments on every layout update, so the view can rebuild the wheel with
  // them.
  val animateWheelUp = wheelLayoutUpdated
      .combineLatestMapped(wheelItems) { _, items -> items }

  // Selections are pushed back 1000 ms. The modal then closes 4000 ms after that, which is 5000 ms
  // after the selection, or at once when a round starts.
  val delayedWon = selectedWheelItem.delay(Milliseconds(1000L), scheduler)
  val thanks = Flowable.merge(
      delayedWon.delay(Milliseconds(4000L), scheduler).map { },
      startRound.map { }
  )
  val animateWheelDown = delayedWon
      .filter { it is WheelItem.LetterPack }
      .map { }

  // The tile index comes from the latest segment list, and List.indexOf gives -1 if the item is
  // not in it.
  val fadeOutIndex = delayedWon
      .filter { it is WheelItem.LetterPack }
      .withLatestMapped(wheelItems) { item, items -> items.indexOf(item) }

  // The title starts as spin-the-wheel and switches to good luck on each spin start.
  val baseTitleText = Flowable.just(hqStrings.spinTheWheel())
  val spinTitleText = wheelSpinStart
      .map { hqStrings.goodLuck() }

  // A letter pack blanks the title at the moment of selection, and its prize text follows after
  // the 1000 ms delay.
  val nothingTitleText = selectedWheelItem
      .filter { it is WheelItem.LetterPack }
      .map { "" }

  // Letter packs are announced after the selection delay, other items right away.
  val letterTitleText = Flowable.merge(
      selectedWheelItem
          .filter { it !is WheelItem.LetterPack },
      delayedWon
          .filter { it is WheelItem.LetterPack }
  ).map { selected ->
    when {
      selected.isLetterAndLife -> hqStrings.gotLetterAndLives(selected.letter, "${selected.extraLives}", selected.extraLives)
      else -> hqStrings.gotLetters(selected.letters.joinToString(""), selected.letters.size)
    }
  }

  val titleText = Flowable.merge(baseTitleText, spinTitleText, nothingTitleText, letterTitleText)

  val delayedLetterPack = delayedWon
      .mapNonNull { it as? WheelItem.LetterPack }

  val superSpinCountText = config
      .map { wheel -> "${wheel.superSpins}" }

  // The container shows only with a non-zero super spin count and a super wheel, and it hides once
  // a spin starts. Emissions with the same visibility are dropped whatever their boolean, so a
  // true flag never gets through right after an invisible config.
  val changeWheelButtons =
    Flowable.merge(
        config
            .map { wheel ->
              when {
                wheel.superSpins != 0 && wheel.superWheel.orEmpty().isNotEmpty() -> VisibilityState(false, View.VISIBLE)
                else -> VisibilityState(false, View.INVISIBLE)
              }
            },
        wheelSpinStart
            .map {
              VisibilityState(true, View.INVISIBLE)
            }
    )
        .distinctUntilChanged { a, b -> a.visibility == b.visibility }

  // Each selection is paired with the latest config to report the chosen letter or super-wheel
  // item name, with the show id converted to Int.
  val completedSpin = selectedWheelItem.withLatestMapped(config) { item, config ->
    when (item) {
      is WheelItem.Letter -> Spin(Spin.Selection.StandardLetter(item.letter), config.showId.value.toInt())
      is WheelItem.LetterAndLife -> Spin(Spin.Selection.SuperWheelItem(item.name), config.showId.value.toInt())
      is WheelItem.LetterPack -> Spin(Spin.Selection.SuperWheelItem(item.name), config.showId.value.toInt())
    }
  }

  return SuperWheelViewModelOutputs(
      animateSelectedItem = delayedLetterPack,
      animateWheelDown = animateWheelDown,
      animateWheelRotationToAngle = wheelManualRotation,
      crossFadeTitleTextView = titleText,
      dismissModal = thanks,
      fadeOutWheelItemAtIndex = fadeOutIndex,
      playSoundResource = wheelSound,
      recreateWheel = animateWheelUp,
      sendSpinSocketMessage = completedSpin,
      setChangeWheelButtonText = buttonText,
      setChangeWheelContainerVisibility = changeWheelButtons,
      setSuperSpinCountText = superSpinCountText,
      setWheelRotation = wheelSpunFromManualRotation,
      spinWheelWithVelocity = wheelSpinStart
  )
}

/**
 * In super mode, an entry that grants extra lives becomes LetterAndLife; any other entry becomes a
 * LetterPack whose letters are each turned into a string. Regular mode makes one Letter per
 * character of config.letters. Null lists yield an empty wheel.
 */
fun wheelSegmentsFrom(
    config: ShowWheel,
    superSpin: Boolean
): List<WheelItem> {
  return when {
    superSpin -> {
      val superWheel = config.superWheel.orEmpty()
      superWheel.withIndex().map {
        when {
          it.value.extraLives > 0 -> WheelItem.LetterAndLife(
              colorId = wheelTileColor(
                  it.index,
                  true
              ), letter = it.value.letters, extraLives = it.value.extraLives, name = it.value.name)
          else -> WheelItem.LetterPack(
              colorId = wheelTileColor(
                  it.index,
                  true
              ), letters = it.value.letters.map { "$it" }, name = it.value.name)
        }
      }
    }
    else -> config.letters.orEmpty().mapIndexed { i, c -> WheelItem.Letter(colorId = wheelTileColor(i, false), letter = "$c") }
  }
}
