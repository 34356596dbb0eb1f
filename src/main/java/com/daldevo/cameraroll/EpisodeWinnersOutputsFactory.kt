/*
 * Turns a stream of episode-winner results, plus close and stop signals, into the four streams the
 * winners overlay subscribes to. Each HeartEpisodeWinners emission produces an animate-in and is
 * mapped on its own into top-winner data and the viewer's own results. The animate-out stream
 * restarts on each result and fires once on the next close or stop. The mappers share no state, so
 * each emission is handled independently.
 */
package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartEpisodeWinners
import io.reactivex.Flowable
import app.rx.discardValues
import app.rx.mapNonNull
import io.reactivex.functions.Function

object EpisodeWinnersOutputsFactory {

    /**
     * Takes only the first entry of winners, and an empty list gives null. The return type of
     * mapNonNull is non-null, so such results never reach winnerUiData. A blank avatar URL becomes
     * null, and yay becomes its decimal text, e.g. 42 gives "42".
     */
    object WinnerUiDataMapper : (HeartEpisodeWinners) -> WinnerUiData? {
        override fun invoke(it: HeartEpisodeWinners): WinnerUiData? {
            return it.winners.firstOrNull()?.let { winner ->
                WinnerUiData(
                    winner.userProfile.avatarUrl.takeUnless { it.isBlank() },
                    winner.userProfile.name,
                    winner.photoUrls,
                    winner.yay.toString()
                )
            }
        }
    }

    /**
     * Unlike the winner mapper, this mapper never returns null. It makes one Photo per entry of
     * you.photos in the same order, so an empty photos list gives an empty list.
     */
    object YourResultsUiDataMapper : Function<HeartEpisodeWinners, YourResultsUiData> {
        override fun apply(it: HeartEpisodeWinners): YourResultsUiData {
            return it.you.let { yourResults ->
                YourResultsUiData(
                    yourResults.userProfile.avatarUrl.takeUnless { it.isBlank() },
                    yourResults.userProfile.name,
                    yourResults.photos.map {
                        YourResultsUiData.Photo(it.photoUrl, it.yay.toString())
                    },
                    yourResults.yay.toString()
                )
            }
        }
    }

    fun createOutputs(
        close: Flowable<Placeholder>,
        heartEpisodeWinners: Flowable<HeartEpisodeWinners>,
        onStop: Flowable<Unit>
    ): HQXEpisodeWinnersOverlayViewModelOutputs {

        val animateIn = heartEpisodeWinners
            .discardValues()

        // Each appearance ends on the first close or stop that follows it
        val animateOut = animateIn
            .switchMap {
                // take(1) ends the inner stream after one signal, so repeated close taps give one
                // animate-out per appearance. switchMap drops a pending wait when a newer result
                // arrives.
                Flowable
                    .merge(close.discardValues(), onStop)
                    .take(1)
            }

        val winnerUiData: Flowable<WinnerUiData> = heartEpisodeWinners
            .mapNonNull(WinnerUiDataMapper)

        val yourResultsUiData: Flowable<YourResultsUiData> = heartEpisodeWinners
            .map(YourResultsUiDataMapper)

        return HQXEpisodeWinnersOverlayViewModelOutputs(animateIn, animateOut, winnerUiData, yourResultsUiData)
    }

}
