/*
 * Inflates the chat layout separately and looks up the overlay and view pager that already exist
 * in the given root view, then makes the chat input capitalize sentences.
 */
package com.daldevo.chat

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.daldevo.view.ChatEditText
import javax.inject.Inject

class ChatContainer @Inject constructor(rootContainer: ViewGroup) {
    /**
     * Inflated with a null parent, so this view is not attached to rootContainer here.
     */
    val chatContainer: View = LayoutInflater.from(rootContainer.context).inflate(R.layout.chat_container, null)
    val chatOverlay: View = rootContainer.findViewById(R.id.chat_overlay)
    val viewPager: ViewPager = rootContainer.findViewById(R.id.chat_view_pager)

    init {
        // Looked up in the newly inflated layout, not in rootContainer.
        val chatEditText: ChatEditText = chatContainer.findViewById(ViewIds.chat_edit_text)
        chatEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

}
