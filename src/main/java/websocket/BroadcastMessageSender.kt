/*
 * Turns client actions in a live game into outgoing socket messages and hands each one to the
 * injected WebSocketManager. Each public method builds one message and sends it by one of two
 * routes: sendMessage with an object from a create factory, or sendMessageWithAdapter with a plain
 * message object plus the Moshi JSON adapter for that exact class, looked up on each call. The
 * injected gameType picks the chat payload format, EventDispatcher is used only when sharing is
 * toggled, and ChatStateSupplier is read only for viewer snapshots. Every field is a read-only
 * injected reference, so the class keeps no state between calls.
 */
package websocket

import analytics.AnalyticEvent
import analytics.EventDispatcher
import app.ads.ChatStateSupplier
import com.daldevo.checkpoints.CheckpointResponseData
import com.daldevo.game.GameType
import com.daldevo.game.UseExtraLifeData
import com.daldevo.model.AnswerId
import com.daldevo.model.AnswerWarmUpContrastQuestionMessage
import com.daldevo.model.AnswerWarmUpQuestionMessage
import com.daldevo.model.AnswerWarmUpSatWordSearchQuestionMessage
import com.daldevo.model.JokeVote
import com.daldevo.model.JokeVoteOutgoingSocketMessage
import com.daldevo.model.NextWarmUpQuestionMessage
import com.daldevo.model.OutgoingChatSocketMessage
import com.daldevo.model.QuestionId
import com.daldevo.model.QuestionType
import com.daldevo.model.RefreshPhotosOutgoingSocketMessage
import com.daldevo.model.SelectWarmUpQuestionTypeMessage
import com.daldevo.model.RefreshPhotos
import com.daldevo.model.StarPick
import com.daldevo.model.StarPickSocketMessage
import com.daldevo.model.ViewerSnapshotRequest
import com.daldevo.model.outgoingSocketMessage
import com.daldevo.model.heart.HeartSwipe
import com.daldevo.model.heart.SwipedOutgoingSocketMessage
import com.daldevo.model.heart.outgoingSocketMessage
import com.daldevo.model.retrofit.GoogleAttestationBody
import com.daldevo.model.retrofit.GoogleAttestationOutgoingSocketMessage
import com.daldevo.model.retrofit.outgoingSocketMessage
import com.daldevo.model.outgoingSocketMessage
import com.daldevo.model.shopping.ProductPurchaseCancelled
import com.daldevo.model.shopping.ProductPurchaseCancelledSocketMessage
import com.daldevo.model.shopping.ProductPurchaseCompleted
import com.daldevo.model.shopping.ProductPurchaseCompletedSocketMessage
import com.daldevo.model.shopping.ProductPurchaseStarted
import com.daldevo.model.shopping.ProductPurchaseStartedSocketMessage
import com.daldevo.model.shopping.getOutgoingSocketMessage
import com.daldevo.model.websocket.AnswerMultiMessage
import com.daldevo.model.websocket.AnswerSocketMessage
import com.daldevo.model.websocket.ChatVisibilityToggledMessage
import com.daldevo.model.websocket.CheckpointResponse
import com.daldevo.model.websocket.CollectKeepPlayingRewardsMessage
import com.daldevo.model.websocket.Erase1EarnedMessage
import com.daldevo.model.websocket.Erase1Message
import com.daldevo.model.websocket.GuessMessage
import com.daldevo.model.websocket.SendChatMessage
import com.daldevo.model.websocket.SendWaveMessage
import com.daldevo.model.websocket.SpinMessage
import com.daldevo.model.websocket.SurveyAnswerMessage
import com.daldevo.model.websocket.ToggleSharingMessage
import com.daldevo.model.websocket.UseExtraLifeTriviaMessage
import com.daldevo.model.websocket.UseExtraLifeWordsMessage
import com.daldevo.model.websocket.ViewerSnapshotMessage
import com.daldevo.surveys.SurveyAnswer
import com.daldevo.words.Spin
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class BroadcastMessageSender @Inject constructor(
    private val analyticEventConsumers: EventDispatcher,
    private val broadcastSession: WebSocketManager,
    private val gameType: GameType,
    private val moshi: Moshi,
    private val viewerSnapshotUserBlobSupplier: ChatStateSupplier
) {
    /**
     * The adapter class is named explicitly and must match the type that the outgoingSocketMessage
     * extension on HeartSwipe returns.
     */
    fun sendSwiped(swiped: HeartSwipe) {
        broadcastSession.sendMessageWithAdapter(swiped.outgoingSocketMessage, moshi.adapter(
            SwipedOutgoingSocketMessage::class.java))
    }

    /**
     * Branches on the game type carried in data, not on the injected gameType. Only TRIVIA and
     * WORDS produce a message; any other type sends nothing and raises no error. Both branches
     * pass the same id and the type's value.
     */
    fun sendUseExtraLife(data: UseExtraLifeData) {
        when (data.type) {
            GameType.TRIVIA -> broadcastSession.sendMessage(
                UseExtraLifeTriviaMessage.create(data.id, data.type.value)
            )
            GameType.WORDS -> broadcastSession.sendMessage(
                UseExtraLifeWordsMessage.create(data.id, data.type.value)
            )
            else -> Unit
        }
    }

    /**
     * Fetches the user blob from ChatStateSupplier on the io scheduler, then sends a
     * ViewerSnapshotMessage that carries the request's snapRequestId back with the blob. The call
     * returns at once, and the message goes out later on whatever thread the supplier emits on. If
     * the supplier fails, IgnoreErrorConsumer drops the error and no snapshot is sent.
     */
    fun sendViewerSnapshotRequest(viewerSnapshotRequest: ViewerSnapshotRequest) {
        viewerSnapshotUserBlobSupplier.get()
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer { userBlob ->
                    broadcastSession.sendMessage(
                        ViewerSnapshotMessage.create(viewerSnapshotRequest.snapRequestId, userBlob)
                    )
                },
                IgnoreErrorConsumer.instance
            )
    }

    /**
     * Mind the argument order: this method takes questionId first, but AnswerMultiMessage.create
     * takes answerIds first.
     */
    fun sendAnswerMulti(questionId: Long, answerIds: List<Long>) {
        broadcastSession.sendMessage(AnswerMultiMessage.create(answerIds, questionId))
    }

    /**
     * Unwraps AnswerId and QuestionId to their raw values before building the message.
     */
    fun sendAnswer(answerId: AnswerId, questionId: QuestionId) {
        broadcastSession.sendMessageWithAdapter(AnswerSocketMessage(answerId.value, questionId.value), moshi.adapter(AnswerSocketMessage::class.java))
    }

    /**
     * The three warm-up answer senders each send a question id string plus the answer in its own
     * shape: an Int here, a list of answer ids or a single word below.
     */
    fun sendWarmUpContrastAnswer(warmUpQuestionId: String, contrastAnswer: Int) {
        broadcastSession.sendMessageWithAdapter(AnswerWarmUpContrastQuestionMessage(warmUpQuestionId, contrastAnswer), moshi.adapter(AnswerWarmUpContrastQuestionMessage::class.java))
    }

    fun sendWarmUpAnswer(warmUpQuestionId: String, warmUpAnswerIds: List<String>) {
        broadcastSession.sendMessageWithAdapter(AnswerWarmUpQuestionMessage(warmUpQuestionId, warmUpAnswerIds), moshi.adapter(AnswerWarmUpQuestionMessage::class.java))
    }

    fun sendWarmUpSatWordSearchAnswer(warmUpQuestionId: String, word: String) {
        broadcastSession.sendMessageWithAdapter(AnswerWarmUpSatWordSearchQuestionMessage(warmUpQuestionId, word), moshi.adapter(AnswerWarmUpSatWordSearchQuestionMessage::class.java))
    }

    /**
     * For GameType.HQX only the message text is sent, as an OutgoingChatSocketMessage through
     * Moshi, and userId, avatarUrl and username are ignored. Every other game type sends all four
     * fields through SendChatMessage.create.
     */
    fun sendChatMessage(userId: Long, avatarUrl: String, message: String, username: String) {
        if (gameType == GameType.HQX) {
            broadcastSession.sendMessageWithAdapter(
                OutgoingChatSocketMessage(message),
                moshi.adapter(OutgoingChatSocketMessage::class.java)
            )
        } else {
            broadcastSession.sendMessage(
                SendChatMessage.create(userId, avatarUrl, message, username)
            )
        }
    }

    fun sendChatVisibility(visible: Boolean) {
        broadcastSession.sendMessage(ChatVisibilityToggledMessage.create(visible))
    }

    /**
     * Sends the raw checkpoint id value together with the winNow flag from the response data.
     */
    fun sendCheckpointResponse(checkpointResponseData: CheckpointResponseData) {
        broadcastSession.sendMessage(
            CheckpointResponse.create(
                checkpointResponseData.checkpointId.value, checkpointResponseData.winNow
            )
        )
    }

    /**
     * tk is passed through unchanged, by name, to the message.
     */
    fun sendCollectKeepPlayingRewards(tk: String) {
        broadcastSession.sendMessageWithAdapter(
            CollectKeepPlayingRewardsMessage(tk = tk),
            moshi.adapter(CollectKeepPlayingRewardsMessage::class.java)
        )
    }

    fun sendErase1(questionId: Long) {
        broadcastSession.sendMessage(Erase1Message.create(questionId))
    }

    /**
     * Sends the whole list of friend ids in one message; an empty list is passed on as it is.
     */
    fun sendErase1Earned(friendIds: List<Long>) {
        broadcastSession.sendMessage(Erase1EarnedMessage.create(friendIds))
    }

    /**
     * Arguments reach GuessMessage.create in the same order: letter, roundId, showId.
     */
    fun sendGuess(letter: String, roundId: Int, showId: Int) {
        broadcastSession.sendMessage(GuessMessage.create(letter, roundId, showId))
    }

    fun sendJokeVote(jokeVote: JokeVote) {
        broadcastSession.sendMessageWithAdapter(jokeVote.outgoingSocketMessage,
            moshi.adapter(JokeVoteOutgoingSocketMessage::class.java))
    }

    fun sendNextWarmUpQuestion() {
        broadcastSession.sendMessageWithAdapter(NextWarmUpQuestionMessage(), moshi.adapter(NextWarmUpQuestionMessage::class.java))
    }

    /**
     * The three purchase senders share one pattern: the getOutgoingSocketMessage extension on each
     * purchase event builds the socket message, and the adapter passed must be for that message's
     * class.
     */
    fun sendProductPurchaseCancelled(purchaseCancelled: ProductPurchaseCancelled) {
        broadcastSession.sendMessageWithAdapter(purchaseCancelled.getOutgoingSocketMessage(),
            moshi.adapter(ProductPurchaseCancelledSocketMessage::class.java))
    }

    fun sendProductPurchaseCompleted(purchaseCompleted: ProductPurchaseCompleted) {
        broadcastSession.sendMessageWithAdapter(purchaseCompleted.getOutgoingSocketMessage(),
            moshi.adapter(ProductPurchaseCompletedSocketMessage::class.java))
    }

    fun sendProductPurchaseStarted(purchaseStarted: ProductPurchaseStarted) {
        broadcastSession.sendMessageWithAdapter(purchaseStarted.getOutgoingSocketMessage(),
            moshi.adapter(ProductPurchaseStartedSocketMessage::class.java))
    }

    /**
     * Several extensions named outgoingSocketMessage are imported; the receiver type,
     * GoogleAttestationBody here, decides which one applies.
     */
    fun sendGoogleAttestation(googleAttestation: GoogleAttestationBody) {
        broadcastSession.sendMessageWithAdapter(googleAttestation.outgoingSocketMessage,
            moshi.adapter(GoogleAttestationOutgoingSocketMessage::class.java))
    }

    fun sendRefreshPhotos() {
        // The payload comes from RefreshPhotos rather than from an argument, so this call
        // takes no input.
        broadcastSession.sendMessageWithAdapter(RefreshPhotos.outgoingSocketMessage,
            moshi.adapter(RefreshPhotosOutgoingSocketMessage::class.java))
    }

    /**
     * Sends the chosen QuestionType as it is; the Moshi adapter decides how it appears in JSON.
     */
    fun sendSelectWarmUpQuestionType(type: QuestionType) {
        broadcastSession.sendMessageWithAdapter(SelectWarmUpQuestionTypeMessage(type), moshi.adapter(SelectWarmUpQuestionTypeMessage::class.java))
    }

    fun sendWave(userId: Long, message: String) {
        broadcastSession.sendMessage(SendWaveMessage.create(userId, message))
    }

    /**
     * Tracks the analytic event before sending, with the flag written as the string "true" or
     * "false", so the event is recorded first whatever the send then does.
     */
    fun sendToggleSharing(enabled: Boolean) {
        analyticEventConsumers.track(AnalyticEvent("answerSharing_toggled", "toggled" to enabled.toString()))
        broadcastSession.sendMessage(ToggleSharingMessage.create(enabled))
    }

    fun sendSpin(spin: Spin) {
        // Takes the letter and the wheel item from the selected entry and the showId from the spin itself.
        broadcastSession.sendMessage(
            SpinMessage.create(
                spin.selected.getLetter(),
                spin.showId,
                spin.selected.getItem()
            )
        )
    }

    fun sendStarPick(starPick: StarPick) {
        broadcastSession.sendMessageWithAdapter(starPick.outgoingSocketMessage, moshi.adapter(StarPickSocketMessage::class.java))
    }

    fun sendSurveyAnswer(surveyAnswer: SurveyAnswer) {
        // Both ids are unwrapped with .value.
        broadcastSession.sendMessage(SurveyAnswerMessage.create(surveyAnswer.answerId.value, surveyAnswer.questionId.value))
    }

    /**
     * Error callback for sendViewerSnapshotRequest that discards every Throwable, so a failed blob
     * fetch ends silently instead of reaching RxJava's global error handler. It holds no state, so
     * the companion's single instance is shared by every subscription.
     */
    private class IgnoreErrorConsumer<T> : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            // ignore
        }

        companion object {
            val instance = IgnoreErrorConsumer<Any>()
        }
    }
}
