/*
 * Turns websocket lifecycle events and outgoing socket messages into loggable events and hands
 * each one to the injected DebugReporter. Lifecycle methods wrap a WebSocketState event directly.
 * outgoingMessage picks a LogEvent subclass by the runtime type of the message and copies only the
 * fields worth logging. LogEvent is a sealed hierarchy whose toString renders every case as an
 * "Outgoing:" line. Apart from the reporter, the logger keeps no state, so its methods can be
 * called in any order.
 */
package com.daldevo.websocket

import com.daldevo.game.GameType
import com.daldevo.model.websocket.AnswerQuestionMessage
import com.daldevo.model.websocket.ChatVisibilityToggleMessage
import com.daldevo.model.websocket.CheckpointResponseMessage
import com.daldevo.model.websocket.Erase1EarnedMessage
import com.daldevo.model.websocket.Erase1Message
import com.daldevo.model.websocket.GuessMessage
import com.daldevo.model.websocket.SendChatMessage
import com.daldevo.model.websocket.OutgoingSocketMessage
import com.daldevo.model.websocket.SendWaveMessage
import com.daldevo.model.websocket.SpinMessage
import com.daldevo.model.websocket.SubscribeMessage
import com.daldevo.model.websocket.SurveyAnswerMessage
import com.daldevo.model.websocket.ToggleSharingMessage
import com.daldevo.model.websocket.UseExtraLifeMessage
import com.daldevo.model.websocket.UseExtraLifeTriviaMessage
import com.daldevo.model.websocket.UseExtraLifeWordsMessage
import com.daldevo.model.websocket.ViewerSnapshotMessage
import com.daldevo.util.logging.DebugReporter
import com.daldevo.util.logging.events.LoggableEvent
import com.daldevo.util.logging.events.WebSocketState
import javax.inject.Inject

class WebSocketDebugLogger @Inject constructor(private val debugReporter: DebugReporter) {

    fun aborted() {
        debugReporter.log(WebSocketState.Aborted())
    }

    fun connected() {
        debugReporter.log(WebSocketState.Connected())
    }

    fun pingSent() {
        debugReporter.log(WebSocketState.PingSent())
    }

    fun pongReceived() {
        debugReporter.log(WebSocketState.PongReceived())
    }

    /**
     * The flag is passed through unchanged, so the logged event records which side ended the
     * connection.
     */
    fun disconnected(closedByServer: Boolean) {
        debugReporter.log(WebSocketState.Disconnected(closedByServer))
    }

    fun exception(message: String) {
        debugReporter.log(WebSocketState.Exception(message))
    }

    /**
     * The parameter is typed Any, so any message type without a branch here reaches the else
     * branch and throws IllegalStateException instead of being logged. A new outgoing message
     * therefore needs both a branch here and a LogEvent subclass.
     */
    fun outgoingMessage(message: Any) {
        // ChatVisibilityToggle turns its numeric flag into a boolean: 1 logs true, and 0 or a
        // negative value logs false. Erase1Earned logs the number of friend ids, and toString
        // prints that count under the label "cost". UseExtraLifeMessage has no game type of its
        // own, so it is logged as the trivia variant with GameType.TRIVIA.value filled in.
        debugReporter.log(when (message) {
            is ViewerSnapshotMessage -> LogEvent.ViewerSnapshot(message.snapRequestId(), message.userBlob().chatVisible(), message.userBlob().drawerOpen(), message.userBlob().volumeLevel())
            is ChatVisibilityToggleMessage -> LogEvent.ChatVisibilityToggled(message.visible() > 0)
            is Erase1EarnedMessage -> LogEvent.Erase1Earned(message.friendIds().size)
            is SendChatMessage -> LogEvent.Interaction(message.metadata().message())
            is GuessMessage -> LogEvent.Guess(message.letter())
            is Erase1Message -> LogEvent.Erase1(message.questionId())
            is CheckpointResponseMessage -> LogEvent.CheckpointResponse(message.winNow())
            is SpinMessage -> LogEvent.Spin(message)
            is AnswerQuestionMessage -> LogEvent.AnswerQuestion(message.answerId(), message.questionId())
            is SubscribeMessage -> LogEvent.Subscribe()
            is ToggleSharingMessage -> LogEvent.ToggleSharing(message.enabled())
            is UseExtraLifeTriviaMessage -> LogEvent.UseExtraLifeTrivia(message.gameType(), message.questionId())
            is UseExtraLifeMessage -> LogEvent.UseExtraLifeTrivia(GameType.TRIVIA.value, message.questionId())
            is UseExtraLifeWordsMessage -> LogEvent.UseExtraLifeWords(message.gameType(), message.roundId())
            is SurveyAnswerMessage -> LogEvent.SurveyAnswer(message.surveyAnswerId(), message.surveyQuestionId())
            is SendWaveMessage -> LogEvent.SendWave(message.toUser(), message.waveText())
            else -> throw IllegalStateException("Unsupported outgoing socket message")
        })
    }

    /**
     * The delay is forwarded as given; this class neither checks nor converts it.
     */
    fun reconnecting(withDelay: Long) {
        debugReporter.log(WebSocketState.Reconnecting(withDelay))
    }

    /**
     * Because the class is sealed and toString uses when as an expression, the compiler requires a
     * branch for every subclass, so each new subclass must also be rendered there.
     */
    sealed class LogEvent : LoggableEvent() {
        /**
         * Branches using format need matching argument types: %d takes the Long and Int ids, and
         * %b takes the booleans. Both extra-life subclasses print "Outgoing:UseExtraLife", so in
         * the log they differ only by the questionId or roundId key.
         */
        override fun toString(): String = when (this) {
            is ViewerSnapshot -> "Outgoing:ViewerSnapshot { snapRequestId: %d, chatVisible: %b, drawerOpen: %b, volumeLevel: %d }".format(snapRequestId, chatVisible, drawerOpen, volumeLevel)
            is ChatVisibilityToggled -> "Outgoing:ChatVisibilityToggled { chatVisible: %b }".format(visible)
            is Erase1Earned -> "Outgoing:Erase1Earned { cost: $cost }"
            is Interaction -> "Outgoing:Interaction { message: %s }".format(message)
            is Guess -> "Outgoing:Guess { letter: $letter }"
            is Erase1 -> "Outgoing:Erase1 { questionId: $questionId }"
            is CheckpointResponse -> "Outgoing:CheckpointResponse { winNow: $winNow }"
            is Spin -> "Outgoing:Spin { letter: ${spin.letter()}, showId: ${spin.showId()}, superWheelItem: ${spin.superWheelItem()} }"
            is AnswerQuestion -> "Outgoing:AnswerQuestion { answerId: %d, questionId: %d }".format(answerId, questionId)
            is Subscribe -> "Outgoing:Subscribe"
            is ToggleSharing -> "Outgoing:ToggleSharing { sharingEnabled: %b }".format(sharingEnabled)
            is UseExtraLifeTrivia -> "Outgoing:UseExtraLife { gameType: $gameType, questionId: $questionId }"
            is UseExtraLifeWords -> "Outgoing:UseExtraLife { gameType: $gameType, roundId: $roundId }"
            is SurveyAnswer -> "Outgoing:SurveyAnswer { answerId: ${answerId}, questionId: ${questionId} }"
            is SendWave -> "Outgoing:SendWave { userId: ${userId}, message: ${message}}"
        }

        class ViewerSnapshot(val snapRequestId: Long, val chatVisible: Boolean, val drawerOpen: Boolean, val volumeLevel: Int): LogEvent()
        class ChatVisibilityToggled(val visible: Boolean): LogEvent()
        class Erase1Earned(val cost: Int): LogEvent()
        class Interaction(val message: String): LogEvent()
        class Guess(val letter: String): LogEvent()
        class Erase1(val questionId: Long): LogEvent()
        class CheckpointResponse(val winNow: Boolean): LogEvent()
        /**
         * Unlike its siblings, this keeps the whole SpinMessage and reads letter, showId and
         * superWheelItem only when toString runs.
         */
        class Spin(val spin: SpinMessage): LogEvent()
        class AnswerQuestion(val answerId: Long, val questionId: Long): LogEvent()
        /**
         * Subscribe has no fields, so its log line is just the label.
         */
        class Subscribe(): LogEvent()
        class ToggleSharing(val sharingEnabled: Boolean): LogEvent()
        class UseExtraLifeTrivia(val gameType: String, val questionId: Long): LogEvent()
        class UseExtraLifeWords(val gameType: String, val roundId: Long): LogEvent()
        /**
         * Survey ids are Strings here, while the other answer and question ids are Longs.
         */
        class SurveyAnswer(val answerId: String, val questionId: String): LogEvent()
        class SendWave(val userId: Long, val message: String): LogEvent()
    }
}
