/*
 * Turns websocket lifecycle changes and outgoing socket messages into log events and hands each
 * one to the injected LogEventConsumers through enqueue. The lifecycle methods wrap their
 * arguments in WebSocketState events. logOutgoing picks one OutgoingEvent subtype by the runtime
 * type of the message and copies selected fields into it. OutgoingEvent's toString then renders
 * each event as a single line of the form "Outgoing:Name { field: value }". The class keeps no
 * state besides the consumers, and its methods need no particular call order.
 */
package websocket

import com.daldevo.model.AnswerWarmUpContrastQuestionMessage
import com.daldevo.model.AnswerWarmUpQuestionMessage
import com.daldevo.model.AnswerWarmUpSatWordSearchQuestionMessage
import com.daldevo.model.JokeVoteOutgoingSocketMessage
import com.daldevo.model.NextWarmUpQuestionMessage
import com.daldevo.model.OutgoingChatSocketMessage
import com.daldevo.model.PlayWarmUpMessage
import com.daldevo.model.RefreshPhotosOutgoingSocketMessage
import com.daldevo.model.SelectWarmUpQuestionTypeMessage
import com.daldevo.model.StarPickSocketMessage
import com.daldevo.model.QuestionType
import com.daldevo.model.heart.SwipedOutgoingSocketMessage
import com.daldevo.model.retrofit.GoogleAttestationOutgoingSocketMessage
import com.daldevo.model.shopping.ProductPurchaseCancelledSocketMessage
import com.daldevo.model.shopping.ProductPurchaseCompletedSocketMessage
import com.daldevo.model.shopping.ProductPurchaseStartedSocketMessage
import com.daldevo.model.websocket.AnswerMultiMessage
import com.daldevo.model.websocket.AnswerSocketMessage
import com.daldevo.model.websocket.ChatVisibilityToggledMessage
import com.daldevo.model.websocket.CheckpointResponseMessage
import com.daldevo.model.websocket.CollectKeepPlayingRewardsMessage
import com.daldevo.model.websocket.Erase1EarnedMessage
import com.daldevo.model.websocket.Erase1Message
import com.daldevo.model.websocket.GuessMessage
import com.daldevo.model.websocket.SendChatMessage
import com.daldevo.model.websocket.SendWaveMessage
import com.daldevo.model.websocket.SpinMessage
import com.daldevo.model.websocket.SubscribeMessage
import com.daldevo.model.websocket.SurveyAnswerMessage
import com.daldevo.model.websocket.ToggleSharingMessage
import com.daldevo.model.websocket.UseExtraLifeTriviaMessage
import com.daldevo.model.websocket.UseExtraLifeWordsMessage
import com.daldevo.model.websocket.ViewerSnapshotMessage
import com.daldevo.model.websocket.WebSocketMessage
import com.daldevo.observability.ILogEvent
import com.daldevo.observability.LogEventConsumers
import com.daldevo.util.logging.events.WebSocketState

import javax.inject.Inject

/**
 * Each log method builds exactly one event and enqueues it, and returns nothing to the caller.
 */
class SocketEventLogger @Inject constructor(
    private val consumers: LogEventConsumers
) {

    fun logAborted() {
        consumers.enqueue(WebSocketState.Aborted())
    }

    fun logConnected() {
        consumers.enqueue(WebSocketState.Connected())
    }

    fun logDisconnected(reconnect: Boolean) {
        // The reconnect flag is passed through unchanged, so the event records whether a reconnect
        // follows this disconnect.
        consumers.enqueue(WebSocketState.Disconnected(reconnect))
    }

    // Maps each outgoing socket message to its log event; unknown message types are rejected.
    fun logOutgoing(message: WebSocketMessage) {
        // The event is built before enqueue runs. For an unsupported message, error() throws
        // IllegalStateException first, so nothing is queued and the exception reaches the caller.
        // when takes the first branch that matches, so a listed message type that is a subtype of
        // another listed type must stay above it.
        consumers.enqueue(
            when (message) {
                is AnswerMultiMessage -> OutgoingEvent.AnswerMulti(message.answerIds(), message.questionId())
                is AnswerSocketMessage -> OutgoingEvent.AnswerQuestion(message.answerId, message.questionId)
                is ChatVisibilityToggledMessage -> OutgoingEvent.ChatVisibilityToggled(message.visible() > 0)
                is CheckpointResponseMessage -> OutgoingEvent.CheckpointResponse(message.winNow())
                is CollectKeepPlayingRewardsMessage -> OutgoingEvent.CollectKeepPlayingRewards(message.tk)
                is Erase1EarnedMessage -> OutgoingEvent.Erase1Earned(message.friendIds().size)
                is Erase1Message -> OutgoingEvent.Erase1(message.questionId())
                is GuessMessage -> OutgoingEvent.Guess(message.letter())
                is JokeVoteOutgoingSocketMessage -> OutgoingEvent.JokeVote(message.jokeSessionId, message.vote)
                is OutgoingChatSocketMessage -> OutgoingEvent.Chat
                is PlayWarmUpMessage -> OutgoingEvent.PlayWarmUp
                is ProductPurchaseCancelledSocketMessage -> OutgoingEvent.ProductPurchaseCancelled(message.sku)
                is ProductPurchaseCompletedSocketMessage -> OutgoingEvent.ProductPurchaseCompleted(message.sku)
                is ProductPurchaseStartedSocketMessage -> OutgoingEvent.ProductPurchaseStarted(message.sku)
                is GoogleAttestationOutgoingSocketMessage -> OutgoingEvent.PurpleJupiter()
                is RefreshPhotosOutgoingSocketMessage -> OutgoingEvent.RefreshPhotos()
                is SendChatMessage -> OutgoingEvent.Interaction(message.metadata().message())
                is SendWaveMessage -> OutgoingEvent.SendWave(message.toUser(), message.waveText())
                is SpinMessage -> OutgoingEvent.Spin(message)
                is StarPickSocketMessage -> OutgoingEvent.StarPick(message)
                is SubscribeMessage -> OutgoingEvent.Subscribe()
                is SurveyAnswerMessage -> OutgoingEvent.SurveyAnswer(message.surveyAnswerId(), message.surveyQuestionId())
                is SwipedOutgoingSocketMessage -> OutgoingEvent.Swiped(message.action, message.surveyKey)
                is ToggleSharingMessage -> OutgoingEvent.ToggleSharing(message.enabled())
                is UseExtraLifeTriviaMessage -> OutgoingEvent.UseExtraLifeQuestion(message.gameType(), message.questionId())
                is UseExtraLifeWordsMessage -> OutgoingEvent.UseExtraLifeRound(message.gameType(), message.roundId())
                is ViewerSnapshotMessage -> OutgoingEvent.ViewerSnapshot(message.snapRequestId(), message.userBlob().chatVisible(), message.userBlob().drawerOpen(), message.userBlob().volumeLevel())
                is SelectWarmUpQuestionTypeMessage -> OutgoingEvent.SelectWarmUpQuestionType(message.questionType)
                is AnswerWarmUpQuestionMessage -> OutgoingEvent.AnswerWarmUpQuestion(message.warmUpQuestionId, message.warmUpAnswerIds)
                is AnswerWarmUpContrastQuestionMessage -> OutgoingEvent.AnswerWarmUpContrastQuestion(message.warmUpQuestionId, message.answer)
                is AnswerWarmUpSatWordSearchQuestionMessage -> OutgoingEvent.AnswerWarmUpSatWordSearchQuestion(message.warmUpQuestionId, message.word)
                is NextWarmUpQuestionMessage -> OutgoingEvent.NextWarmUpQuestion
                else -> error("Unsupported outgoing socket message")
            }
        )
    }

    fun logException(message: String) {
        // The message string is stored as given, with no trimming or length check.
        consumers.enqueue(WebSocketState.Exception(message))
    }

    fun logReconnecting(attempt: Long) {
        // The attempt counter comes from the caller and is logged as is.
        consumers.enqueue(WebSocketState.Reconnecting(attempt))
    }

    /**
     * The sealed hierarchy lets toString use a when with no else branch. Adding a subtype without
     * a matching toString branch fails to compile. Most subtypes hold plain field copies, but Spin
     * and StarPick keep the whole message.
     */
    sealed class OutgoingEvent : ILogEvent {

        /**
         * AnswerMulti renders answerIds through List.toString, so ids 1 and 2 appear as "[1, 2]".
         */
        class AnswerMulti(
            val answerIds: List<Long>,
            val questionId: Long
        ) : OutgoingEvent()

        class AnswerQuestion(
            val answerId: Long,
            val questionId: Long
        ) : OutgoingEvent()

        /**
         * In toString, warmUpAnswerIds are joined with the default ", " separator and no brackets,
         * so ids "a" and "b" appear as "a, b".
         */
        class AnswerWarmUpQuestion(
            val warmUpQuestionId: String,
            val warmUpAnswerIds: List<String>
        ) : OutgoingEvent()

        /**
         * The answer is the Int taken from the contrast message and is logged without
         * interpretation.
         */
        class AnswerWarmUpContrastQuestion(
            val warmUpQuestionId: String,
            val answer: Int
        ) : OutgoingEvent()

        class AnswerWarmUpSatWordSearchQuestion(
            val warmUpQuestionId: String,
            val word: String
        ) : OutgoingEvent()

        /**
         * The flag is derived as visible() > 0. For example, 1 gives true, while 0 or any negative
         * value gives false.
         */
        class ChatVisibilityToggled(
            val chatVisible: Boolean
        ) : OutgoingEvent()

        /**
         * winNow is copied straight from the checkpoint response message.
         */
        class CheckpointResponse(
            val winNow: Boolean
        ) : OutgoingEvent()

        /**
         * tk is copied as a string and written into the log line as is.
         */
        class CollectKeepPlayingRewards(
            val tk: String
        ) : OutgoingEvent()

        class Erase1(
            val questionId: Long
        ) : OutgoingEvent()

        /**
         * cost is filled from the number of entries in the message's friendIds(). For example,
         * three friend ids give cost 3.
         */
        class Erase1Earned(
            val cost: Int
        ) : OutgoingEvent()

        /**
         * letter is a String, so a guess can hold more than one character.
         */
        class Guess(
            val letter: String
        ) : OutgoingEvent()

        /**
         * Both jokeSessionId and vote are strings taken directly from the joke vote message.
         */
        class JokeVote(
            val jokeSessionId: String,
            val vote: String
        ) : OutgoingEvent()

        /**
         * This is built from a SendChatMessage and carries metadata().message(), so the chat text
         * itself appears in the log line. This differs from the payload-free Chat event.
         */
        class Interaction(
            val message: String
        ) : OutgoingEvent()

        /**
         * The three purchase events all carry only the sku. They are told apart solely by their
         * subtype, which decides the name shown in the log line.
         */
        class ProductPurchaseCancelled(
            val sku: String
        ) : OutgoingEvent()

        class ProductPurchaseCompleted(
            val sku: String
        ) : OutgoingEvent()

        class ProductPurchaseStarted(
            val sku: String
        ) : OutgoingEvent()

        /**
         * This is created for GoogleAttestationOutgoingSocketMessage, carries no fields, and
         * renders as "Outgoing:PurpleJupiter".
         */
        class PurpleJupiter : OutgoingEvent()

        /**
         * RefreshPhotos has no fields. Its log line still contains the literal text "{
         * refreshPhotos }".
         */
        class RefreshPhotos : OutgoingEvent()

        /**
         * message holds the wave text taken from waveText(), and toUser is shown under the label
         * userId in the log line.
         */
        class SendWave(
            val toUser: Long,
            val message: String
        ) : OutgoingEvent()

        /**
         * This keeps the SpinMessage itself rather than copied fields. toString calls letter(),
         * showId() and superWheelItem() only when the string is built.
         */
        class Spin(
            val spin: SpinMessage
        ) : OutgoingEvent()

        /**
         * This keeps the StarPickSocketMessage object, and only its twitterHandle is read, at
         * toString time.
         */
        class StarPick(
            val starPick: StarPickSocketMessage
        ) : OutgoingEvent()

        /**
         * Subscribe carries no fields, and a new instance is made for every SubscribeMessage.
         */
        class Subscribe : OutgoingEvent()

        /**
         * answerId comes from surveyAnswerId() and questionId from surveyQuestionId(). Both are
         * passed positionally, in that order.
         */
        class SurveyAnswer(
            val answerId: String,
            val questionId: String
        ) : OutgoingEvent()

        /**
         * action and surveyKey are both read as properties of the swipe message.
         */
        class Swiped(
            val action: String,
            val surveyKey: String
        ) : OutgoingEvent()

        /**
         * sharingEnabled mirrors enabled() from the ToggleSharingMessage.
         */
        class ToggleSharing(
            val sharingEnabled: Boolean
        ) : OutgoingEvent()

        /**
         * UseExtraLifeQuestion and UseExtraLifeRound both render as "Outgoing:UseExtraLife". Only
         * the questionId or roundId key tells them apart.
         */
        class UseExtraLifeQuestion(
            val gameType: String,
            val questionId: Long
        ) : OutgoingEvent()

        class UseExtraLifeRound(
            val gameType: String,
            val roundId: Long
        ) : OutgoingEvent()

        /**
         * All three viewer flags are read from the message's userBlob(), together with
         * snapRequestId from the message itself.
         */
        class ViewerSnapshot(
            val snapRequestId: Long,
            val chatVisible: Boolean,
            val drawerOpen: Boolean,
            val volumeLevel: Int
        ) : OutgoingEvent()

        /**
         * questionType is printed through its own toString.
         */
        class SelectWarmUpQuestionType(
            val questionType: QuestionType
        ) : OutgoingEvent()

        /**
         * Chat is a singleton, so every OutgoingChatSocketMessage enqueues the same instance with
         * no payload.
         */
        object Chat : OutgoingEvent()

        /**
         * NextWarmUpQuestion is a shared singleton, as are Chat and PlayWarmUp. Consumers receive
         * the identical object for each such message.
         */
        object NextWarmUpQuestion : OutgoingEvent()

        object PlayWarmUp : OutgoingEvent()

        override fun toString(): String = when (this) {
            is AnswerMulti -> "Outgoing:AnswerMulti { answerIds: $answerIds, questionId: $questionId }"
            is AnswerQuestion -> "Outgoing:AnswerQuestion { answerId: $answerId, questionId: $questionId }"
            is AnswerWarmUpQuestion -> "Outgoing:AnswerWarmUpQuestion { warmUpQuestionId: $warmUpQuestionId, warmUpAnswerIds: ${warmUpAnswerIds.joinToString()} }"
            is AnswerWarmUpContrastQuestion -> "Outgoing:AnswerWarmUpContrastQuestion { warmUpQuestionId: $warmUpQuestionId, answer: $answer }"
            is AnswerWarmUpSatWordSearchQuestion -> "Outgoing:AnswerWarmUpSatWordSearchQuestion { warmUpQuestionId: $warmUpQuestionId, word: $word }"
            is ChatVisibilityToggled -> "Outgoing:ChatVisibilityToggled { chatVisible: $chatVisible }"
            is CheckpointResponse -> "Outgoing:CheckpointResponse { winNow: $winNow }"
            is CollectKeepPlayingRewards -> "Outgoing:CollectKeepPlayingRewards { tk: $tk }"
            is Erase1 -> "Outgoing:Erase1 { questionId: $questionId }"
            is Erase1Earned -> "Outgoing:Erase1Earned { cost: $cost }"
            is Guess -> "Outgoing:Guess { letter: $letter }"
            is Interaction -> "Outgoing:Interaction { message: $message }"
            is JokeVote -> "Outgoing:JokeVote { jokeSessionId: $jokeSessionId, vote: $vote }"
            is NextWarmUpQuestion -> "Outgoing:NextWarmUpQuestion"
            is Chat -> "Outgoing:Chat"
            is PlayWarmUp -> "Outgoing:PlayWarmUp"
            is ProductPurchaseCancelled -> "Outgoing:ProductPurchaseCancelled { sku: $sku }"
            is ProductPurchaseCompleted -> "Outgoing:ProductPurchaseCompleted { sku: $sku }"
            is ProductPurchaseStarted -> "Outgoing:ProductPurchaseStarted { sku: $sku }"
            is PurpleJupiter -> "Outgoing:PurpleJupiter"
            is RefreshPhotos -> "Outgoing:RefreshPhotos { refreshPhotos }"
            is SendWave -> "Outgoing:SendWave { userId: $toUser, message: $message}"
            is Spin -> "Outgoing:Spin { letter: ${spin.letter()}, showId: ${spin.showId()}, superWheelItem: ${spin.superWheelItem()} }"
            is StarPick -> "Outgoing:StarPick { twitterHandle: ${starPick.twitterHandle} }"
            is Subscribe -> "Outgoing:Subscribe"
            is SurveyAnswer -> "Outgoing:SurveyAnswer { answerId: $answerId, questionId: $questionId }"
            is Swiped -> "Outgoing:Swiped { action: $action, surveyKey: $surveyKey }"
            is ToggleSharing -> "Outgoing:ToggleSharing { sharingEnabled: $sharingEnabled }"
            is UseExtraLifeQuestion -> "Outgoing:UseExtraLife { gameType: $gameType, questionId: $questionId }"
            is UseExtraLifeRound -> "Outgoing:UseExtraLife { gameType: $gameType, roundId: $roundId }"
            is ViewerSnapshot -> "Outgoing:ViewerSnapshot { snapRequestId: $snapRequestId, chatVisible: $chatVisible, drawerOpen: $drawerOpen, volumeLevel: $volumeLevel }"
            is SelectWarmUpQuestionType -> "Outgoing:SelectWarmUpQuestionType { questionType: $questionType }"
        }
    }
}
