/*
 * Converts an enveloped chat message to its model, then copies five of its fields, in constructor
 * order, into a new Chat.
 */
package app.di

import com.daldevo.model.ChatEnvelopeMessage
import com.daldevo.model.websocket.Chat
import io.reactivex.functions.Function

object ChatEnvelopeMapper : Function<ChatEnvelopeMessage, Chat> {
    override fun apply(it: ChatEnvelopeMessage) = with(it.toModelObject()) {
        Chat(avatarUrl, isFriend, message, userId, username)
    }
}
