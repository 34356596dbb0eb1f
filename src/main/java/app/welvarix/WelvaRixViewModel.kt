/*
 * Turns a stream of gift events and open-button taps into the streams that drive a gift modal.
 * Each gift passes through giftReceived, which sets up the modal, the closed box, the button, the
 * message, and the auto-open and dismiss timers. A tap or the auto-open timer becomes opened,
 * which animates the box, plays the open sound and, 300 ms later, reveals the gift or the empty
 * state and switches the box image. Every timer and delay runs on delayScheduler, so a test can
 * pass its own scheduler.
 */
package app.welvarix

import android.view.View
import app.rx.delayBy
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.timerUnit
import app.rx.withLatestValue
import app.sound.SoundResource
import app.util.Milliseconds
import com.daldevo.hq.R
import com.daldevo.model.WelvaRix
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

fun createOutputs(
    delayScheduler: Scheduler = Schedulers.computation(),
    welvaRix: Flowable<WelvaRix>,
    openButtonClick: Flowable<Unit>
): WelvaRixViewModelOutputs {
    val coins = welvaRix.filter { it.isCoins }

    val extraLives = welvaRix.filter { it.isExtraLives }

    val custom = welvaRix.filter { it.isCustom }

    val empty = welvaRix.filter { it.isEmpty }

    // Only events with one of the four flags get through, and an event matching several flags is
    // emitted once per match.
    val giftReceived = Flowable.merge(coins, empty, extraLives, custom)

    val modalShown = giftReceived.discardValues()

    val boxAppear = giftReceived.map {
        SoundResource(R.raw.gift_box)
    }

    // switchMap, so each gift starts its own auto-open timer of openDelayMs, and a later gift
    // cancels an earlier one; a tap on the open button first ends it, so a gift opens once.
    val autoOpen = giftReceived.switchMap {
        timerUnit(it.openDelayMs, delayScheduler).takeUntil(openButtonClick)
    }

    // share() lets the many streams built on opened use one subscription to this merge; taps pass
    // here whether or not a gift has arrived.
    val opened = Flowable.merge(autoOpen, openButtonClick)
        .withLatestValue(welvaRix)
        .share()

    val boxOpen = opened.discardValues()

    val giftAppearSounds = opened.withLatestValue(giftReceived)
        .mapNonNull {
            // Coins is checked before custom, and both use the money sound; an event with none of
            // the flags maps to null.
            when {
                it.isCoins -> SoundResource(R.raw.gift_money)
                it.isCustom -> SoundResource(R.raw.gift_money)
                it.isExtraLives -> SoundResource(R.raw.extra_life_short)
                it.isEmpty -> SoundResource(R.raw.gift_nothing)
                else -> null
            }
        }

    val configureCoins = coins
        .map { WelvaRixStyle.CoinWelvaRix }

    val configureExtraLives = extraLives
        .map { WelvaRixStyle.ExtraLifeWelvaRix }

    val configureCustom = custom
        .map {
            // The label is null when either welvaRixOpened or giftInfo is null.
            val label = it.welvaRixOpened?.giftInfo?.imageUrl
            WelvaRixStyle(
                colorRes = android.R.color.transparent,
                paddingRes = R.dimen.grid_1,
                marginRes = R.dimen.grid_1,
                label = label
            )
        }

    val setGiftViewProps = Flowable.merge(
        configureCoins,
        configureExtraLives,
        configureCustom
    )

    // Non-empty gifts go to giftVisible and empty ones to emptyAppear, both after the same 300 ms
    // as openIcon, so the reveal and the open icon change together.
    val giftVisible = opened
        .withLatestValue(giftReceived)
        .filter { !it.isEmpty }
        .delayBy(Milliseconds(300L), delayScheduler)

    val emptyAppear = opened
        .withLatestValue(giftReceived)
        .filter { it.isEmpty }
        .delayBy(Milliseconds(300L), delayScheduler)
        .discardValues()

    val giftAppear = giftVisible.discardValues()

    val giftAmount = giftVisible.map { it.itemAmount.abbreviateCount() }

    // The gift view is hidden on each new gift and shown only when that gift is revealed.
    val giftViewVisibility = Flowable.merge(giftReceived.map { View.INVISIBLE }, giftVisible.map { View.VISIBLE })

    // The message shows the closed text when a gift arrives and the opened text when it opens; a
    // missing part gives an empty string.
    val giftPopupMessage = Flowable.merge(giftReceived.map { receivedGiftEvent ->
        receivedGiftEvent.welvaRixClosed?.giftMessage.orEmpty()
    }, opened.map { openedGiftEvent -> openedGiftEvent.welvaRixOpened?.giftMessage.orEmpty() })

    val buttonMessage = giftReceived.map { it.welvaRixClosed?.buttonMessage.orEmpty() }

    val buttonVisibility =
        Flowable.merge(giftReceived.map { View.VISIBLE }, opened.map { View.GONE })

    val closedIcon = giftReceived.map {
        R.drawable.gift_box_closed
    }

    val openIcon = opened
        .delayBy(Milliseconds(300L), delayScheduler)
        .map {
            R.drawable.gift_box_open
        }

    val boxIcon = Flowable.merge(closedIcon, openIcon)

    val sounds = Flowable.merge(boxAppear, giftAppearSounds)

    // dismissModal starts a timeLeftMs timer for each gift, and a later gift cancels an earlier one.
    return WelvaRixViewModelOutputs(
        showModal = modalShown,
        animateBox = boxOpen,
        animateGift = giftAppear,
        animateEmpty = emptyAppear,
        dismissModal = giftReceived.switchMap { timerUnit(it.timeLeftMs, delayScheduler) },
        setButtonText = buttonMessage,
        setButtonVisibility = buttonVisibility,
        setBoxImage = boxIcon,
        setMessage = giftPopupMessage,
        setGiftVisibility = giftViewVisibility,
        setGiftViewProperties = setGiftViewProps,
        setGiftText = giftAmount,
        playSound = sounds
    )
}

/**
 * Truncates and never rounds: 12345 keeps "12" and becomes "12k", 999999 becomes "999k", and
 * 1500000 becomes "1M". Null gives "", and any value under 1000, negatives included, stays as is.
 */
fun Int?.abbreviateCount(): String {
    this ?: return ""
    val textCount = toString()
    return when {
        this < 1000 -> textCount
        this < 1_000_000 -> textCount.removeLastCharacters(3) + "k"
        this < 1_000_000_000 -> textCount.removeLastCharacters(6) + "M"
        else -> textCount.removeLastCharacters(9) + "B"
    }
}

/**
 * The count must lie between 0 and length, or substring throws; abbreviateCount keeps this, since
 * every value it cuts has more digits than it removes.
 */
fun String.removeLastCharacters(numberOfCharactersToRemove: Int) =
    substring(0, length - numberOfCharactersToRemove)
