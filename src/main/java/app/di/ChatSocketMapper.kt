/*
 * Turns a plain chat socket message into a Chat by calling the message's own toModelObject
 * conversion.
 */
package app.di

import com.daldevo.model.websocket.Chat
import com.daldevo.model.websocket.ChatSocketMessage
import io.reactivex.functions.Function

object ChatSocketMapper : Function<ChatSocketMessage, Chat> {
    override fun apply(it: ChatSocketMessage): Chat  = it.toModelObject()
}
