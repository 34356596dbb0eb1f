/*
 * Drives the live chat panel: a two-page ViewPager whose page 1 holds the chat list and page 0 an
 * inflated layout, a RecyclerView fed by socket events, and an input bar opened from a floating
 * button. Incoming events reach the listener returned by getSocketAPIListener and go into the
 * ChatAdapter. The adapter calls back after each insert, so the list follows the newest item
 * unless the user has dragged away. Outgoing text goes through sendChatMessage, which applies a
 * repeat and rate penalty before sending over the socket and echoing the message locally. The
 * constructor sets the pager adapter, configure must then run once to wire the listeners, and
 * release frees the adapter.
 */
package com.daldevo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.av.media.HPMediaItemInteraction;
import com.daldevo.chat.ChatAdapter;
import com.daldevo.chat.ChatItemAnimator;
import com.daldevo.function.NoArgCallback;
import com.daldevo.hq.R;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.ChatMessage;
import com.daldevo.model.HQUser;
import com.daldevo.model.websocket.ViewerEventMessage;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.network.SimpleSocketAPIListener;
import com.daldevo.user.UserRepository;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.websocket.WebSocketMessageSender;

import java.util.concurrent.TimeUnit;

public class ChatPresenter {
  private final Context context;
  private final ChatViewHost viewHost;
  private final WebSocketMessageSender webSocketMessageSender;
  private final UserRepository userRepository;
  private final HQStrings strings;
  private final ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier;

  private final ChatAdapter chatAdapter = new ChatAdapter();

  /**
   * Runs the delayed reset at the end of a send penalty on the main thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * True while the user has dragged the list away from its end; it turns off auto-scroll and turns
   * on the new-message counter button.
   */
  private boolean chatWasScrolled;
  /**
   * Counts chat messages received while scrolled away; it goes back to zero when the user returns
   * to the end.
   */
  private int addedMessageCount = 0;
  /**
   * Visibility changes go out over the socket only after broadcastConnected has set this; earlier
   * page changes are not sent.
   */
  private boolean webSocketConnected;

  /**
   * Called by the adapter after each insert; with 12 items it scrolls to index 11, and it does
   * nothing while the user is reading older messages.
   */
  private NoArgCallback itemAddedCallback = new NoArgCallback() {
    @Override public void call() {
      if (!chatWasScrolled) {
        viewHost.chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
      }
    }
  };

  private final HypeSocketAPIListener socketAPIListener = new SimpleSocketAPIListener() {
    @Override public void broadcastConnected() {
      webSocketConnected = true;
      // Page 1 is the chat page, so this sends the visibility already in place when the connection
      // opens, which onPageSelected could not send before.
      boolean chatIsVisible = viewHost.viewPager.getCurrentItem() == 1;
      webSocketMessageSender.chatVisibilityToggled(chatIsVisible);
    }

    @Override public void receivedInteraction(HPMediaItemInteraction mediaItemInteraction) {
      // While a send penalty is active, incoming interactions are dropped entirely, their chat
      // messages included.
      if (!canSend) return;

      // Only interactions that carry a chat message are counted; after the third one the button
      // shows the plural string for 3.
      if (chatWasScrolled && mediaItemInteraction.getChatMessage() != null) {
        ++addedMessageCount;
        String messageCountText = context.getResources().getQuantityString(R.plurals.new_message_count, addedMessageCount, addedMessageCount);
        viewHost.chatCountButton.setText(messageCountText);
        viewHost.chatCountButton.setVisibility(View.VISIBLE);
      }

      if (mediaItemInteraction.getChatMessage() != null) {
        chatAdapter.addChatMessage(mediaItemInteraction.getChatMessage());
      }
    }

    @Override public void receivedViewerEvent(ViewerEventMessage viewerEventMessage) {
      // Viewer events are always added, whatever the penalty or scroll state.
      chatAdapter.addViewerEventMessage(viewerEventMessage.message);
    }
  };
  /**
   * Accepted sends since the last penalty; once it exceeds 2, the rate check in sendChatMessage
   * applies.
   */
  private int messageCounter = 0;
  /**
   * Elapsed-realtime milliseconds of the last accepted send, so wall-clock changes do not affect
   * the 10-second window.
   */
  private long lastClickTime = 0;
  /**
   * Cleared by penaltyMessage and set again 15 seconds later; it gates both sending and receiving
   * interactions.
   */
  private boolean canSend = true;
  /**
   * Text of the last accepted send, used to catch an exact repeat; an empty value means nothing is
   * remembered.
   */
  private String lastMessage = "";

  public ChatPresenter(Context context, ChatViewHost viewHost, WebSocketMessageSender webSocketMessageSender, UserRepository userRepository, HQStrings strings, ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier) {
    this.context = context;
    this.viewHost = viewHost;
    this.webSocketMessageSender = webSocketMessageSender;
    this.userRepository = userRepository;
    this.strings = strings;
    this.viewerSnapshotUserBlobSupplier = viewerSnapshotUserBlobSupplier;

    // Set here so the pager already has its two pages when configure selects page 1.
    this.viewHost.viewPager.setAdapter(new ChatPagerAdapter());
  }

  public void configure() {
    chatAdapter.configure();
    chatAdapter.setItemAddedCallback(itemAddedCallback);

    // Selected before the listener is added, so this initial selection is neither logged nor
    // reported.
    viewHost.viewPager.setCurrentItem(1);
    viewHost.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
      }

      @Override public void onPageSelected(int position) {
        boolean chatIsVisible = position == 1;
        chatAdapter.fetchAvatarImages(chatIsVisible);
        ClientEventReporter.get().log(chatIsVisible ? "chat_wasRevealed" : "chat_wasHidden");
        viewerSnapshotUserBlobSupplier.setChatVisible(chatIsVisible);
        if (webSocketConnected) {
          webSocketMessageSender.chatVisibilityToggled(chatIsVisible);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {
        // do nothing
      }
    });

    viewHost.chatRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    viewHost.chatRecyclerView.setHasFixedSize(true);
    viewHost.chatRecyclerView.setItemAnimator(new ChatItemAnimator());

    viewHost.chatRecyclerView.setAdapter(chatAdapter);
    // Tracks whether the user has left the end of the list; this state decides auto-scroll and the
    // counter button.
    viewHost.chatRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) ObjectUtils.cast(recyclerView.getLayoutManager());
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int lastItem = chatAdapter.getItemCount() - 1;

        // Any drag marks the list as scrolled, even a short one; the idle check below clears it
        // again if the end is still in view.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          chatWasScrolled = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= lastItem) {
          chatWasScrolled = false;
          resetChatCountButton();
        }
      }
    });

    // Jumping to the end does the same reset as scrolling there by hand.
    viewHost.chatCountButton.setOnClickListener(view -> {
      chatWasScrolled = false;
      viewHost.chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
      resetChatCountButton();
    });

    viewHost.chatOverlay.setOnClickListener(view -> finishChatting());

    viewHost.chatFab.setOnClickListener(view -> startChatting());
  }

  private void resetChatCountButton() {
    viewHost.chatCountButton.setVisibility(View.GONE);
    addedMessageCount = 0;
  }

  private void startChatting() {
    viewHost.chatEditText.setText("");
    // Sends only on the IME send action with non-empty text; returning true consumes the action so
    // the keyboard does not handle it further.
    viewHost.chatEditText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND && !v.getText().toString().isEmpty()) {
        // The text is read from the field inside sendChatMessage when getLast emits, so the field
        // must not be cleared before that.
        userRepository.getLast().subscribe(this::sendChatMessage);
        finishChatting();
        return true;
      }
      return false;
    });
    viewHost.chatEditText.setListener(this::finishChatting);
    // The button hides after 250 ms, the same moment the input's fade-in begins in showChatInput.
    viewHost.chatFab.postDelayed(() -> viewHost.chatFab.setVisibility(View.GONE), 250);
    showChatInput(true);
    UIUtils.showKeyboard(context, viewHost.chatEditText);
  }

  private void sendChatMessage(HQUser user) {
    String messageText = viewHost.chatEditText.getText().toString();
    // Shown only locally with a zero user id and empty name and avatar; it is never sent over the
    // socket.
    ChatMessage penaltyMessage = ChatMessage.builder()
        .userId(0L)
        .avatarUrl("")
        .username("")
        .message(strings.Please_do_not_comment_repeatedly())
        .build();

    // An exact repeat of the last accepted text starts a penalty, checked only while sending is
    // allowed.
    if (canSend && lastMessage.equals(messageText)) {
      addChatMessage(penaltyMessage);
      penaltyMessage();
    }
    // After three accepted sends, a fourth within 10 seconds of the third starts a penalty; the
    // counter is never lowered by time, only by a penalty.
    if (messageCounter > 2 && SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(10)) {
      addChatMessage(penaltyMessage);
      penaltyMessage();
    }
    // Covers both a penalty just started above and one still running from before.
    if (!canSend) return;

    lastMessage = messageText;
    messageCounter++;
    lastClickTime = SystemClock.elapsedRealtime();

    ChatMessage message = ChatMessage.builder()
        .userId(user.userId())
        .avatarUrl(StringUtils.emptyIfNull(user.avatarUrl()))
        .message(StringUtils.emptyIfNull(messageText))
        .username(StringUtils.emptyIfNull(user.username()))
        .build();
    // Sent first, then echoed into the local list, which also clears the input field.
    webSocketMessageSender.chatMessage(message);
    addChatMessage(message);
  }

  /**
   * Used for both real and penalty messages; clearing the field here empties the input after
   * either.
   */
  private void addChatMessage(ChatMessage message) {
    chatAdapter.addChatMessage(message);
    viewHost.chatEditText.setText("");
  }

  /**
   * Resets the counter at once; after 15 seconds sending is allowed again and the remembered text
   * is cleared, so the same message may be sent.
   */
  private void penaltyMessage() {
    canSend = false;
    messageCounter = 0;
    mainHandler.postDelayed(() -> {
      canSend = true;
      lastMessage = "";
    }, TimeUnit.SECONDS.toMillis(15));
  }

  private void finishChatting() {
    // The button returns after 250 ms, when the 250 ms fade-out has ended.
    viewHost.chatFab.postDelayed(() -> viewHost.chatFab.setVisibility(View.VISIBLE), 250);
    showChatInput(false);
    UIUtils.hideKeyboard(context, viewHost.chatEditText);
  }

  public void release() {
    chatAdapter.release();
  }

  public HypeSocketAPIListener getSocketAPIListener() {
    return socketAPIListener;
  }

  /**
   * Both views are made visible first so a fade-in can be seen; when hiding they are already
   * visible.
   */
  private void showChatInput(boolean show) {
    viewHost.chatOverlay.setVisibility(View.VISIBLE);
    viewHost.chatInput.setVisibility(View.VISIBLE);

    // Showing fades alpha from 0 to 1 between 250 and 500 ms; hiding fades from 1 to 0 over the
    // first 250 ms.
    ValueAnimator alphaAnimation = ValueAnimator.ofFloat(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
    alphaAnimation.setStartDelay(show ? 250 : 0);
    alphaAnimation.setDuration(250);
    alphaAnimation.addUpdateListener(animation -> {
      float value = (Float) ObjectUtils.cast(animation.getAnimatedValue());
      viewHost.chatOverlay.setAlpha(value);
      viewHost.chatInput.setAlpha(value);
    });
    alphaAnimation.addListener(new AnimatorListenerAdapter() {
      // After a hide the views become GONE, so the overlay no longer takes clicks; after a show
      // they stay visible.
      @Override public void onAnimationEnd(Animator animation) {
        int visibility = show ? View.VISIBLE : View.GONE;
        viewHost.chatOverlay.setVisibility(visibility);
        viewHost.chatInput.setVisibility(visibility);
      }
    });

    alphaAnimation.start();
  }

  /**
   * Supplies the pager's two pages: page 0 is inflated on demand, page 1 is the host's existing
   * chat container.
   */
  private class ChatPagerAdapter extends PagerAdapter {

    @Override public Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = LayoutInflater.from(context);

      switch (position) {
        case 0:
          View commentsHiddenLayout = inflater.inflate(R.layout.hidden_comments_page, container, false);
          container.addView(commentsHiddenLayout);
          return commentsHiddenLayout;
        case 1:
          // The container comes from the host rather than being inflated, so it is added to the
          // pager as it is.
          container.addView(viewHost.chatContainer);
          return viewHost.chatContainer;
        default:
          return super.instantiateItem(container, position);
      }
    }

    @Override public int getCount() {
      return 2;
    }

    /**
     * Each page object is its own view, as returned from instantiateItem.
     */
    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }
}
