/*
 * Turns one stream of round results into the overlay's show, hide, round-number and contestant
 * streams. Each result both triggers showing and starts a timer for its timeLeftMs, and stateless
 * shared mappers pull out the round number and contestant list.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeContestant
import com.daldevo.model.JokeRoundResults
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import app.rx.discardValues
import app.rx.timerUnit

object JokeRoundOutputsFactory {
    fun createOutputs(delayScheduler: Scheduler, jokeRoundResults: Flowable<JokeRoundResults>): JokeRoundResultsOverlayViewModelOutputs {
        val animateIn: Flowable<Unit> = jokeRoundResults.discardValues()
        // switchMap cancels the previous timer when a new result arrives. For example, a result
        // with 5000 ms followed 2000 ms later by another with 5000 ms fires one hide, 5000 ms
        // after the second.
        val animateOut = jokeRoundResults
                .switchMap(Function { jokeRoundResults -> timerUnit(jokeRoundResults.timeLeftMs, delayScheduler) })
                .discardValues()

        val roundNumber = jokeRoundResults.map(RoundNumberMapper.instance)
        val contestants = jokeRoundResults.map(ContestantsMapper.instance)

        // Arguments are positional: contestants come before roundNumber, matching the data class
        // order.
        return JokeRoundResultsOverlayViewModelOutputs(animateIn, animateOut, contestants, roundNumber)
    }

    private class RoundNumberMapper : Function<JokeRoundResults, String> {
        override fun apply(jokeRoundResults: JokeRoundResults): String {
            return jokeRoundResults.roundNumber.toString()
        }

        companion object {
            /**
             * One shared instance is enough because the mapper holds no state.
             */
            val instance = RoundNumberMapper()
        }
    }

    private class ContestantsMapper : Function<JokeRoundResults, List<JokeContestant>> {
        override fun apply(jokeRoundResults: JokeRoundResults): List<JokeContestant> {
            return jokeRoundResults.contestants
        }

        companion object {
            val instance = ContestantsMapper()
        }
    }
}
