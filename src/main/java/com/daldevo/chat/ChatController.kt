package com.daldevo.chat

import app.ads.ChatStateSupplier
import analytics.EventDispatcher
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daldevo.game.GameType
import com.daldevo.game.WarmupPageViews
import com.daldevo.hq.R
import com.daldevo.model.QuestionType
import com.daldevo.model.User
import com.daldevo.model.ViewerEvent
import com.daldevo.model.websocket.Chat
import com.daldevo.view.ChatEditText
import app.config.UserCache
import app.localization.StringResources
import app.sound.SoundPlayer
import app.sound.SoundResource
import app.util.AnimatorEndListener
import app.util.UiHelper
import app.viewids.ViewIds
import websocket.BroadcastMessageSender
import websocket.ConnectionEvents
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatController @Inject constructor(
    private val activity: Activity,
    private val analyticEventConsumers: EventDispatcher,
    private val chatMessages: io.reactivex.Flowable<Chat>,
    private val chatAdapter: ChatAdapter,
    private val chatViewHost: ChatContainer,
    private val gameType: GameType,
    private val soundEffectsPlayer: SoundPlayer,
    private val strings: StringResources,
    private val userRepository: UserCache,
    private val viewerEvents: io.reactivex.Flowable<ViewerEvent>,
    private val viewerSnapshotUserBlobSupplier: ChatStateSupplier,
    private val warmUpViewHost: WarmupPageViews,
    private val webSocketMessageSender: BroadcastMessageSender,
    private val webSocketStateDispatcher: ConnectionEvents
) {
    private var viewerVisible: Boolean = false
    private var userScrolling: Boolean = false
    private var unreadCount: Int = 0
    private var sendCount: Int = 0
    private var lastSendTime: Long = 0
    private var chatEnabled: Boolean = true
    private var lastMessage: String = ""
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val pageChangeSubject: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    private fun startSendCooldown() {
        // Resetting sendCount here means the rate check below cannot fire a second time in the
        // same call.
        chatEnabled = false
        sendCount = 0

        handler.postDelayed({
            chatEnabled = true
            // Clearing lastMessage lets the same text be sent once the 15 s pause ends.
            lastMessage = ""
        }, TimeUnit.SECONDS.toMillis(15))
    }

    private fun hideCountButton() {
        chatViewHost.chatContainer.findViewById<Button>(ViewIds.chat_count_button).visibility = View.GONE
        // The counter restarts from zero each time the button is hidden.
        unreadCount = 0
    }

    private fun sendChatMessage(user: User) {
        val editText = chatViewHost.chatContainer.findViewById<AppCompatEditText>(ViewIds.chat_edit_text)
        val message: String = editText.text!!.toString()
        val localMessage: Chat = Chat("", false, strings.pleaseDoNotRepeat(), -1L, "")

        // Repeating the last message or sending too fast pauses sending for a while
        if (chatEnabled && lastMessage == message) {
            addLocalMessage(localMessage)
            startSendCooldown()
        }

        // The rate check compares against the previous send only. For example, after sends at 0, 2
        // and 4 s, sendCount is 3, and a fourth send at 6 s (2 s after the last one) starts the
        // cooldown.
        if (sendCount > 2) {
            if (SystemClock.elapsedRealtime() - lastSendTime < TimeUnit.SECONDS.toMillis(10)) {
                addLocalMessage(localMessage)
                startSendCooldown()
            }
        }

        if (!chatEnabled) return

        lastMessage = message
        sendCount++
        lastSendTime = SystemClock.elapsedRealtime()

        val userImageUrl = user.avatarUrl
        webSocketMessageSender.sendChatMessage(user.userId, userImageUrl, message, user.username)

        addLocalMessage(
            Chat(userImageUrl, false, message, user.userId, user.username))
    }

    private fun addLocalMessage(chat: Chat) {
        chatAdapter.addChatMessage(chat)
        chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text).setText("")
    }

    private fun animateChatInput(show: Boolean) {
        // The views are made visible before fading so a fade-in can be seen; when hiding, they are
        // set to GONE only after the fade ends.
        chatViewHost.chatOverlay.visibility = View.VISIBLE

        chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text).apply {
            visibility = View.VISIBLE
        }

        val animator= if (show) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        // Showing waits 250 ms, the length of a hide fade.
        animator.startDelay = if (show) 250L else 0L
        animator.duration = 250L
        animator.addUpdateListener {
            val alpha: Float = it.animatedValue as Float
            chatViewHost.chatOverlay.alpha = alpha

            chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text).apply {
                this.alpha = alpha
            }
        }
        animator.addListener(object : AnimatorEndListener() {
            override fun onAnimationEnd(animator: Animator) {
                val visibility: Int = if (show) View.VISIBLE else View.GONE
                chatViewHost.chatOverlay.visibility = visibility

                chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text).apply {
                    this.visibility = visibility
                }
            }
        })

        animator.start()
    }

    private fun activateChatInput() {
        chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text).apply {
            setText("")
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        val string = v.text.toString()

                        // Empty text is ignored and returns false, so the key is not consumed.
                        if (string.length > 0) {
                            userRepository.current()
                                    .subscribe(this@ChatController::sendChatMessage)
                            // The input is hidden without waiting for the user lookup;
                            // addLocalMessage clears the text later.
                            hideChatInput()

                            return true
                        }
                    }

                    return false
                }
            })

            setListener(object : ChatEditText.Listener {
                override fun onKeyboardDismissed() {
                    hideChatInput()
                }
            })
        }

        chatViewHost.chatContainer.findViewById<FrameLayout>(ViewIds.chat_fab).apply {
            // INVISIBLE hides the button but keeps its layout space.
            visibility = View.INVISIBLE
        }

        animateChatInput(true)
        UiHelper.showKeyboard(activity, chatViewHost.chatContainer.findViewById<ChatEditText>(ViewIds.chat_edit_text))
    }

    fun getChatEditText(): ChatEditText {
        return chatViewHost.chatContainer.findViewById(ViewIds.chat_edit_text)
    }

    /**
     * Yields -1 when the pager has no adapter, so no position matches it.
     */
    fun getLastPageIndex(): Int = (chatViewHost.viewPager.adapter?.count ?: 0) - 1

    fun onDestroy() {
        // Stops the adapter and disposes every subscription made in bindChatViews.
        chatAdapter.stop()
        disposables.clear()
    }

    fun setChatVisibility(visibility: Int) {
        chatViewHost.chatContainer.visibility = visibility
    }

    fun setWarmUpTypes(types: List<QuestionType>) {
        val adapter: PagerAdapter = chatViewHost.viewPager.adapter!!
        // Must be read from the old adapter before it is replaced.
        val distanceFromEnd: Int = adapter.count - chatViewHost.viewPager.currentItem

        chatViewHost.viewPager.apply {
            setBackgroundResource(if (!types.isEmpty()) R.drawable.warmup_page_gradient else 0)
        }

        val pagerAdapter = ChatPagerAdapter(types)
        chatViewHost.viewPager.adapter = pagerAdapter
        // Keeps the same distance from the last page, so the chat or comments page stays selected
        // when the number of warm-up pages changes. For example, with no types (2 pages) and the
        // chat selected (item 1), the distance is 1; with 3 new types (5 pages) the pager lands on
        // item 4, still the chat.
        chatViewHost.viewPager.currentItem = Math.max(0, pagerAdapter.count - distanceFromEnd)
    }

    fun bindChatViews() {
        chatViewHost.viewPager.adapter = ChatPagerAdapter(emptyList())
        chatAdapter.start()
        chatAdapter.setScrollToBottomAction(scrollToBottomTask)

        chatViewHost.viewPager.apply {
            currentItem = 0

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    val lastPageIndex = getLastPageIndex()
                    var visible: Boolean = (position == lastPageIndex)

                    chatAdapter.setChatVisible(visible)
                    analyticEventConsumers.trackByName(
                        if (visible) "chat_wasRevealed" else "chat_wasHidden")
                    viewerSnapshotUserBlobSupplier.setChatVisible(visible)

                    val slideCount = (chatViewHost.viewPager.adapter?.count ?: 0)

                    // Only warm-up game pages emit here; the last two pages (comments and chat) do
                    // not trigger the entry sound.
                    if (position < slideCount - 2) {
                        pageChangeSubject.onNext(Unit)
                    }

                    // Visibility is reported only while viewerVisible is true. It is set by
                    // observeRetry, where the current state is also sent, and cleared by
                    // observeConnection.
                    if (viewerVisible) {
                        webSocketMessageSender.sendChatVisibility(visible)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }

        chatViewHost.chatContainer.findViewById<RecyclerView>(ViewIds.chat_list).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            itemAnimator = ChatItemAnimator()
            adapter = chatAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletelyVisible: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    val lastVisibleItem: Int = chatAdapter.itemCount - 1

                    when (scrollState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            userScrolling = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The flag clears only when scrolling stops with the last item fully
                            // visible, which resumes auto-scroll and drops the unread counter.
                            if (lastCompletelyVisible >= lastVisibleItem) {
                                userScrolling = false
                                hideCountButton()
                            }
                        }
                    }
                }
            })
        }

        chatViewHost.chatContainer.findViewById<Button>(ViewIds.chat_count_button).setOnClickListener {
            userScrolling = false
            // Jumps to the newest item and resumes auto-scroll.
            chatViewHost.chatContainer.findViewById<RecyclerView>(ViewIds.chat_list).smoothScrollToPosition(chatAdapter.itemCount - 1)
            hideCountButton()
        }

        chatViewHost.chatOverlay.setOnClickListener { hideChatInput() }

        chatViewHost.chatContainer.findViewById<FrameLayout>(ViewIds.chat_fab).run {
            setOnClickListener { activateChatInput() }
        }

        disposables.addAll(
            chatMessages
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.functions.Consumer<Chat> {
                    override fun accept(chat: Chat) {
                        // Incoming messages are dropped, not queued, while the send cooldown is
                        // active.
                        if (!chatEnabled) return

                        if (userScrolling) {
                            // Unread messages are counted only while the user is scrolled away
                            // from the bottom.
                            unreadCount++
                            chatViewHost.chatContainer.findViewById<Button>(ViewIds.chat_count_button).apply {
                                text = activity.resources.getQuantityString(
                                    R.plurals.new_message_count, unreadCount, unreadCount)
                                visibility = View.VISIBLE
                            }
                        }

                        chatAdapter.addChatMessage(chat)
                    }
                }),
            viewerEvents
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { v: ViewerEvent ->
                    chatAdapter.addViewerEvent(
                        ViewerEventData(
                            v,
                            gameType,
                        ))
                },
            webSocketStateDispatcher
                .observeRetry()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    viewerVisible = true

                    val onChatPageVisible: Boolean = chatViewHost.viewPager.currentItem == getLastPageIndex()
                    webSocketMessageSender.sendChatVisibility(onChatPageVisible)
                },
            webSocketStateDispatcher
                .observeConnection()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { viewerVisible = false },
            pageChangeSubject
                .take(1L)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { soundEffectsPlayer.play(SoundResource(R.raw.warmup_enter_gaming)) }
        )
    }

    fun hideChatInput() {
        chatViewHost.chatContainer.findViewById<FrameLayout>(ViewIds.chat_fab).apply {
            // The button reappears after 250 ms, matching the hide fade of the input.
            postDelayed({
                visibility = View.VISIBLE
            }, 250)
        }

        animateChatInput(false)
        UiHelper.hideKeyboard(activity, chatViewHost.chatContainer)
    }

    private val scrollToBottomTask: Runnable = Runnable {
        // Auto-scroll is suppressed while the user is reading older messages.
        if (!userScrolling) {
            chatViewHost.chatContainer.findViewById<RecyclerView>(ViewIds.chat_list).smoothScrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    // Pages: one per warm-up game, then the hidden comments page, then the chat
    inner class ChatPagerAdapter(
        val types: List<QuestionType>
    ) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * The two extra pages are the hidden comments page and the chat, which always come after
         * the warm-up pages.
         */
        override fun getCount(): Int = types.size + 2

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater: LayoutInflater = LayoutInflater.from(container.context)

            return when {
                position < types.size -> {
                    when (types[position]) {
                        QuestionType.CONTRAST -> {
                            container.addView(warmUpViewHost.colorPage)
                            // The same view is added and returned, which matches the identity
                            // check in isViewFromObject.
                            warmUpViewHost.colorPage
                        }
                        QuestionType.SATA -> {
                            container.addView(warmUpViewHost.sataPage)
                            warmUpViewHost.sataPage
                        }
                        QuestionType.ORDERING -> {
                            container.addView(warmUpViewHost.orderPage)
                            warmUpViewHost.orderPage
                        }
                        QuestionType.SAT_WORD_SEARCH -> {
                            container.addView(warmUpViewHost.wordSearchPage)
                            warmUpViewHost.wordSearchPage
                        }
                        else -> {
                            super.instantiateItem(container, position)
                            throw NullPointerException()
                        }
                    }
                }
                position - types.size == 0 -> {
                    inflater.inflate(R.layout.hidden_warmup_comments_page, container, false)
                        .apply {
                            val startWarmupGamesTitle = findViewById<TextView>(ViewIds.startWarmupGamesTitle)
                            val startWarmupGamesButton = findViewById<Button>(ViewIds.startWarmupGamesButton)

                            // With no warm-up games there is nothing to start, so the title and
                            // button are hidden.
                            if (types.isEmpty()) {
                                startWarmupGamesTitle.visibility = View.GONE
                                startWarmupGamesButton.visibility = View.GONE
                            } else {
                                startWarmupGamesButton.setOnClickListener {
                                    // Moves one page left, onto the last warm-up game page.
                                    chatViewHost.viewPager.setCurrentItem(chatViewHost.viewPager.currentItem - 1, true)
                                }
                            }

                            container.addView(this)
                        }
                }
                else -> {
                    // The chat page reuses the existing chat container instead of inflating a new
                    // view, so the controller's lookups keep working.
                    container.addView(chatViewHost.chatContainer)
                    chatViewHost.chatContainer
                }
            }
        }
    }
}
