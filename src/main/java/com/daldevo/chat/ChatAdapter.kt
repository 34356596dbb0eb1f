package com.daldevo.chat

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ApplicationComponentHolder
import com.daldevo.function.NoArgCallback
import com.daldevo.model.ChatMessage
import com.daldevo.model.websocket.Chat
import com.squareup.picasso.Picasso

// Chat list of the game screen (ChatController): chat messages and viewer events, newest last.
class ChatAdapter(private val picasso: Picasso) : RecyclerView.Adapter<ChatAdapter.Holder>() {
    private val items = mutableListOf<Any>()
    private var running = false
    private var chatVisible = false
    private var scrollToBottom: Runnable? = null
    private var itemAdded: NoArgCallback? = null

    /** The older ChatPresenter's form: built without arguments, with the app's Picasso. */
    constructor() : this(ApplicationComponentHolder.getComponent().picasso())

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun start() { running = true }

    fun stop() {
        running = false
        scrollToBottom = null
    }

    fun setScrollToBottomAction(action: Runnable) { scrollToBottom = action }

    fun setChatVisible(visible: Boolean) { chatVisible = visible }

    fun addChatMessage(chat: Chat) = add(chat)

    fun addViewerEvent(event: ViewerEventData) = add(event)

    // The older ChatPresenter's names for the same steps.
    fun configure() = start()

    fun release() = stop()

    /** Runs after every added item, whether or not the chat page is showing. */
    fun setItemAddedCallback(callback: NoArgCallback) { itemAdded = callback }

    fun fetchAvatarImages(chatVisible: Boolean) = setChatVisible(chatVisible)

    fun addChatMessage(message: ChatMessage) =
        add(Chat(message.avatarUrl(), false, message.message(), message.userId(), message.username()))

    /** A viewer event of the older socket, shown by its text. */
    fun addViewerEventMessage(message: String) = add(message)

    private fun add(item: Any) {
        if (!running) return
        items.add(item)
        notifyItemInserted(items.size - 1)
        if (chatVisible) scrollToBottom?.run()
        itemAdded?.call()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = when (item) {
            is Chat -> "${item.username}: ${item.message}"
            is String -> item
            else -> (item as ViewerEventData).viewerEvent.message
        }
    }
}
