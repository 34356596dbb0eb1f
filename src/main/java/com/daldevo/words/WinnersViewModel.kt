/*
 * Turns a game-result stream and a current-user stream into the streams a winners screen binds to.
 * Both inputs are joined into ResultsData, which records once per combination whether the user
 * won, and every output is derived from that. When the user did not win, the three pedestal
 * streams look up the rank 1, 2 and 3 entries. Whether or not that flag is set, the you-won stream
 * looks up the user's own entry. Each animate stream first emits VisibilityState(false, true) and
 * then one state per matching winner.
 */
package com.daldevo.words

import android.view.View
import com.daldevo.model.User
import com.daldevo.model.WinnerData
import com.daldevo.model.WordsGameResult
import io.reactivex.Flowable
import app.rx.mapNonNull
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.util.VisibilityState

object WinnersViewModel {

    @JvmStatic
    fun createOutputs(
        currentUser: Flowable<User>,
        wordsGameResult: Flowable<WordsGameResult>
    ): WinnersViewModelOutputs {

        // combineLatest emits nothing until both sources have emitted once, then re-emits whenever
        // either one changes, so a new user or a new result re-derives every output.
        val resultsData = Flowable.combineLatest(wordsGameResult, currentUser, ResultsDataCombiner)

        // This one stream is passed as both pedestalViewVisibility and winnersTitleVisibility, so
        // the pedestals and the title always share a visibility.
        val pedestalViewVisibility = resultsData.map(PedestalVisibility)

        // Emits only while the current user is not a winner. A result with no rank-1 entry gives
        // null from FirstPlaceWinner before it reaches mapNonNull.
        val firstPlaceWinner = resultsData
            .filter(FirstPlaceNotWinner)
            .mapNonNull(FirstPlaceWinner)

        val secondPlaceWinner = resultsData
            .filter(SecondPlaceNotWinner)
            .mapNonNull(SecondPlaceWinner)

        val thirdPlaceWinner = resultsData
            .filter(ThirdPlaceNotWinner)
            .mapNonNull(ThirdPlaceWinner)

        // The just() state is emitted on subscription, before any result arrives. Example: the
        // user did not win and rank 1 exists, so the stream emits (false, true), then (false,
        // false).
        val animateFirstPlacePedestal = Flowable.mergeArray(
            Flowable.just(VisibilityState(false, true)),
            firstPlaceWinner.map(FirstPlacePedestal)
        )

        val animateSecondPlacePedestal = Flowable.mergeArray(
            Flowable.just(VisibilityState(false, true)),
            secondPlaceWinner.map(SecondPlacePedestal)
        )

        val animateThirdPlacePedestal = Flowable.mergeArray(
            Flowable.just(VisibilityState(false, true)),
            thirdPlaceWinner.map(ThirdPlacePedestal)
        )

        // Not filtered by currentUserIsWinner; the entry is looked up by userId alone.
        val currentUserWinner = resultsData.mapNonNull(CurrentUserWinnerSelector)

        val animateYouWonView = Flowable.merge(
            Flowable.just(VisibilityState(false, true)),
            currentUserWinner.map(YouWonView)
        )

        // Emits on every combination, including when the user won, unlike the filtered pedestal
        // streams.
        val winnersList = resultsData.map(WinnersList)

        return WinnersViewModelOutputs(
            animateFirstPlacePedestal = animateFirstPlacePedestal,
            animateSecondPlacePedestal = animateSecondPlacePedestal,
            animateThirdPlacePedestal = animateThirdPlacePedestal,
            animateYouWonView = animateYouWonView,
            configureFirstPlacePedestal = firstPlaceWinner,
            configureSecondPlacePedestal = secondPlaceWinner,
            configureThirdPlacePedestal = thirdPlaceWinner,
            configureYouWonView = currentUserWinner,
            loadWinnersDataSource = winnersList,
            pedestalViewVisibility = pedestalViewVisibility,
            winnersTitleVisibility = pedestalViewVisibility
        )
    }

    /**
     * Maps a user who won to View.GONE and anyone else to View.VISIBLE.
     */
    private object PedestalVisibility : Function<ResultsData, Int> {
        override fun apply(resultData: ResultsData): Int {
            return if (resultData.currentUserIsWinner) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private object FirstPlaceNotWinner : Predicate<ResultsData> {
        override fun test(resultData: ResultsData): Boolean {
            return !resultData.currentUserIsWinner
        }
    }

    /**
     * find returns the first entry with rank 1 and ignores any later duplicates; it gives null
     * when there is none.
     */
    private object FirstPlaceWinner : Function1<ResultsData, WinnerData?> {
        override fun invoke(resultData: ResultsData): WinnerData? {
            return resultData.wordsGameResult.winners.find { it.rank == 1 }
        }
    }

    private object SecondPlaceNotWinner : Predicate<ResultsData> {
        override fun test(resultData: ResultsData): Boolean {
            return !resultData.currentUserIsWinner
        }
    }

    private object SecondPlaceWinner : Function1<ResultsData, WinnerData?> {
        override fun invoke(resultData: ResultsData): WinnerData? {
            return resultData.wordsGameResult.winners.find { it.rank == 2 }
        }
    }

    private object ThirdPlaceNotWinner : Predicate<ResultsData> {
        override fun test(resultData: ResultsData): Boolean {
            return !resultData.currentUserIsWinner
        }
    }

    private object ThirdPlaceWinner : Function1<ResultsData, WinnerData?> {
        override fun invoke(resultData: ResultsData): WinnerData? {
            return resultData.wordsGameResult.winners.find { it.rank == 3 }
        }
    }

    /**
     * Returns the first entry whose winner has the current user's userId, or null when no entry
     * matches.
     */
    private object CurrentUserWinnerSelector : Function1<ResultsData, WinnerData?> {
        override fun invoke(resultData: ResultsData): WinnerData? {
            return resultData.wordsGameResult.winners.find {
                it.winner?.userId == resultData.currentUser.userId
            }
        }
    }

    /**
     * Ignores the winner. Each winner emitted yields the same constant state.
     */
    private object FirstPlacePedestal : Function<WinnerData, VisibilityState> {
        override fun apply(winner: WinnerData): VisibilityState {
            return VisibilityState(false, false)
        }
    }

    private object SecondPlacePedestal : Function<WinnerData, VisibilityState> {
        override fun apply(winner: WinnerData): VisibilityState {
            return VisibilityState(false, false)
        }
    }

    private object ThirdPlacePedestal : Function<WinnerData, VisibilityState> {
        override fun apply(winner: WinnerData): VisibilityState {
            return VisibilityState(false, false)
        }
    }

    /**
     * Differs from the pedestal states only in its first flag.
     */
    private object YouWonView : Function<WinnerData, VisibilityState> {
        override fun apply(winner: WinnerData): VisibilityState {
            return VisibilityState(true, false)
        }
    }

    // Drops the current user's own entry when they won, otherwise the top three places.
    private object WinnersList : Function<ResultsData, List<WinnerData>> {
        /**
         * Example: ranks 1 to 5, with the user at rank 2, leaves ranks 1, 3, 4 and 5. If the user
         * did not win, the list is ranks 4 and 5.
         */
        override fun apply(resultData: ResultsData): List<WinnerData> {
            return resultData.wordsGameResult.winners.filterNot { winnerData ->
                if (resultData.currentUserIsWinner) {
                    winnerData.winner?.userId == resultData.currentUser.userId
                } else {
                    winnerData.rank <= 3
                }
            }
        }
    }

    /**
     * One combined emission: the latest user, the latest result, and the winner flag computed from
     * the two.
     */
    data class ResultsData(
        val currentUserIsWinner: Boolean,
        val currentUser: User,
        val wordsGameResult: WordsGameResult
    )

    /**
     * The parameter order, result and then user, has to match the source order passed to
     * combineLatest.
     */
    private object ResultsDataCombiner : BiFunction<WordsGameResult, User, ResultsData> {
        override fun apply(result: WordsGameResult, user: User): ResultsData {
            return ResultsData(result.userIsWinner(user), user, result)
        }
    }
}
