package com.daldevo.words

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.userInjector
import app.game.GameComponent
import app.rx.mapNonNull
import app.rx.takeUntilActivityDestroy
import app.util.setVisibilityState
import com.daldevo.hq.R
import io.reactivex.Flowable

/**
 * The Words show on the words screen, from the game graph's streams: showWheel opens the first commit's SuperWheelView (it spins
 * and sends the spin), the puzzle of startRound, letterReveal and guessResponse (and endRound's answer) is laid out by
 * WordTilesLayout with the strikes under it, endRound shows the round's stars on WordsRoundResultsView, and wordsGameResult the winners through
 * WinnersViewModel on WinnersViewHost.
 */
fun WordsActivity.bindWordsShow(component: GameComponent) {
    val root = findViewById<ViewGroup>(R.id.layout_root)
    val startRound = component.startRound()
    fun <T> Flowable<T>.bind(action: (T) -> Unit) = takeUntilActivityDestroy(this@bindWordsShow).subscribe { action(it) }

    component.timerProvider.bind { SuperWheelView(this, it, root, findViewById(R.id.fullscreen_texture_content), startRound, broadcastMessageSender).show() }

    val board = WordTilesLayout(findViewById(R.id.letterBoardContainer), this)
    Flowable.merge(startRound.map { it.puzzleState }, component.quizProvider.mapNonNull { it.puzzleState }, component.boardProvider.map { it.puzzleState },
        component.statsProvider.mapNonNull { it.answer }).bind { words ->
        val tiles = words.map { word -> word.map { LetterTile(if (it == '*') R.color.tile_unflipped else R.color.white, "$it") } }
        board.layoutTiles(tiles, findViewById(R.id.strikesContainerView), findViewById(R.id.video_aspect_ratio))
    }

    // The round's strikes under the board: a mark each of startRound's strikeLimit, red as guessResponse counts them struck.
    val strikes = findViewById<ViewGroup>(R.id.strikesContainerView)
    var strikeLimit = 0
    fun showStrikes(struck: Int) {
        strikes.removeAllViews()
        repeat(strikeLimit) { i -> strikes.addView(ImageView(this).apply { setImageResource(R.drawable.strike_mark); setPadding(8, 0, 8, 0)
            imageTintList = ColorStateList.valueOf(getColor(if (i < struck) R.color.incorrect_red else R.color.white)) }) }
    }
    startRound.bind { strikeLimit = it.strikeLimit; showStrikes(it.strikes) }
    component.boardProvider.bind { showStrikes(it.strikes) }

    val roundResults = findViewById<WordsRoundResultsView>(R.id.roundResultsView)
    roundResults.visibility = View.GONE
    startRound.bind { roundResults.visibility = View.GONE }
    component.statsProvider.bind { end ->
        (1..3).forEach { roundResults.animateStarSelection(StarSelectionData(it <= end.stars, it)) }
        roundResults.visibility = View.VISIBLE
    }

    val winners = WinnersViewHost().also { WinnersViewHost_ViewBinding(it, root) }
    val adapter = WordsWinnersAdapter()
    winners.winnersRecyclerView!!.layoutManager = LinearLayoutManager(this)
    winners.winnersRecyclerView!!.adapter = adapter
    WinnersViewModel.createOutputs(userInjector().userCache().get(), component.playerProvider).run {
        animateFirstPlacePedestal.bind(winners.firstPlacePedestalView!!::setVisibilityState)
        animateSecondPlacePedestal.bind(winners.secondPlacePedestalView!!::setVisibilityState)
        animateThirdPlacePedestal.bind(winners.thirdPlacePedestalView!!::setVisibilityState)
        animateYouWonView.bind(winners.youWonView!!::setVisibilityState)
        configureFirstPlacePedestal.bind(winners.firstPlacePedestalView!!::configure)
        configureSecondPlacePedestal.bind(winners.secondPlacePedestalView!!::configure)
        configureThirdPlacePedestal.bind(winners.thirdPlacePedestalView!!::configure)
        configureYouWonView.bind(winners.youWonView!!::configure)
        loadWinnersDataSource.bind(adapter::loadData)
        pedestalViewVisibility.bind { winners.pedestalsView!!.visibility = it }
        winnersTitleVisibility.bind { winners.winnersTitleTextView!!.visibility = it }
    }
}
