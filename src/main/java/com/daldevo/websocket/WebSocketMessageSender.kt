/*
 * Turns player actions into websocket messages and sends them over the shared BroadcastSession.
 * Answer and extra-life messages carry the broadcast id and access token fixed at construction, so
 * each sender is bound to one broadcast and one token. The other messages carry only their own
 * payload. Sharing toggles are also logged as an analytics event before sending, and viewer
 * snapshots are sent asynchronously once a user blob is fetched.
 */
package com.daldevo.websocket

import android.util.Pair

import com.daldevo.ads.ViewerSnapshotUserBlobSupplier
import com.daldevo.model.ChatMessage
import com.daldevo.model.ViewerSnapshotRequest
import com.daldevo.model.websocket.AnswerQuestionMessage
import com.daldevo.model.websocket.ChatVisibilityToggledMessage
import com.daldevo.model.websocket.SendChatMessage
import com.daldevo.model.websocket.SendWaveMessage
import com.daldevo.model.websocket.ToggleSharingMessage
import com.daldevo.model.websocket.UseExtraLifeMessage
import com.daldevo.model.websocket.ViewerSnapshotMessage
import com.daldevo.util.analytics.ClientEventReporter

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class WebSocketMessageSender(
    private val broadcastSession: BroadcastSession,
    private val broadcastId: Long,
    private val accessToken: String,
    private val viewerSnapshotUserBlobSupplier: ViewerSnapshotUserBlobSupplier
) {

    fun answerQuestion(questionId: Long, answerId: Long) {
        // The argument order differs: create takes answerId before questionId, the reverse of this
        // method's parameters.
        broadcastSession.send(AnswerQuestionMessage.create(broadcastId, accessToken, answerId, questionId))
    }

    fun chatMessage(chatMessage: ChatMessage) {
        broadcastSession.send(SendChatMessage.create(chatMessage.userId(), chatMessage.avatarUrl(), chatMessage.message(), chatMessage.username()))
    }

    fun chatVisibilityToggled(visible: Boolean) {
        broadcastSession.send(ChatVisibilityToggledMessage.create(visible))
    }

    fun extraLifeUsed(extraLifeId: Long) {
        broadcastSession.send(UseExtraLifeMessage.create(broadcastId, accessToken, extraLifeId))
    }

    fun sendWave(waveId: Long, message: String) {
        broadcastSession.send(SendWaveMessage.create(waveId, message))
    }

    fun sharingToggled(enabled: Boolean) {
        // Logs through the global ClientEventReporter instance, not an injected one.
        ClientEventReporter.get().log(
            "answerSharing_toggled",
            Pair.create("toggled", enabled)
        )
        broadcastSession.send(ToggleSharingMessage.create(enabled))
    }

    fun viewerSnapshot(viewerSnapshotRequest: ViewerSnapshotRequest) {
        // The blob is fetched on the io scheduler, and the message is sent from whichever thread
        // emits it. The returned Disposable is not kept, so the request cannot be cancelled from
        // here.
        viewerSnapshotUserBlobSupplier
            .get()
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer { userBlob ->
                    broadcastSession.send(
                        ViewerSnapshotMessage.create(
                            viewerSnapshotRequest.snapRequestId(),
                            userBlob
                        )
                    )
                },
                Consumer {
                    // If we fail to get the userblob for some reason, don't reply at all.
                }
            )
    }
}
