package com.daldevo.chat

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.model.websocket.Chat
import com.squareup.picasso.Picasso

// Chat list of the game screen (ChatController): chat messages and viewer events, newest last.
class ChatAdapter(private val picasso: Picasso) : RecyclerView.Adapter<ChatAdapter.Holder>() {
    private val items = mutableListOf<Any>()
    private var running = false
    private var chatVisible = false
    private var scrollToBottom: Runnable? = null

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

    private fun add(item: Any) {
        if (!running) return
        items.add(item)
        notifyItemInserted(items.size - 1)
        if (chatVisible) scrollToBottom?.run()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item is Chat) "${item.username}: ${item.message}" else (item as ViewerEventData).viewerEvent.message
    }
}
