/*
 * Builds the chat views by inflating the chat container layout without a parent, then taking the
 * overlay and view pager from the given root container. The remaining views come from the inflated
 * container through ButterKnife.
 */
package com.daldevo

import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.view.ChatEditText

class ChatViewHost(rootContainer: ViewGroup) {

    /**
     * Inflated with a null parent, so the view is not attached to rootContainer.
     */
    @JvmField val chatContainer: View = LayoutInflater.from(rootContainer.context).inflate(R.layout.chat_container, null)
    @JvmField val viewPager: ViewPager
    @JvmField val chatOverlay: View
    /** The input row ChatPresenter fades in and out: the edit text. */
    @JvmField val chatInput: View

    @BindView(R.id.chat_overlay)
    lateinit var chatEditText: ChatEditText

    @BindView(R.id.chat_send_fab)
    lateinit var chatFab: ViewGroup

    @BindView(R.id.chat_recycler_view)
    lateinit var chatRecyclerView: RecyclerView

    @BindView(R.id.chat_count_button)
    lateinit var chatCountButton: Button

    init {
        // These two views are looked up in rootContainer, not in the inflated chatContainer.
        chatOverlay = rootContainer.findViewById(R.id.chat_overlay)
        viewPager = rootContainer.findViewById(R.id.chat_view_pager)
        // Fills the @BindView fields from chatContainer. The lateinit views throw if read before
        // this call, so it must come before the next line.
        ButterKnife.bind(this, chatContainer)
        chatEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        chatInput = chatEditText

    }

}
