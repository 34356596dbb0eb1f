/*
 * Fills a trivia question screen with the answer tally once a question summary arrives.
 * Construction binds three answer buttons and three result progress views from the injected
 * question view. questionSummaryReceived writes each result into the progress view at the same
 * index and stores its answer id on that view. It then sets outcomes and friend facepiles by those
 * stored ids and swaps the answer buttons for the result container. addResultSharingFriendAnswers
 * later adds friend avatars and also finds its view through the stored id.
 */
package com.daldevo.trivia

import com.daldevo.model.ResultSummary.ResultSummaryTotals
import android.view.TextureView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.hq.R
import com.daldevo.view.PlayerCircleView
import com.daldevo.model.AnswerId
import com.daldevo.model.AnswerResult
import com.daldevo.model.FriendsAnswer
import com.daldevo.model.QuestionSummary
import com.daldevo.view.AnswerButtonView
import com.daldevo.view.AnswerOutcome
import com.daldevo.view.ResultProgressView
import io.reactivex.Flowable
import io.reactivex.functions.Predicate
import app.util.isNotNull
import javax.inject.Inject
import javax.inject.Named

class TriviaQuestionViewHost @Inject constructor(@Named("TextureContentView") private val textureContentView: TextureView, internal val triviaQuestionView: TriviaQuestionView) {
    @BindView(R.id.countdown_circle_player_view) internal lateinit var countdownCirclePlayerView: PlayerCircleView
    @BindView(R.id.questionStatusPill) internal lateinit var questionPillTextView: TextView
    @BindView(R.id.checkpointTextView) internal lateinit var checkpointTextView: TextView
    @BindView(R.id.freePassLabel) internal lateinit var freePassLabel: TextView
    @BindView(R.id.answer_result_view_container) internal lateinit var answerResultViewContainer: View

    private val answerButtonViews: Array<AnswerButtonView>
    @BindView(R.id.answerButtonView1) internal lateinit var answerButtonViewOne: AnswerButtonView
    @BindView(R.id.answerButtonView2) internal lateinit var answerButtonViewTwo: AnswerButtonView
    @BindView(R.id.answerButtonView3) internal lateinit var answerButtonViewThree: AnswerButtonView

    /**
     * Index i holds the view for results[i]. The order One, Two, Three is fixed in the init block.
     */
    private val resultProgressViews: Array<ResultProgressView>
    @BindView(R.id.answer_result_one) internal lateinit var resultProgressViewOne: ResultProgressView
    @BindView(R.id.answer_result_two) internal lateinit var resultProgressViewTwo: ResultProgressView
    @BindView(R.id.answer_result_three) internal lateinit var resultProgressViewThree: ResultProgressView

    init {
        // This must run before the lines below. The lateinit fields stay unset until bound, and
        // reading one earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this, triviaQuestionView)
        this.answerButtonViews = arrayOf(answerButtonViewOne, answerButtonViewTwo, answerButtonViewThree);

        this.resultProgressViews = arrayOf(resultProgressViewOne, resultProgressViewTwo, resultProgressViewThree)

        countdownCirclePlayerView.cloneView = textureContentView
    }

    /**
     * Matches a friend answer when its first component equals the given id. Kotlin's == is used,
     * so a null id matches only entries whose id is also null.
     */
    private class AnswerIdMatcher(private val answerId: AnswerId?) : Predicate<FriendsAnswer> {

        @Throws(Exception::class)
        override fun test(friendsAnswer: FriendsAnswer): Boolean {
            val (answerId1) = friendsAnswer
            return answerId1 == this.answerId
        }
    }

    /**
     * Reports whether any friend picked answerId by filtering the list and taking the first match.
     */
    private fun friendAnsweredQuestion(friendsAnswers: List<FriendsAnswer>?, answerId: AnswerId?): Boolean {
        // A null friendsAnswers list is treated as empty; the check succeeds only when the
        // chain yields a non-null value.
        return isNotNull(Flowable.fromIterable(friendsAnswers.orEmpty())
                .filter(AnswerIdMatcher(answerId))
                .blockingFirst(null))
    }

    /**
     * Expects at least three results. Entries from results[3] on are ignored, and fewer than three
     * throw IndexOutOfBoundsException. Each view's answerId is reset here, and the outcome and
     * facepile steps rely on it.
     */
    private fun setAnswerResultsTextAndFill(results: List<AnswerResult>, totalCount: Int) {
        for (i in 0..2) {
            val (resultText, _, _, answerCount) = results[i]
            val resultsProgressView = resultProgressViews[i]

            resultsProgressView.answerId = results[i].answerId // the outcome below marks the player's pick by it
            resultsProgressView.resetConstraintSet()
            resultsProgressView.resultText = resultText
            resultsProgressView.setProgress(answerCount, totalCount, true)
        }
    }

    /**
     * Needs setAnswerResultsTextAndFill to have run first, because it compares the answerId stored
     * on each view, not the one in results.
     */
    private fun setButtonSelectedForMyAnswer(results: List<AnswerResult>, myAnswerId: AnswerId?) {
        val resultProgressViews = this.resultProgressViews
        for (i in 0..2) {
            val resultProgressView = resultProgressViews[i]

            val (_, _, correctAnswer) = results[i]

            // A correct answer outranks the player's pick. With correctness false, true, false and
            // the player on view 0, the views read WRONG, CORRECT, OTHER. A player who chose view
            // 1 sees CORRECT there and OTHER elsewhere.
            if (correctAnswer) {
                resultProgressView.answerResultType = AnswerOutcome.CORRECT
            } else if (resultProgressView.answerId == myAnswerId) {
                resultProgressView.answerResultType = AnswerOutcome.WRONG
            } else {
                resultProgressView.answerResultType = AnswerOutcome.OTHER
            }
        }
    }

    /**
     * A view shows the facepile with its count when at least one friend chose that answer.
     * Otherwise it shows just the count.
     */
    private fun setFacepilesAndCounts(friendsAnswers: List<FriendsAnswer>?, results: List<AnswerResult>) {
        for (i in 0..2) {
            val (_, answerId1, _, answerCount) = results[i]
            val resultsProgressView = resultProgressViews[i]

            // Cleared first so that avatars added for an earlier question do not stay on the
            // reused view.
            resultsProgressView.facepileViewHost.clear()

            if (friendAnsweredQuestion(friendsAnswers, answerId1)) {
                resultsProgressView.showResultSharingFacepile(answerCount)
            } else {
                resultsProgressView.resultCount = answerCount
            }
        }
    }

    /**
     * first is the count passed to showResultSharingFacepile(); only the first view whose answerId equals second.answerId
     * is updated.
     */
    internal fun addResultSharingFriendAnswers(totalAnswersAndFriendsAnswers: Pair<Int, FriendsAnswer>) {
        // Matches against the answerId last written by setAnswerResultsTextAndFill, so results of
        // the current summary are needed for a match.
        for (resultsProgressView in resultProgressViews) {
            if (resultsProgressView.answerId != totalAnswersAndFriendsAnswers.second.answerId) {
                continue
            }

            resultsProgressView.showResultSharingFacepile(totalAnswersAndFriendsAnswers.first)

            for (partialUser in totalAnswersAndFriendsAnswers.second.users) {
                // Users without a userId get no avatar and do not make the friends container
                // visible.
                partialUser.userId?.let { userId ->
                    val myLong: Long = userId
                    val friendsContainer = resultsProgressView.facepileViewHost.friendsContainer
                    friendsContainer.visibility = View.VISIBLE
                    resultsProgressView.facepileViewHost.addFriend(partialUser.avatarUrl, myLong)
                }
            }
            break
        }
    }

    internal fun questionSummaryReceived(summary: QuestionSummary) {
        // Order matters here. The first call stores each view's answerId, and the next two calls
        // read it.
        setAnswerResultsTextAndFill(summary.results, ResultSummaryTotals.totalCount(summary))
        setButtonSelectedForMyAnswer(summary.results, summary.yourAnswerId)
        setFacepilesAndCounts(summary.friendsAnswers, summary.results)
        triviaQuestionView.questionTextView.text = summary.question
        answerButtonViews.forEach { it.visibility = View.GONE } // the results take the answers' place; setQuestion shows them again
        answerResultViewContainer.visibility = 0
    }
}
