/*
 * Derives every output stream of the word-puzzle game screen from the incoming game message
 * streams, the current user, the config and a scheduler. wordsViewModelOutputs is the only entry
 * point: it merges these inputs into visibility states, texts, colours, sounds, analytics events
 * and window modes, and hands them to WordsViewModelOutputs. The board streams fold round messages
 * through nextState and then toLetterBoardData, while roundEvents supplies the single "puzzle
 * solved" trigger that keyboard, strike, result and sound streams share. Most outputs start with a
 * Flowable.just default and end in distinctUntilChanged, so each one has a value at subscription
 * and repeats no state. All timed steps run on the passed scheduler, which lets tests drive them
 * with a test scheduler.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.BroadcastStats
import com.daldevo.model.DisableChat
import com.daldevo.model.EndRound
import com.daldevo.model.GameStatus
import com.daldevo.model.GuessResponse
import com.daldevo.model.HideWheel
import com.daldevo.model.LetterReveal
import com.daldevo.model.PostGame
import com.daldevo.model.QuestionClosed
import com.daldevo.model.ShowWheel
import com.daldevo.model.StartRound
import com.daldevo.model.User
import com.daldevo.model.WordsGameResult
import com.daldevo.model.config.Config
import raltefen.combineLatestToPair
import raltefen.combineLatestTriple
import app.rx.delayBy
import app.rx.discardValues
import app.rx.mapNonNull
import raltefen.now
import app.rx.pairWithLatest
import app.rx.withLatestMapped
import app.rx.withLatestValue
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import app.localization.StringResources
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.VisibilityState
import util.compareTo
import com.daldevo.util.BooleanUtils.isFalse
import app.util.minus

/**
 * Two-second wait shared by the bonus-strikes tooltip and the bonus-strikes show trigger after a
 * round starts; it matches the delay on the delayed unsolved round.
 */
private val roundDelayMs = Milliseconds(2000L)

/**
 * Ordered from lowest to highest; correctLetterSound maps the revealed fraction onto indexes 0 to
 * 9 of this list, so adding or removing entries changes the scale without further code changes.
 */
private val correctLetterSoundIds = listOf(
        R.raw.correct_letter01,
        R.raw.correct_letter02,
        R.raw.correct_letter03,
        R.raw.correct_letter04,
        R.raw.correct_letter05,
        R.raw.correct_letter06,
        R.raw.correct_letter07,
        R.raw.correct_letter08,
        R.raw.correct_letter09,
        R.raw.correct_letter10
)

val waitTileOnSolved = Milliseconds(5000L)

/**
 * Reduces the three solved flags to one event per change from unsolved to solved.
 * distinctUntilChanged passes the first value, and the filter keeps only true. For example, the
 * flags false, false, true, true, false, true emit twice. A round that starts already solved emits
 * at once.
 */
fun roundEvents(letterReveal: Flowable<LetterReveal>,
                guessResponse: Flowable<GuessResponse>,
                startRound: Flowable<StartRound>): Flowable<Unit> =
        Flowable.mergeArray(
                letterReveal.map { it.isSolved },
                guessResponse.map { it.isSolved() },
                startRound.map { it.isSolved }
        )
                .distinctUntilChanged()
                .filter { it }
                .map { Unit }

// Folds the socket messages of a round into the state of the letter board.
internal fun nextState(state: PuzzleTileState, message: Any): PuzzleTileState =
        when (message) {
            is EndRound -> {
                // The answer replaces the puzzle state only after colorLetters has compared it
                // with the old state, so the colours reflect what the player had uncovered before
                // the round ended.
                val answer = message.answer
                // The copy arguments are positional: mode, tiles, a solved flag and puzzleState.
                // Here the solved flag keeps its old value.
                state.copy(
                        LetterBoardData.Mode.ROUND_RESULTS,
                        colorLetters(message.answer, state.puzzleState),
                        puzzleState = answer
                )
            }
            is GuessResponse -> state.copy(
                    if (!message.isSolved() && !message.eliminated) LetterBoardData.Mode.STRIKES_CONTAINER
                    else LetterBoardData.Mode.LIVE_RESULTS,
                    when {
                        // Coloring the puzzle state against itself makes every tile green, because
                        // each letter is found in the guessed list.
                        message.isSolved() -> colorLetters(message.puzzleState, message.puzzleState)
                        // A correct guess appends a white tile for the guessed letter.
                        // toLetterBoardData uses the first tile per letter, so a tile appended
                        // earlier for the same letter still wins.
                        message.correctGuess -> state.tiles + LetterTile(R.color.white, message.guess)
                        else -> state.tiles
                    },
                    message.isSolved(),
                    message.puzzleState
            )
            is LetterReveal -> state.copy(
                    if (message.isSolved) LetterBoardData.Mode.LIVE_RESULTS else state.mode,
                    if (state.isSolved) state.tiles
                    else state.tiles + LetterTile(R.color.tile_revealed, message.reveal),
                    puzzleState = message.puzzleState
            )
            is StartRound -> state.copy(
                    if (!message.isSolved && !message.eliminated) LetterBoardData.Mode.STRIKES_CONTAINER
                    else LetterBoardData.Mode.LIVE_RESULTS,
                    createLetterTiles(message),
                    false,
                    message.puzzleState
            )
            else -> throw IllegalArgumentException("Unrecognized socket message used.")
        }

// Picks a higher correct-letter sound the more of the puzzle is revealed.
private fun correctLetterSound(puzzleState: List<String>): SoundResource {
    // For example, ["C*T", "**G"] gives hidden 3 and revealed 3. The index is then floor(3 / 6 ×
    // 9) = 4, the fifth sound. A fully revealed puzzle gives index 9, the last one.
    val hidden = puzzleState.sumBy { word -> word.count { it == '*' } }
    val revealed = puzzleState.sumBy { word -> word.count { it != '*' } }
    // With no letters at all the ratio is 0 / 0 = NaN, and NaN.toInt() is 0, so the lowest sound
    // plays rather than an exception being thrown.
    val index = floor(revealed.toDouble() / (hidden + revealed) * (correctLetterSoundIds.size - 1)).toInt()
    return SoundResource(correctLetterSoundIds[index], volume = 0.675f)
}

/**
 * STRUCK_OUT and UNSOLVED share the incorrect sound. Any status other than PLAYING, STRUCK_OUT and
 * UNSOLVED, including WATCHING, gets the watching sound.
 */
private fun endRoundSound(endRound: EndRound): SoundResource =
        when (endRound.playerStatus) {
            EndRound.PlayerStatus.PLAYING -> SoundResource(R.raw.words_results_correct)
            EndRound.PlayerStatus.STRUCK_OUT -> SoundResource(R.raw.words_results_incorrect)
            EndRound.PlayerStatus.UNSOLVED -> SoundResource(R.raw.words_results_incorrect)
            EndRound.PlayerStatus.WATCHING -> SoundResource(R.raw.words_results_watching)
            else -> SoundResource(R.raw.words_results_watching)
        }

/**
 * The thresholds are inclusive upper bounds checked in order. For example, a totalTimeMs of 18000
 * fails the 15000 check and passes the 20000 one, so the 20-second track plays.
 */
private fun solvedMusic(startRound: StartRound): Int =
        when {
            startRound.totalTimeMs <= Milliseconds(15000L) -> R.raw.words_solved_music_15
            startRound.totalTimeMs <= Milliseconds(20000L) -> R.raw.words_solved_music_20
            startRound.totalTimeMs <= Milliseconds(25000L) -> R.raw.words_solved_music_25
            else -> R.raw.words_solved_music_30
        }

/**
 * Uses the same bounds as solvedMusic, so the thinking and solved tracks of a round always belong
 * to the same length bucket.
 */
private fun thinkingMusic(startRound: StartRound): Int =
        when {
            startRound.totalTimeMs <= Milliseconds(15000L) -> R.raw.words_thinking_music_15
            startRound.totalTimeMs <= Milliseconds(20000L) -> R.raw.words_thinking_music_20
            startRound.totalTimeMs <= Milliseconds(25000L) -> R.raw.words_thinking_music_25
            else -> R.raw.words_thinking_music_30
        }

// Hidden letters ("*") show as unflipped tiles unless a tile for the letter is already known.
internal fun toLetterBoardData(state: PuzzleTileState): LetterBoardData =
        LetterBoardData(
                state.puzzleState.map { word ->
                    word.map { it.toString() }.map { letter ->
                        val color = if (letter == "*") R.color.tile_unflipped else R.color.white
                        // Only the first tile with a matching letter is used. A letter with no
                        // tile gets a new one, white if shown or unflipped if "*". For example,
                        // tiles [white "A"] and word "A*" give [white A, unflipped *].
                        state.tiles.firstOrNull { it.letter == letter } ?: LetterTile(color, letter)
                    }
                },
                state.mode
        )

/**
 * Flattens all words into one tile list, losing word boundaries. A letter is green if it occurs
 * anywhere in guessed, not at the same position, and red otherwise. For example, board ["CAT"]
 * against guessed ["C*T"] gives green C, red A and green T.
 */
private fun colorLetters(board: List<String>, guessed: List<String>): List<LetterTile> =
        board.flatMap {
            it.map { letter ->
                val color =
                        if (guessed.any { word -> word.any { it == letter } })
                            R.color.correct_green
                        else R.color.hq_red
                LetterTile(color, letter.toString(), R.color.white)
            }
        }

fun wordsViewModelOutputs(
        broadcastEnded: Flowable<BroadcastEnded>,
        broadcastId: Flowable<Long>,
        broadcastStats: Flowable<BroadcastStats>,
        chatHasFocus: Flowable<Boolean>,
        currentUser: Flowable<User>,
        disableChat: Flowable<DisableChat>,
        endRound: Flowable<EndRound>,
        gameStatus: Flowable<GameStatus>,
        guessResponse: Flowable<GuessResponse>,
        hideWheel: Flowable<HideWheel>,
        lastJoinedBroadcastId: Flowable<Long>,
        letterReveal: Flowable<LetterReveal>,
        onBackPressed: Flowable<Unit>,
        postGame: Flowable<PostGame>,
        questionClosed: Flowable<QuestionClosed>,
        scheduler: Scheduler,
        showWheel: Flowable<ShowWheel>,
        startRound: Flowable<StartRound>,
        strings: StringResources,
        wordsGameResult: Flowable<WordsGameResult>,
        userConfig: Flowable<Config>
): WordsViewModelOutputs {
    val coinCount = currentUser.map { it.coins.toString() }
    // True whenever the last joined broadcast differs from the current one. Both inputs must have
    // emitted before any value appears.
    val isFirstTimeJoiningThisBroadcast = combineLatestToPair(lastJoinedBroadcastId, broadcastId)
            .map { (lastJoinedId, currentId) -> lastJoinedId != currentId }
    val streamConfiguration = userConfig.map { it.streamConfiguration }
    val roundTimeData = roundTimeDataFor(startRound, scheduler)
    // Rounds joined after the intro: the guess area is shown without delay.
    val roundJoinedLate = startRound.filter { it.timeLeftMs < it.timeLeftThresholdMs }
    // Complement of roundJoinedLate for unsolved rounds. These rounds first show the guess area
    // with its first flag false, and the two-second delayed copy then turns that flag on.
    val unsolvedPlayingRound = startRound
            .filter { it.timeLeftMs >= it.timeLeftThresholdMs }
            .filter { !it.isSolved }
    // Runs on the given scheduler, so tests can advance time instead of waiting two seconds.
    val unsolvedPlayingRoundDelayed = unsolvedPlayingRound.delay(2000L, TimeUnit.MILLISECONDS, scheduler)

    // Plain merge without distinctUntilChanged, so repeated equal states are passed on.
    // Flowable.just makes the hidden state the first value on subscription.
    val guessAreaState = Flowable.merge(
            Flowable.just(VisibilityState(false, true)),
            unsolvedPlayingRound.map { VisibilityState(false, true) },
            unsolvedPlayingRoundDelayed.map { VisibilityState(true, true) },
            roundJoinedLate.map { VisibilityState(true, false) }
    )

    val hintText = startRound.map { it.hint }

    // Each new round resets the live results to empty, and broadcast stats then refill them
    // through RoundCountsMapper.
    val liveResultsUiData =
            Flowable.merge(
                    broadcastStats.map { RoundCountsMapper.apply(it) },
                    startRound.map { LiveResultsUiData.empty }
            )
                    .distinctUntilChanged()

    val participantCountText =
            broadcastStats
                    .map { it.participantCount.toString() }
                    .distinctUntilChanged()

    // Only these four types reach nextState, which throws on any other type.
    val puzzleMessages = Flowable.mergeArray<Any>(endRound, guessResponse, letterReveal, startRound)
    // scan emits its seed first, and skip(1) drops it, so the board appears only after the first
    // real round message.
    val letterBoardData =
            puzzleMessages
                    .scan(PuzzleTileState.default, ::nextState)
                    .skip(1)
                    .map(::toLetterBoardData)
                    .distinctUntilChanged()

    // The first flag is the inverse of the disabled flag, and the second flag is always true.
    val chatDisabledState = disableChat.map { VisibilityState(!it.disabled, true) }
    val puzzleSolvedEvent = roundEvents(letterReveal, guessResponse, startRound)
    // Starts hidden. It shows two seconds into an unsolved round unless the player is eliminated,
    // and at once for a late join that is neither solved nor eliminated. It hides on times up,
    // elimination or a solve.
    val keyboardVisibility = Flowable.mergeArray(
            Flowable.just(INVISIBLE),
            unsolvedPlayingRoundDelayed.filter { !it.eliminated }.map { VISIBLE },
            roundJoinedLate.map { if (it.isSolved || it.eliminated) INVISIBLE else VISIBLE },
            roundTimeData.filter { it.isTimesUp }.map { INVISIBLE },
            guessResponse.filter { it.eliminated }.map { INVISIBLE },
            puzzleSolvedEvent.map { INVISIBLE }
    ).distinctUntilChanged()

    // Always the opposite of the keyboard. The keyboard's initial INVISIBLE maps to VISIBLE, which
    // distinctUntilChanged then drops as a repeat of the default.
    val chatVisibility =
            Flowable.merge(
                    Flowable.just(VISIBLE),
                    keyboardVisibility.map { if (it == VISIBLE) INVISIBLE else VISIBLE }
            ).distinctUntilChanged()

    // Because chatVisibility is deduplicated, this fires once per change to hidden rather than on
    // every keyboard event.
    val chatHidden =
            chatVisibility.filter { it == INVISIBLE }.map { Unit }

    val hintText2 = startRound.map { it.hint }

    // Shown two seconds into an unsolved round or at once on a late join. It is hidden again when
    // the question closes or the round ends.
    val roundViewVisibilityState =
            Flowable.mergeArray(
                    Flowable.just(VisibilityState(false, true)),
                    unsolvedPlayingRoundDelayed.map { VisibilityState(true, true) },
                    roundJoinedLate.map { VisibilityState(true, false) },
                    questionClosed.map { VisibilityState(false, true) },
                    endRound.map { VisibilityState(false, true) }
            ).distinctUntilChanged()

    // Shown only while the wheel is up or after the question closes. Every other listed message
    // hides it.
    val roundOverlayVisibilityState =
            Flowable.mergeArray(
                    Flowable.just(VisibilityState(false, true)),
                    showWheel.map { VisibilityState(true, true) },
                    hideWheel.map { VisibilityState(false, true) },
                    startRound.map { VisibilityState(false, true) },
                    questionClosed.map { VisibilityState(true, true) },
                    endRound.map { VisibilityState(false, true) },
                    wordsGameResult.map { VisibilityState(false, true) },
                    postGame.map { VisibilityState(false, true) }
            ).distinctUntilChanged()

    // Every incorrect guess fires, including one that eliminates the player.
    val wrongGuess = guessResponse.filter { !it.correctGuess }.map { Unit }
    val freePassStrikes = startRound.map { it.freePassStrikes }
    val strikes =
            Flowable.merge(
                    guessResponse.map { it.strikes },
                    startRound.map { it.strikes }
            ).distinctUntilChanged()
    // Flashes red on a wrong guess and goes back to yellow shortly after.
    val bonusStrikesBackgroundColor =
            Flowable.mergeArray(
                    Flowable.just(R.color.words_yellow),
                    wrongGuess.map { R.color.hq_red },
                    wrongGuess.delayBy(Milliseconds(500L), scheduler).map { R.color.words_yellow },
                    guessResponse.filter { it.correctGuess }.map { R.color.words_yellow },
                    startRound.map { R.color.words_yellow }
            ).distinctUntilChanged()

    // Free-pass strikes minus strikes used, so it can go below zero. For example, 2 free passes
    // and 3 strikes give -1. Guess responses take freePassStrikes from a start round, since the
    // guess carries only the strike count. It is not deduplicated.
    val bonusStrikesRemaining =
            Flowable.merge(
                    startRound.map { it.freePassStrikes - it.strikes },
                    guessResponse.withLatestMapped(startRound) { guess, round ->
                        round.freePassStrikes - guess.strikes
                    }
            )

    // Uses maxStrikes from the round. For example, a maximum of 3 with 1 strike gives 2.
    val strikesRemaining = strikes.withLatestMapped(startRound) { strikeCount, round ->
        round.maxStrikes - strikeCount
    }.distinctUntilChanged()

    // Values of zero or less are filtered out, so the text keeps the last positive count instead
    // of showing "0" or a negative number.
    val bonusStrikesCountText =
            bonusStrikesRemaining.filter { it > 0 }.map { it.toString() }.distinctUntilChanged()

    // The count goes in as text and as a number. Like the count text, it skips values of zero or
    // less.
    val bonusStrikesTooltipText =
            bonusStrikesRemaining.filter { it > 0 }.map {
                strings.bonusStrikes(it.toString(), it)
            }.distinctUntilChanged()

    val liveResultsVisibilityState =
            Flowable.mergeArray(
                    puzzleSolvedEvent.map { VisibilityState(true, true) },
                    guessResponse.filter { it.eliminated }.map { VisibilityState(true, true) },
                    questionClosed.map { VisibilityState(false, true) },
                    startRound.filter { it.isSolved || it.eliminated }.map { VisibilityState(true, false) }
            )
                    .startWith(VisibilityState(false, true))
                    .distinctUntilChanged()

    // Shown only on a start round that is neither solved nor eliminated. A solve, elimination, end
    // of round or closed question hides it.
    val strikesVisibility =
            Flowable.mergeArray(
                    Flowable.just(GONE),
                    puzzleSolvedEvent.map { GONE },
                    guessResponse.filter { it.eliminated }.map { GONE },
                    endRound.map { GONE },
                    questionClosed.map { GONE },
                    startRound.map { if (it.isSolved || it.eliminated) GONE else VISIBLE }
            ).distinctUntilChanged()

    val hiddenBonusStrikesTooltip = Flowable.just(VisibilityState(false, true))
    // At the start of a round, the tooltip stays hidden if the free passes are already used up.
    // Otherwise it shows after roundDelayMs.
    val bonusStrikesUsedUp = startRound.filter { it.strikes >= it.freePassStrikes }.map { VisibilityState(false, true) }
    val bonusStrikesLeft = startRound.filter { it.strikes < it.freePassStrikes }
    val bonusStrikesTooltipVisibility = Flowable.merge(
            hiddenBonusStrikesTooltip,
            bonusStrikesUsedUp,
            bonusStrikesLeft.delayBy(roundDelayMs, scheduler).map { VisibilityState(true, true) }
    )

    // The bonus-strike count is shown two seconds after a round starts or on any strike above
    // zero. Between these triggers, changes in the remaining count are not shown.
    val bonusStrikesShowTrigger = Flowable.merge<Any>(
            startRound.delayBy(roundDelayMs, scheduler),
            strikes.filter { it > 0 }
    )
    val shouldShowBonusStrikes = bonusStrikesShowTrigger.discardValues()
    val bonusStrikesVisibility = bonusStrikesRemaining.map { if (it > 0) VISIBLE else GONE }
    // Emits the latest visibility from the remaining count only when a trigger fires, so the count
    // shows if positive and is GONE otherwise.
    val bonusStrikesVisibilityWhenShouldShow =
            shouldShowBonusStrikes.withLatestMapped(bonusStrikesVisibility) { _, visibility -> visibility }
                    .distinctUntilChanged()

    // Joins each end of round with the game status and a start round. Pairs are passed only while
    // the player is in the game.
    val roundResults =
            endRound.pairWithLatest(gameStatus).withLatestMapped(startRound) { (round, status), start ->
                Triple(round, status, start)
            }.mapNonNull { (round, status, start) -> if (status.inTheGame) round to start else null }

    // take(1) limits this to the first end of round that finds the player struck out while in the
    // game; it emits the user.
    val showEliminatedModal = endRound.withLatestMapped(combineLatestTriple(currentUser, gameStatus, startRound)) { round, (user, status, _) ->
        Triple(round, user, status)
    }.mapNonNull { (round, user, status) ->
        if (status.inTheGame && round.playerStatus == EndRound.PlayerStatus.STRUCK_OUT) user else null
    }.take(1)

    // Only end rounds with more than zero points earned pass. switchMap drops a pending delayed
    // overlay when a newer qualifying end round arrives.
    val showPointsEarnedView = endRound.pairWithLatest(gameStatus)
            .mapNonNull { (round, status) -> if (status.inTheGame) round.seasonXpPointsEarned else null }
            .filter { it.pointsEarned > 0 }
            .switchMap {
                Flowable.just(it).delayBy(it.seasonXp.pointsEarnedOverlayDelayMs, scheduler)
            }

    // Each shown overlay schedules its own dismissal after its duration, and switchMap cancels the
    // pending one if a new overlay appears first.
    val dismissPointsEarnedView = showPointsEarnedView
            .switchMap {
                Flowable.just(it).delayBy(it.seasonXp.pointsEarnedOverlayDurationMs, scheduler)
            }
            .map { Unit }

    // Letter reveals and correct guesses play a letter sound pitched by the revealed fraction. A
    // new round starts thinking music, and a solve plays both the solved sound and the solved
    // music.
    val playSoundResource =
            Flowable.mergeArray(
                    letterReveal.map { correctLetterSound(it.puzzleState) },
                    guessResponse.filter { !it.correctGuess }.map { SoundResource(R.raw.words_incorrect_guess) },
                    puzzleSolvedEvent.map { SoundResource(R.raw.words_puzzle_solved) },
                    guessResponse
                            .filter { it.correctGuess }
                            .map { it.puzzleState }
                            .map(::correctLetterSound),
                    startRound.map { SoundResource(thinkingMusic(it)) },
                    // The solved music starts at the point the round's music has reached.
                    puzzleSolvedEvent.withLatestMapped(startRound.map { Pair(it, scheduler.now()) }) { _, roundWithTime ->
                        roundWithTime
                    }.map { (round, startTime) ->
                        SoundResource(
                                solvedMusic(round),
                                startTime = scheduler.now() - startTime,
                                volume = 0.27f
                        )
                    },
                    endRound.map { endRoundSound(it) }
            )

    // A solve stops the thinking music by its reuse id, alongside the solved sound and music
    // above.
    val stopThinkingMusic = puzzleSolvedEvent.map { thinkingMusicReuseId }

    // A reason sent by the server wins. Otherwise the text depends on whether the user was kicked,
    // and the numeric code is 2 when kicked and 1 otherwise.
    val finishActivity =
            broadcastEnded.map {
                val reason = it.reason
                        ?: if (it.kicked) strings.kickedFromBroadcast() else strings.broadcastHasEnded()
                FinishActivityData(listOf("reason" to reason), if (it.kicked) 2 else 1)
            }

    // Hidden at start, shown on the game result, and hidden again after the post-game message.
    val winnersViewVisibilityState =
            Flowable.mergeArray(
                    Flowable.just(Unit).map { VisibilityState(false, true) },
                    wordsGameResult.map { VisibilityState(true, true) },
                    postGame.map { VisibilityState(false, true) }
            )

    val resultsScreenVisibility =
            Flowable.merge(
                    Flowable.just(GONE),
                    wordsGameResult.map { VISIBLE }
            )

    // Each end of round shows the view. flatMap then waits for the first closed question after
    // that end round and hides it.
    val resultViewVisibilityState =
            Flowable.merge(
                    Flowable.just(VisibilityState(false, true)),
                    endRound.map { VisibilityState(true, true) },
                    endRound.flatMap { questionClosed.map { VisibilityState(false, true) }.take(1) }
            )

    // The second flag follows whether the ended round was solved.
    val roundResultViewVisibilityState =
            Flowable.merge(
                    Flowable.just(VisibilityState(false, true)),
                    endRound.map { VisibilityState(true, it.solved) }
            )

    val firstTimeJoiningThisBroadcast =
            isFirstTimeJoiningThisBroadcast.filter { it }

    // Emits the current broadcast id each time a first join is detected.
    val joinedBroadcastId =
            firstTimeJoiningThisBroadcast.withLatestValue(broadcastId)

    // Emits at most once, when a first join coincides with a player who is not in the game.
    // combineLatest needs both inputs first.
    val showLateModal =
            Flowable.combineLatest(
                    isFirstTimeJoiningThisBroadcast,
                    gameStatus,
                    BiFunction<Boolean, GameStatus, Boolean> { firstTime, status -> firstTime && !status.inTheGame }
            )
                    .filter { it }
                    .map { Unit }
                    .take(1)

    val gameOpened = Flowable.just(AnalyticEvent.gameOpened)
    // Only the first game status counts, so a status change later does not emit a second joined or
    // spectated event.
    val gameJoined = gameStatus.take(1).filter { it.inTheGame }.map { AnalyticEvent.gameJoined }
    val gameSpectated = gameStatus.take(1).filter { !it.inTheGame }.map { AnalyticEvent.gameSpectated }
    // Fires when the current user's id is among the winner ids.
    val gameWon = wordsGameResult.withLatestMapped(currentUser) { result, user ->
        result.winnerIds.contains(user.userId)
    }.filter { it }.map { AnalyticEvent.gameWon }
    val gameClosed = Flowable.merge<Any>(finishActivity, onBackPressed).map { AnalyticEvent.gameClosed }
    // Start rounds reset the flag for a new round, and guess responses raise it once the player
    // solves.
    val hasSolvedThisRound = Flowable.mergeArray(startRound.map { it.isSolved }, guessResponse.map { it.isSolved() })
            .distinctUntilChanged()

    val timesUp = roundTimeData.filter { it.isTimesUp }
    val timesUpInGame = timesUp.withLatestMapped(gameStatus) { _, status -> status }.filter { it.inTheGame }
    // Times up counts only while the player is in the game and has not solved the round. The event
    // then carries a start round.
    val timesUpUnsolved = timesUpInGame.withLatestMapped(hasSolvedThisRound) { _, solved -> solved }
            .filter(::isFalse)
    val timesUpEvent = timesUpUnsolved.withLatestMapped(startRound) { _, round -> round }
            .map { AnalyticEvent.timesUp(startRound = it) }
    val eliminatedEvent = showEliminatedModal.map { AnalyticEvent.eliminated }
    val seasonPointsScreenShownEvent = showPointsEarnedView.map { AnalyticEvent.seasonPointsScreenShown }

    val trackEvent = Flowable.mergeArray(
            gameOpened,
            gameJoined,
            gameSpectated,
            gameWon,
            gameClosed,
            seasonPointsScreenShownEvent,
            timesUpEvent,
            eliminatedEvent
    )

    // During a round the window does not resize for the keyboard; every listed message that leaves
    // the round switches back to resize.
    val windowSoftInputMode = Flowable.mergeArray(
            Flowable.just(SOFT_INPUT_ADJUST_RESIZE),
            startRound.map { SOFT_INPUT_ADJUST_NOTHING },
            endRound.map { SOFT_INPUT_ADJUST_RESIZE },
            wordsGameResult.map { SOFT_INPUT_ADJUST_RESIZE },
            questionClosed.map { SOFT_INPUT_ADJUST_RESIZE }
    ).distinctUntilChanged()

    val chatFocused = chatHasFocus.filter { it }

    // Re-emits the current mode whenever the chat gains focus.
    val windowSoftInputModeWithFocus = Flowable.merge(
            windowSoftInputMode,
            chatFocused.withLatestMapped(windowSoftInputMode) { _, mode -> mode }
    )

    // True when a guess eliminates the player, the round ends struck out, the first status is
    // outside the game, or the status later changes from in to out. For example, statuses in, in,
    // out give the windows [in, in] and [in, out], and the second is true. The size check drops
    // the last window, which may have only one item.
    val cachedIsEliminated = Flowable.mergeArray(
            guessResponse.map { it.eliminated },
            endRound.map { it.playerStatus == EndRound.PlayerStatus.STRUCK_OUT },
            gameStatus.take(1).map { !it.inTheGame },
            gameStatus.window(2, 1)
                    .flatMapSingle { it.toList() }
                    .filter { it.size == 2 && it[0].inTheGame && !it[1].inTheGame }
                    .map { true }
                    .take(1)
    ).distinctUntilChanged()

    // A round that reports the player eliminated although no elimination was seen before.
    val queueUnexpectedEliminationMetric = startRound.withLatestMapped(cachedIsEliminated) { round, eliminated ->
        round to eliminated
    }
            .mapNonNull { (round, eliminated) -> if (round.eliminated && !eliminated) round else null }
            .take(1)

    // All arguments are positional, so their order must match the WordsViewModelOutputs
    // constructor. Swapping two streams of the same type would still compile and feed the wrong
    // outputs.
    return WordsViewModelOutputs(
            bonusStrikesBackgroundColor,
            bonusStrikesCountText,
            bonusStrikesTooltipText,
            bonusStrikesTooltipVisibility,
            bonusStrikesVisibilityWhenShouldShow,
            chatVisibility,
            coinCount,
            dismissPointsEarnedView,
            finishActivity,
            chatHidden,
            keyboardVisibility,
            letterBoardData,
            liveResultsUiData,
            participantCountText,
            playSoundResource,
            queueUnexpectedEliminationMetric,
            chatDisabledState,
            roundResultViewVisibilityState,
            hintText2,
            guessAreaState,
            joinedBroadcastId,
            liveResultsVisibilityState,
            roundOverlayVisibilityState,
            resultViewVisibilityState,
            roundViewVisibilityState,
            windowSoftInputModeWithFocus,
            winnersViewVisibilityState,
            wrongGuess,
            showEliminatedModal,
            roundResults,
            showLateModal,
            showPointsEarnedView,
            showWheel,
            stopThinkingMusic,
            streamConfiguration,
            strikesVisibility,
            strikesRemaining,
            trackEvent,
            hintText,
            resultsScreenVisibility
    )
}
