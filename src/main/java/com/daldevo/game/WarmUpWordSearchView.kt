/*
 * Runs a word-search warm-up page. Letters sit in a grid RecyclerView, the player drags across
 * neighbouring letters, and lines are drawn between the chosen cells. On release, the word is
 * pushed into wordSubject, which WarmUpFlowFactory combines with reload clicks, visibility changes
 * and the server flows. The factory's outputs switch between the start, question and end overlays,
 * play sounds, send websocket messages and colour the result. The touch handler, item decoration,
 * adapter binder and result handler all share selectedPositions, letterBackground and the colour
 * of linePaint, and setUpListeners wires every one of these pieces together.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import base.BaseActivity
import app.binding.BindingAdapter
import app.binding.TypeResolver
import app.binding.ViewBinder
import com.daldevo.hq.R
import app.sound.SoundPlayer
import app.sound.SoundResource
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.util.VibratorHelper
import app.util.bounce
import app.util.bouncingResetTranslation
import app.util.centerX
import app.util.centerY
import app.util.clicksWithThrottle
import util.fadeIn
import util.fadeOut
import app.util.inflateView
import viewholder.LetterHolder
import websocket.BroadcastMessageSender

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class WarmUpWordSearchView @Inject constructor(
        private val activity: BaseActivity,
        private val soundEffectsPlayer: SoundPlayer,
        private val vibrationUtil: VibratorHelper,
        private val strings: StringResources,
        private val warmUpViewHost: WarmupPageViews,
        private val warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>,
        private val warmUpResult: Flowable<WarmUpResult>,
        private val warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
        private val webSocketMessageSender: BroadcastMessageSender
) : VisibilityController() {

    /**
     * Carries each finished word, lowercased, from the touch handler into WarmUpFlowFactory. As a
     * PublishProcessor it does not replay words emitted before a subscriber attaches.
     */
    private val wordSubject = PublishProcessor.create<String>()

    /**
     * Container that every overlay is inflated into and that every Scene below swaps the content
     * of.
     */
    private val searchPage by lazy {
        warmUpViewHost.wordSearchPage.findViewById<FrameLayout>(R.id.warmupWordSearchPage)
    }

    private val startOverlay by lazy {
        inflateView(R.layout.overlay_warmup_start, searchPage) as ViewGroup
    }

    private val endOverlay by lazy {
        inflateView(R.layout.overlay_warmup_end_of_questions, searchPage) as ViewGroup
    }

    private val questionOverlay by lazy {
        inflateView(R.layout.overlay_warmup_word_search_question, searchPage) as ViewGroup
    }

    /**
     * Cached so each question reuses the same scene with the inflated transition, while the start
     * and end scenes are built fresh on every switch.
     */
    private val questionScene by lazy {
        Scene(searchPage, questionOverlay)
    }

    /**
     * Adapter positions in the order they were touched, so the last element is the current end of
     * the drag. It is always replaced with a new list rather than mutated, and the binder, the
     * decoration and the adjacency check all read it.
     */
    private var selectedPositions = listOf<Int>()

    /**
     * Background applied to every letter on its next bind. showResults switches it to the correct,
     * already-found or incorrect drawable, and resetQuestion restores it.
     */
    @DrawableRes
    private var letterBackground: Int = R.drawable.letter_circle

    /**
     * Each item is a Pair of grid position and letter, and the selection state is recomputed from
     * selectedPositions at bind time. That is why notifyDataSetChanged is enough to repaint the
     * highlights. Selected letters get blue text, except on the correct background, where they
     * stay white.
     */
    private val letterAdapter by lazy {
        BindingAdapter().apply {
            bindings_[TypeResolver(Pair::class.java)] =
                    ViewBinder<LetterHolder, Pair<Int, String>>(R.layout.item_warmup_word_letter) { (position, char) ->
                        val selected = selectedPositions.contains(position)

                        warmUpLetter.apply {
                            setBackgroundResource(letterBackground)
                            isSelected = selected
                            setTextColor(
                                    ContextCompat.getColor(activity, if (isSelected && letterBackground != R.drawable.letter_circle_correct) R.color.hq_blue else R.color.white)
                            )
                            text = char.uppercase(Locale.getDefault())
                        }
                    }
        }
    }

    /**
     * Starts with one span; showQuestion sets it to the question's column count, and the touch
     * handler passes the same span count as rowSize to the adjacency check.
     */
    private val layoutManager by lazy {
        GridLayoutManager(activity, 1)
    }

    /**
     * Stroke used for the connecting lines. It is yellow while dragging and is recoloured by
     * showResults until resetQuestion sets it back.
     */
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = activity.resources.getDimensionPixelSize(R.dimen.wordSearchLineWidth).toFloat()
        color = ContextCompat.getColor(activity, R.color.hq_yellow)
    }

    // A letter can be added only if it is not selected yet and sits right next to
    // the last selected letter in the same row or column.
    private fun isAdjacentToLast(position: Int, rowSize: Int): Boolean = when {
        selectedPositions.contains(position) -> false
        selectedPositions.isEmpty() -> true
        else -> {
            // Worked example with 4 columns: position 6 is row 1, column 2. A last pick of 5 (row
            // 1, column 1) or 10 (row 2, column 2) accepts it, while 1 (row 0, column 1) is
            // diagonal and falls to the final false.
            val currentRow = position / rowSize
            val currentColumn = position % rowSize
            val lastOneRow = selectedPositions.last() / rowSize
            val lastOneColumn = selectedPositions.last() % rowSize

            if (currentRow == lastOneRow) {
                currentColumn - 1 == lastOneColumn || currentColumn + 1 == lastOneColumn
            } else if (currentColumn == lastOneColumn) {
                currentRow - 1 == lastOneRow || currentRow + 1 == lastOneRow
            } else {
                false
            }
        }
    }

    /**
     * Looks up the child view at the index of the last selected position, or returns null when
     * nothing is selected, so the callers below do nothing on an empty selection.
     */
    private fun findLastSelectedView() = if (selectedPositions.isNotEmpty()) {
        questionOverlay.findViewById<RecyclerView>(R.id.warmupWordLetters)[selectedPositions.last()]
    } else {
        null
    }

    private fun pulseLastSelected() {
        findLastSelectedView()?.bouncingResetTranslation()
    }

    /**
     * Clears the selection and colours but does not rebind the letters; callers follow it with
     * setItems or notifyDataSetChanged. The title fades back only when clearAnswer had faded it to
     * alpha 0.
     */
    private fun resetQuestion() {
        selectedPositions = listOf()
        letterBackground = R.drawable.letter_circle
        linePaint.color = ContextCompat.getColor(activity, R.color.hq_yellow)

        questionOverlay.apply {
            if (findViewById<TextView>(R.id.warmupTitleView).alpha == 0f) {
                findViewById<TextView>(R.id.warmupCurrentAnswer).fadeOut()
                findViewById<TextView>(R.id.warmupTitleView).fadeIn()
            }
            findViewById<TextView>(R.id.warmupCurrentAnswer).setTextColor(ContextCompat.getColor(activity, R.color.hq_yellow))
            findViewById<TextView>(R.id.warmupTitleView).text = "Find all words"
            findViewById<RecyclerView>(R.id.warmupWordLetters).isEnabled = true
        }
    }

    /**
     * The span count is set before the items so the new letters are laid out with the question's
     * column count.
     */
    private fun showQuestion(question: WarmUpWordSearchAnswers) {
        resetQuestion()
        questionOverlay.findViewById<TextView>(R.id.warmupWordsCounter).text = "0"
        layoutManager.spanCount = question.columns
        letterAdapter.setItems(question.answers)
    }

    /**
     * Called when the first letter of a word is picked: it empties the answer text and cross-fades
     * from the title to the answer.
     */
    private fun clearAnswer() {
        questionOverlay.apply {
            findViewById<TextView>(R.id.warmupCurrentAnswer).text = ""
            findViewById<TextView>(R.id.warmupTitleView).fadeOut(duration = 400L)
            findViewById<TextView>(R.id.warmupCurrentAnswer).fadeIn(400L, 400L)
        }
    }

    fun setUpListeners() {
        startOverlay.findViewById<TextView>(R.id.gameTipView).text = "Connect letters to\nfind words"
        questionOverlay.findViewById<TextView>(R.id.warmupTitleView).text = "Find all words"

        // Used only when entering questionScene.
        val transition = TransitionInflater.from(activity).inflateTransition(R.transition.warmup_color_question)

        questionOverlay.apply {
            findViewById<RecyclerView>(R.id.warmupWordLetters).apply {
                // With no item animator, the rebinds after a result or reset are not animated.
                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Leaves a 2-pixel gap on every side of each letter.
                        outRect.set(2, 2, 2, 2)
                    }

                    // Draws one segment from each selected cell to the one picked after it. For a
                    // position at subList index i, selectedPositions[i] is its predecessor, so [0,
                    // 1, 5] draws 0 to 1 and 1 to 5. Cells without a child view are skipped.
                    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                        if (selectedPositions.size > 1) {
                            selectedPositions.subList(1, selectedPositions.size).forEachIndexed { i, position ->
                                val fromView = parent.getChildAt(selectedPositions[i])
                                val toView = parent.getChildAt(position)

                                if (fromView != null && toView != null) {
                                    canvas.drawLine(
                                            fromView.centerX, fromView.centerY,
                                            toView.centerX, toView.centerY,
                                            linePaint
                                    )
                                }
                            }
                        }
                    }
                })
                layoutManager = this@WarmUpWordSearchView.layoutManager
                adapter = letterAdapter

                // DOWN and MOVE extend the selection, UP and CANCEL submit the word, and every
                // event nudges the last letter toward the finger. Returning true consumes all
                // touches on the list.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN ||
                            event.action == MotionEvent.ACTION_MOVE) {
                        findViewById<RecyclerView>(R.id.warmupWordLetters).findChildViewUnder(event.x, event.y)?.let { child ->
                            findViewById<RecyclerView>(R.id.warmupWordLetters).findContainingViewHolder(child)?.let { holder ->
                                if (holder.adapterPosition >= 0 &&
                                        isAdjacentToLast(holder.adapterPosition, this@WarmUpWordSearchView.layoutManager.spanCount)) {

                                    // The first letter of a new word hides the title and clears
                                    // any previous answer text.
                                    if (selectedPositions.isEmpty()) {
                                        clearAnswer()
                                    }

                                    // Runs before the new position is appended, so the letter that
                                    // stops being last has its translation reset.
                                    pulseLastSelected()
                                    selectedPositions = selectedPositions.plus(holder.adapterPosition)
                                    holder.itemView.findViewById<TextView>(R.id.warmUpLetter).isSelected = true

                                    holder.itemView.findViewById<TextView>(R.id.warmUpLetter).bounce()
                                    questionOverlay.findViewById<TextView>(R.id.warmupCurrentAnswer).text =
                                            questionOverlay.findViewById<TextView>(R.id.warmupCurrentAnswer).text.toString() +
                                                    holder.itemView.findViewById<TextView>(R.id.warmUpLetter).text.toString()

                                    // Invalidating makes the decoration redraw the lines.
                                    // Disallowing interception keeps parent views from taking over
                                    // the drag.
                                    findViewById<RecyclerView>(R.id.warmupWordLetters).invalidate()
                                    findViewById<RecyclerView>(R.id.warmupWordLetters).requestDisallowInterceptTouchEvent(true)
                                    soundEffectsPlayer.play(
                                            SoundResource(R.raw.warmup_letters, reuseId = "warmup_letters")
                                    )
                                    vibrationUtil.vibrate(25)
                                }
                            }
                        }
                    }

                    // Submits only when something was picked. The list stays disabled until
                    // resetQuestion enables it again.
                    if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) &&
                            selectedPositions.isNotEmpty()) {
                        wordSubject.onNext(questionOverlay.findViewById<TextView>(R.id.warmupCurrentAnswer).text.toString().lowercase(Locale.getDefault()))
                        pulseLastSelected()
                        findViewById<RecyclerView>(R.id.warmupWordLetters).isEnabled = false
                    }

                    // Clamps the offset to plus or minus 20 pixels: a finger 35 pixels right of
                    // the centre gives translationX 20, and 8 pixels left gives -8.
                    findLastSelectedView()?.let { view ->
                        val maxTranslation = 20f
                        view.translationX = min(max(event.x - view.centerX, -maxTranslation), maxTranslation)
                        view.translationY = min(max(event.y - view.centerY, -maxTranslation), maxTranslation)
                    }

                    true
                }
            }

            // Throttled reload clicks are one of the inputs to the flow factory.
            val reloadClicks = findViewById<ImageView>(R.id.warmupReload).clicksWithThrottle()
            // Every subscription below ends when the activity is destroyed.
            val outputs = WarmUpFlowFactory.create(reloadClicks, visibilityChanges, strings, wordSubject, warmUpResult, warmUpEndOfQuestions, warmUpQuestionEnvelop)

            outputs.backToStart
                    .takeUntilActivityDestroy(activity)
                    .subscribe {
                        TransitionManager.go(
                                Scene(searchPage, startOverlay)
                        )
                    }

            outputs.playSound
                    .takeUntilActivityDestroy(activity)
                    .subscribe { soundEffectsPlayer.play(it) }

            outputs.nextWarmupQuestion
                    .takeUntilActivityDestroy(activity)
                    .subscribe { webSocketMessageSender.sendNextWarmUpQuestion() }

            outputs.sendAnswerWarmUpQuestionMessage
                    .takeUntilActivityDestroy(activity)
                    .subscribe { webSocketMessageSender.sendWarmUpSatWordSearchAnswer(it.second, it.first) }

            outputs.sendStart
                    .takeUntilActivityDestroy(activity)
                    .subscribe {
                        if (startOverlay.parent != null) { // still on start overlay
                            // Sent only while the start overlay is still attached to the view
                            // hierarchy.
                            webSocketMessageSender.sendSelectWarmUpQuestionType(QuestionType.SAT_WORD_SEARCH)
                        }
                    }

            outputs.showEndOfQuestions
                    .takeUntilActivityDestroy(activity)
                    .subscribe {
                        TransitionManager.go(
                                Scene(searchPage, endOverlay)
                        )
                    }

            outputs.showQuestion
                    .takeUntilActivityDestroy(activity)
                    .subscribe {
                        // The scene is entered first, and the letters, counter and title are then
                        // filled into it by showQuestion.
                        TransitionManager.go(questionScene, transition)
                        showQuestion(it)
                    }

            // The counter shows the size of correctSoFarBonus. A correct word turns the answer,
            // lines and letters green. Otherwise the title returns, and an answer already in
            // correctSoFarBonus gets the turquoise "already found" styling while any other answer
            // gets the red "not a word" styling.
            outputs.showResults
                    .takeUntilActivityDestroy(activity)
                    .subscribe { (result, answer) ->
                        questionOverlay.apply {
                            val isCorrect = result.warmUpQuestion.isCorrect
                            findViewById<TextView>(R.id.warmupWordsCounter).text = result.warmUpQuestion.correctSoFarBonus.size.toString()
                            findViewById<TextView>(R.id.warmupCurrentAnswer).isEnabled = false

                            if (isCorrect) {
                                val color = ContextCompat.getColor(activity, R.color.correct_green)
                                findViewById<TextView>(R.id.warmupCurrentAnswer).setTextColor(color)
                                linePaint.color = color
                                letterBackground = R.drawable.letter_circle_correct
                            } else {
                                findViewById<TextView>(R.id.warmupCurrentAnswer).fadeOut()
                                findViewById<TextView>(R.id.warmupTitleView).fadeIn()

                                val alreadyFound = result.warmUpQuestion.correctSoFarBonus.contains(answer)
                                findViewById<TextView>(R.id.warmupTitleView).text = if (alreadyFound) "Already found" else "Not a word"
                                linePaint.color = ContextCompat.getColor(activity, if (alreadyFound) R.color.hq_turquoise else R.color.hq_red)
                                letterBackground = if (alreadyFound) R.drawable.letter_circle_already_found else R.drawable.letter_circle_incorrect
                            }

                            // Rebinds every letter so the new background and text colour take
                            // effect, then redraws the lines in the new paint colour.
                            letterAdapter.notifyDataSetChanged()
                            findViewById<RecyclerView>(R.id.warmupWordLetters).invalidate()
                        }
                    }

            // Restores the default styling and rebinds, which clears the highlights because
            // selectedPositions is now empty.
            outputs.showReset
                    .takeUntilActivityDestroy(activity)
                    .subscribe {
                        resetQuestion()
                        letterAdapter.notifyDataSetChanged()
                    }
        }
    }

}
