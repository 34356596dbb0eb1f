/*
 * Turns round, guess, reveal and tap streams into the keyboard's outputs. Taps become guesses only
 * after a StartRound has arrived, because they are joined with the latest round through
 * withLatestFrom, and the same join supplies the round for analytics events. A scan keeps each
 * letter's last send time. Each guess response looks up its letter there to measure latency, which
 * feeds both the latency output and a late-response event. Key colors come from a round's starting
 * tiles plus one tile per correct, incorrect or revealed letter.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import app.rx.currentMillis
import app.rx.discardValues
import app.rx.mapNonNull
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.compareTo
import app.util.subtract
import com.daldevo.hq.R
import com.daldevo.model.EndRound
import com.daldevo.model.GuessResponse
import com.daldevo.model.LetterReveal
import com.daldevo.model.StartRound
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

object KeyboardViewModel {
    @JvmStatic
    fun createOutputs(
        endRound: Flowable<EndRound>,
        guessResponse: Flowable<GuessResponse>,
        keyTapped: Flowable<String>,
        letterReveal: Flowable<LetterReveal>,
        scheduler: Scheduler,
        startRound: Flowable<StartRound>,
    ): KeyboardViewModelOutputs {
        // Each correct response gives a green tile, each Incorrect response a red tile and each
        // non-blank reveal a revealed tile; blank letters are filtered out before mapping, and
        // every tile is wrapped in a one-item list so it can merge with whole-round tile lists.
        val keyColors: Flowable<List<LetterTile>> = Flowable.merge(
            guessResponse.filter(NonBlankGuessFilter).filter(CorrectGuessFilter)
                .map(CorrectKeyColorMapper),
            guessResponse.filter(NonBlankGuessResponseFilter).filter(ResponseTypeFilter)
                .map(IncorrectKeyColorMapper),
            letterReveal.filter(NonBlankRevealFilter)
                .map(RevealedKeyColorMapper)
        ).map(SingletonListMapper)
        // A round start emits createLetterTiles; empty lists are dropped, so a round with no tiles
        // emits nothing here.
        val setKeyColors =
            Flowable.merge(
                startRound.map(
                    FunctionMapper(::createLetterTiles)
                ),
                keyColors,
            ).filter(NonEmptyTilesFilter)
        val resetKeyColors = endRound.map(EndRoundToUnit)
        // Taps that arrive before the first StartRound are dropped, and each guess takes its ids
        // from the most recent round.
        val guesses = keyTapped.withLatestFrom(startRound, BiFunction { letter: String, round: StartRound ->
            Guess(
                letter,
                round.roundId.value.toInt(),
                round.showId.value.toInt(),
            )
        })
        // Remembers when each letter was last sent, keyed by the guessed letter.
        val guessSocketMessages = guesses.scan(
            emptyMap<String, Milliseconds>(),
            BiFunction<Map<String, Milliseconds>, Guess, Map<String, Milliseconds>> { map, guess ->
                map.toMutableMap().also {
                    // Guessing the same letter again overwrites its time, so latency is measured
                    // from the latest send; the scan also emits its empty seed first, so responses
                    // before any guess see an empty map.
                    it[guess.letter] = scheduler.currentMillis()
                }
            })
        val responsesWithGuessMap = guessResponse.withLatestFrom(
            guessSocketMessages,
            BiFunction { response: GuessResponse, map: Map<String, Milliseconds> -> response to map }
        )
        // Time between sending a guess and receiving its response; skipped when the guess was never sent.
        val guessResponseLatency = responsesWithGuessMap.mapNonNull { (response, map) ->
            val guessSentTime = map[response.guess]
            // For example, a guess sent at 1000 ms and answered at 1350 ms gives 350 ms; a
            // response whose letter is absent from the map yields null and emits nothing.
            guessSentTime?.let { scheduler.currentMillis().subtract(it) }
        }
        val queueWordsGuessLatencyDatadog = guessResponseLatency.map(LatencyMillisecondsMapper)
        val roundForGuess = guesses.withLatestFrom(
            startRound,
            BiFunction { _: Guess, round: StartRound -> round })
        // distinctUntilChanged compares rounds by equals, so a run of guesses in one round sends a
        // single first-guess event, and another one is sent when the round changes.
        val trackStartRound = roundForGuess.distinctUntilChanged()
            .map(StartRoundTrackEvent)
        // Every guess, not only the first, also emits a guess event for the current round.
        val wordsGuessEvent =
            guesses.withLatestFrom(startRound, BiFunction { _: Guess, round: StartRound -> AnalyticEvent.factory.wordsGuess(round) })
        // Latencies of 500 ms or more count as slow: 500 passes and 499 does not.
        val slowLatencies = guessResponseLatency.filter(SlowGuessFilter)
        // Each slow response emits a late-response event for whichever round is current at that
        // moment.
        val slowLatencyRounds = slowLatencies.discardValues()
            .withLatestFrom(startRound, BiFunction { _: Unit, round: StartRound -> round })
        val startRoundResponse = slowLatencyRounds
            .map(StartRoundResponseEvent)
        // Every tap plays the tap sound, even before a round starts, because this stream is not
        // joined with startRound.
        val playSoundResource = keyTapped.map(TapSoundMapper)
        return KeyboardViewModelOutputs(
            sendGuessSocketMessage = guesses,
            setKeyColors = setKeyColors,
            queueWordsGuessLatencyDatadog = queueWordsGuessLatencyDatadog,
            resetKeyColors = resetKeyColors,
            playSoundResource = playSoundResource,
            trackEvent = Flowable.mergeArray(trackStartRound, wordsGuessEvent, startRoundResponse),
        )
    }

    private object NonBlankGuessFilter : Predicate<GuessResponse> {
        override fun test(it: GuessResponse) = !it.guess.isBlank()

    }

    private object CorrectGuessFilter : Predicate<GuessResponse> {
        override fun test(it: GuessResponse) = it.correctGuess

    }

    private object CorrectKeyColorMapper : Function<GuessResponse, LetterTile> {
        override fun apply(it: GuessResponse) = LetterTile(R.color.correct_green, it.guess)

    }

    private object NonBlankGuessResponseFilter : Predicate<GuessResponse> {
        override fun test(it: GuessResponse) = !it.guess.isBlank()

    }

    private object ResponseTypeFilter : Predicate<GuessResponse> {
        override fun test(it: GuessResponse) =
            it.responseType() == GuessResponse.ResponseType.Incorrect
    }

    private object IncorrectKeyColorMapper : Function<GuessResponse, LetterTile> {
        override fun apply(it: GuessResponse) = LetterTile(R.color.incorrect_red, it.guess)

    }

    private object NonBlankRevealFilter : Predicate<LetterReveal> {
        override fun test(it: LetterReveal) = !it.reveal.isNullOrBlank()

    }

    private object RevealedKeyColorMapper : Function<LetterReveal, LetterTile> {
        /**
         * The !! relies on NonBlankRevealFilter running earlier in the chain; used on its own, it
         * throws on a null reveal.
         */
        override fun apply(it: LetterReveal) = LetterTile(R.color.tile_revealed, it.reveal!!)

    }

    private object SingletonListMapper : Function<LetterTile, List<LetterTile>> {
        override fun apply(it: LetterTile) = listOf(it)
    }

    private object NonEmptyTilesFilter : Predicate<List<LetterTile>> {
        override fun test(it: List<LetterTile>) = it.isNotEmpty()
    }

    private object EndRoundToUnit : Function<EndRound, Unit> {
        override fun apply(it: EndRound) = Unit
    }

    /**
     * Unwraps the latency into the raw Long the output carries; it is internal, not private, so it
     * is reachable elsewhere in the module.
     */
    internal object LatencyMillisecondsMapper : Function<Milliseconds, Long> {
        override fun apply(it: Milliseconds): Long {
            val milliseconds = it.milliseconds

            return milliseconds
        }
    }

    private object TapSoundMapper : Function<String, SoundResource> {
        override fun apply(it: String) = SoundResource(resourceId = R.raw.tap)
    }

    private val SlowGuessFilter = Predicate<Milliseconds> {
        it >= Milliseconds(500L)
    }

    private object StartRoundResponseEvent : Function<StartRound, AnalyticEvent> {
        override fun apply(it: StartRound) =
            AnalyticEvent.factory.wordsGuessResponseLate(it)

    }

    private object StartRoundTrackEvent : Function<StartRound, AnalyticEvent> {
        override fun apply(it: StartRound) = AnalyticEvent.factory.wordsFirstGuess(it)

    }
}
