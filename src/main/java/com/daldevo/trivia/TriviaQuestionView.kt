/*
 * Shows one trivia question with a countdown and up to six answer buttons, and places friends'
 * picks on those buttons. setQuestion sets the text, restarts the countdown when time remains,
 * then clears and relabels the buttons. A private CountDownTimer subclass updates the progress bar
 * and the seconds label every 16 ms, and when it finishes it logs a time-out event and hides the
 * countdown. countDownTimer is the shared state that marks the question open, and
 * friendAnswersPerQuestion caps friend pictures per question until the caller resets it.
 */
package com.daldevo.trivia

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindColor
import butterknife.BindView
import butterknife.ButterKnife
import analytics.EventDispatcher
import com.daldevo.hq.R
import com.daldevo.model.BaseQuestion
import com.daldevo.model.SocketFriendAnswer
import com.daldevo.view.AnswerButtonView
import com.daldevo.view.TriviaProgressBarView

class TriviaQuestionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.countdownTimeTextView) internal lateinit var countdownTimeTextView: TextView
    @BindView(R.id.countdownProgressBar) internal lateinit var countdownProgressBar: TriviaProgressBarView
    @BindView(R.id.questionTextView) internal lateinit var questionTextView: TextView
    @BindView(R.id.countdownContainer) internal lateinit var countdownContainer: FrameLayout
    @BindView(R.id.questionView) internal lateinit var questionView: View
    @BindView(R.id.answerResultViewContainer) internal lateinit var answerResultViewContainer: View

    @BindColor(R.color.correct_green) @JvmField internal var correctGreenColor: Int = 0
    @BindColor(R.color.hq_red) @JvmField internal var hqRedColor: Int = 0
    @BindColor(R.color.dark_grey) @JvmField internal var darkGreyColor: Int = 0
    @BindColor(R.color.mid_grey) @JvmField internal var midGreyColor: Int = 0
    @BindColor(R.color.whiteFull) @JvmField internal var whiteColor: Int = 0

    /**
     * Created on first access; used only when the countdown finishes.
     */
    private val analyticEventConsumers: EventDispatcher by lazy(ViewAnalyticsLazy(this))

    /**
     * Counts showFriendAnswer calls accepted for the current question; setQuestion does not reset
     * it, so callers must call resetFriendAnswersPerQuestion between questions.
     */
    private var friendAnswersPerQuestion: Int = 0
    /**
     * All six buttons in id order, filled once by init and used for hiding, clearing and friend
     * lookups.
     */
    private lateinit var answerButtonViews: Array<AnswerButtonView>
    /**
     * Non-null only while a countdown runs; onFinish and cancelTimer set it back to null.
     */
    private var countDownTimer: ProgressCountDownTimer? = null

    init {
        init()
    }

    /**
     * Picks which buttons carry answers for a given count, in the order answers are assigned to
     * them. For four answers the order is 1, 4, 2, 5, so answer index 1 lands on button 4. Counts
     * outside 3 to 6 give an empty list.
     */
    private fun answerButtonViews(numAnswers: Int): List<AnswerButtonView> {
        return when (numAnswers) {
            3 -> {
                listOf(
                        findViewById<AnswerButtonView>(R.id.answerButtonView1),
                        findViewById<AnswerButtonView>(R.id.answerButtonView2),
                        findViewById<AnswerButtonView>(R.id.answerButtonView3)
                )
            }
            4 -> {
                listOf(
                        findViewById<AnswerButtonView>(R.id.answerButtonView1),
                        findViewById<AnswerButtonView>(R.id.answerButtonView4),
                        findViewById<AnswerButtonView>(R.id.answerButtonView2),
                        findViewById<AnswerButtonView>(R.id.answerButtonView5)
                )
            }
            5 -> {
                listOf(
                        findViewById<AnswerButtonView>(R.id.answerButtonView1),
                        findViewById<AnswerButtonView>(R.id.answerButtonView2),
                        findViewById<AnswerButtonView>(R.id.answerButtonView3),
                        findViewById<AnswerButtonView>(R.id.answerButtonView4),
                        findViewById<AnswerButtonView>(R.id.answerButtonView5)
                )
            }
            6 -> {
                listOf(
                        findViewById<AnswerButtonView>(R.id.answerButtonView1),
                        findViewById<AnswerButtonView>(R.id.answerButtonView2),
                        findViewById<AnswerButtonView>(R.id.answerButtonView3),
                        findViewById<AnswerButtonView>(R.id.answerButtonView4),
                        findViewById<AnswerButtonView>(R.id.answerButtonView5),
                        findViewById<AnswerButtonView>(R.id.answerButtonView6)
                )
            }
            else -> {
                emptyList()
            }
        }
    }

    private fun clearAnswers() {
        // Runs over all six buttons, not only the visible ones, so no selection or facepile from
        // the previous question survives.
        for (answerButtonView in answerButtonViews) {
            val answerButton = answerButtonView.button
            answerButton.isSelected = false
            answerButtonView.facepileHost.clear()
        }
    }

    private fun configureAnswerButtons(question: BaseQuestion) {
        val answers = question.answers
        //hide all the answer views. we will later show the ones we need
        for (answerButtonView in answerButtonViews) {
            answerButtonView.visibility = View.GONE
        }

        // With two answers this is empty, so every button stays hidden.
        val relevantAnswerViews = answerButtonViews(answers.size)

        relevantAnswerViews.indices.forEach { i ->
            val view = relevantAnswerViews[i]
            view.visibility = View.VISIBLE
            val currButton = view.button
            // answers[i] pairs with the i-th button in the order chosen by
            // answerButtonViews(numAnswers).
            currButton.text = answers[i].text
        }
    }

    private fun init() {
        // Inflating must come before binding and the lookups below, since the bound views and
        // buttons exist only after the layout is added to this view.
        View.inflate(context, R.layout.trivia_question_view, this)
        ButterKnife.bind(this)
        answerButtonViews = arrayOf(
                findViewById<AnswerButtonView>(R.id.answerButtonView1),
                findViewById<AnswerButtonView>(R.id.answerButtonView2),
                findViewById<AnswerButtonView>(R.id.answerButtonView3),
                findViewById<AnswerButtonView>(R.id.answerButtonView4),
                findViewById<AnswerButtonView>(R.id.answerButtonView5),
                findViewById<AnswerButtonView>(R.id.answerButtonView6)
        )
    }

    private fun startTimer(question: BaseQuestion) {
        // Stops any running countdown so at most one timer updates the views.
        cancelTimer()
        val totalMillis = question.timeLeftMs
        // The bar's range is the question's full time in milliseconds, matching the elapsed value
        // set on each tick.
        countdownProgressBar.max = totalMillis.toInt()
        countDownTimer = ProgressCountDownTimer(totalMillis.toLong(), 16)
        countDownTimer?.start()
    }

    fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /** Open to answers while the question's countdown runs: from setQuestion to its time-out. */
    val isOpen get() = countDownTimer != null

    fun resetFriendAnswersPerQuestion() {
        friendAnswersPerQuestion = 0
    }

    fun showFriendAnswer(socketFriendAnswer: SocketFriendAnswer,
                         maxAnswersPerQuestion: Long,
                         maxAnswersPerChoice: Long) {
        // With a cap of 3, the fourth call for a question returns here without touching any
        // button.
        if (friendAnswersPerQuestion >= maxAnswersPerQuestion) return

        for (answerButtonView in answerButtonViews) {
            // The friend is removed from every button first, so a repeated answer from the same
            // user moves their picture instead of duplicating it; the !! throws if userId is null.
            answerButtonView.facepileHost.removeFriend(socketFriendAnswer.partialUser.avatarUrl,
                                        socketFriendAnswer.partialUser.userId!!)

            // A full button is skipped, and then the friend is not added even if it holds their
            // answer.
            if (!answerButtonView.facepileHost.hasCapacity(maxAnswersPerChoice)) continue

            if (answerButtonView.answerId == socketFriendAnswer.answerId) {
                answerButtonView.facepileHost.addFriend(
                            socketFriendAnswer.partialUser.avatarUrl,
                            socketFriendAnswer.partialUser.userId!!)
            }
        }

        // Counts the call even when no button received the friend.
        friendAnswersPerQuestion++
    }

    fun setQuestion(question: BaseQuestion) {
        countdownContainer.visibility = View.VISIBLE
        questionTextView.text = question.questionText
        answerResultViewContainer.visibility = View.INVISIBLE

        // A zero or negative time starts no new countdown.
        if (question.timeLeftMs > 0) {
            startTimer(question)
        }

        clearAnswers()
        configureAnswerButtons(question)
    }

    fun setQuestionTextView(questionText: String) {
        questionTextView.text = questionText
    }

    private inner class ProgressCountDownTimer(private val totalMillis: Long, interval: Long) : CountDownTimer(totalMillis, interval) {

        override fun onTick(millisUntilFinished: Long) {
            // Progress is elapsed time, so the bar fills from zero up to its max.
            countdownProgressBar.progress = (totalMillis - millisUntilFinished).toInt()
            // Integer division: 2500 ms left gives 2, shown as 3; the +1 keeps the label from
            // reading 0 while time remains.
            val secondsRemaining = millisUntilFinished / 1000
            if (countdownTimeTextView.text != (secondsRemaining + 1).toString()) {
                //new second.. changed
                if (secondsRemaining < 3) {
                    pulseCountdown()
                }
                countdownTimeTextView.text = (secondsRemaining + 1).toString()
            }
        }

        private fun pulseCountdown() {
            //countdown container has scale 1. we modify this momentarily and then scale it back
            //over 100 milliseconds
            countdownContainer.scaleX = 1.18f
            countdownContainer.scaleY = 1.18f
            // The animator starts on its own without a start call.
            countdownContainer.animate().
                    setInterpolator(DecelerateInterpolator()).scaleX(1f).
                    scaleY(1f).setDuration(100)
        }

        override fun onFinish() {
            analyticEventConsumers.trackByName("question_timedOut")
            // Clearing the field makes isOpen false once time runs out.
            countDownTimer = null
            //hide the timer
            countdownContainer.visibility = View.INVISIBLE
        }
    }
}
