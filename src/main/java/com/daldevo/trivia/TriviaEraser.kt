package com.daldevo.trivia

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.rx.combineLatestToPair
import app.rx.mapNonNull
import app.rx.takeUntilActivityDestroy
import app.sound.SoundResource
import app.trivia.TriviaComponent
import app.util.clicks
import app.viewids.ViewIds
import com.daldevo.game.ErasableAnswerFilter
import com.daldevo.game.ErasableStateFilter
import com.daldevo.game.ErasedQuestionIdMapper
import com.daldevo.game.ErasesRemainingMapper
import com.daldevo.game.ErasesRemainingOfSummary
import com.daldevo.hq.R
import com.daldevo.view.AnswerButtonView
import com.daldevo.view.EraseModalView
import io.reactivex.Flowable

/**
 * The eraser (G3): erase1Fab shows while the config enables erasers, blue while one remains. A tap
 * during a question that allows one sends erase1 and shows EraseModalView; the server's erase1Answer
 * dims the erased answer (DisableIfSelectedAction) and hides the modal.
 */
fun TriviaActivity.bindEraser(component: TriviaComponent, answerButtons: List<AnswerButtonView>) {
    fun <T> Flowable<T>.bind(action: (T) -> Unit) = takeUntilActivityDestroy(this@bindEraser).subscribe { action(it) }
    val fab = findViewById<ImageView>(ViewIds.erase1Fab)
    val erased = component.questionProvider.share()
    val remaining = Flowable.merge(erased.map(ErasesRemainingMapper), component.playerStateProvider.map(ErasesRemainingOfSummary))
    component.configProvider.bind { fab.visibility = if (it.erase1Enabled) View.VISIBLE else View.GONE }
    remaining.startWith(0).bind { fab.setColorFilter(ContextCompat.getColor(this, if (it > 0) R.color.eraser_blue else R.color.white_alpha_20)) }
    Flowable.merge(erased.map(ErasableAnswerFilter), component.playerStateProvider.map(ErasableStateFilter)).bind { fab.isEnabled = it }
    // One eraser a question: a new question makes the fab clickable, a tap or the question's summary ends that.
    val clicks = fab.clicks().share()
    Flowable.merge(component.gameProvider.map { true }, component.questionSummaryProvider.map { false }, clicks.map { false }).bind { fab.isClickable = it }
    val modal = EraseModalView(findViewById<ViewGroup>(R.id.layout_root), this)
    clicks.withLatestFrom(combineLatestToPair(component.gameProvider, remaining)) { _, questionAndRemaining -> questionAndRemaining }
        .mapNonNull(ErasedQuestionIdMapper).bind { broadcastMessageSender.sendErase1(it); modal.show() }
    erased.bind { answer ->
        modal.hide()
        answerButtons.forEach(DisableIfSelectedAction(answer.answerId))
        soundPlayer.play(SoundResource(R.raw.eraser))
    }
}
