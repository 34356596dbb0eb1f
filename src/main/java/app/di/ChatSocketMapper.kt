package app.di

import com.daldevo.model.websocket.Chat
import com.daldevo.model.websocket.ChatSocketMessage
import jb.i_2

object ChatSocketMapper : i_2<ChatSocketMessage, Chat> {
    /**
     * The plain socket message converts straight to Chat, with no field copying.
     */
    override fun apply(it: ChatSocketMessage): Chat  = it.toModelObject()
}
