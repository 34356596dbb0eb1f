/*
 * Connects the in-game drawer's views to the friends, nearby and wave view models. The constructor
 * builds the sectioned adapter, the drawer view host and the wave bottom sheet. bind() forwards
 * view events (scrolling near the end, drawer open state, switch changes) into the friends view
 * model. It also routes each data stream, observed on the main thread, into an adapter setter, a
 * view or a sender. All subscriptions share one CompositeDisposable, which dispose() ends.
 * handleBackPress closes the wave sheet first and the drawer second.
 */
package com.daldevo.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CompactNumberFormatter;
import app.util.RecyclerViewPaging;
import app.util.TextViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.support.v4.widget.RxDrawerLayout;

import com.daldevo.game.GameType;
import com.daldevo.hq.R;
import com.daldevo.nearby.NearbyConnections;
import com.daldevo.nearby.NearbyViewModel;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.squareup.picasso.Picasso;

import websocket.BroadcastMessageSender;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InGameDrawerController {
  private final Context context;
  /**
   * Once disposed, a CompositeDisposable disposes anything added later right away, so bind() after
   * dispose() delivers nothing.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final InGameDrawerAdapter adapter;
  private final NearbyConnections nearbyRepository;
  private final NearbyViewModel nearbyState;
  private final BroadcastMessageSender bottomSheetController;
  private final InGameDrawerViewHost viewHost;
  private final BroadcastFriendsViewModel friendsController;
  private final WaveBottomSheetViewHost waveSheetViewHost;
  private final GameWaveViewModel gameSession;

  public class InGameDrawerViewHost {
    final DrawerLayout drawerLayout;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.prize_amount_label) TextView prizeAmountTextView;
    @BindView(R.id.number_of_people) TextView numberOfPeopleTextView;
    @BindView(R.id.question_number) TextView questionNumber;
    @BindView(R.id.share_answers_switch) SwitchCompat shareAnswersSwitch;
    @BindView(R.id.share_answers_switch_container) ViewGroup shareAnswersSwitchContainer;

    InGameDrawerViewHost(DrawerLayout drawerLayout) {
      this.drawerLayout = drawerLayout;
      ButterKnife.bind(this, drawerLayout);
    }

    /**
     * The prize label stays in its layout state until the first prize amount arrives.
     */
    void setPrizeAmount(String prizeAmount) {
      prizeAmountTextView.setVisibility(View.VISIBLE);
      prizeAmountTextView.setText(prizeAmount);
    }

    void setQuestionNumber(String question) {
      questionNumber.setText(question);
    }
  }

  @SuppressLint("RtlHardcoded")
  public InGameDrawerController(
      ViewGroup controllerRoot,
      DrawerLayout drawerLayout,
      BroadcastMessageSender bottomSheetController,
      View waveSheetRoot,
      Picasso picasso,
      GameWaveViewModel gameSession,
      NearbyConnections nearbyRepository,
      BroadcastFriendsViewModel friendsController,
      NearbyViewModel nearbyState) {
    Context context = controllerRoot.getContext();
    this.context = context;
    this.nearbyRepository = nearbyRepository;
    this.nearbyState = nearbyState;
    this.friendsController = friendsController;
    this.gameSession = gameSession;
    this.bottomSheetController = bottomSheetController;
    // The friends view model doubles as the friend-request listener, nearbyState.view handles
    // nearby-user actions, and gameSession.waveActions serves the active-friend rows.
    adapter = new InGameDrawerAdapter(
            gameSession.waveActions,
            friendsController,
        nearbyState.view,
        picasso);
    viewHost = new InGameDrawerViewHost(drawerLayout);
    viewHost.list.setLayoutManager(new LinearLayoutManager(context));
    viewHost.list.setAdapter(adapter);
    // The wave sheet receives the same waveActions as the adapter's active-friend rows.
    waveSheetViewHost = new WaveBottomSheetViewHost(controllerRoot,  waveSheetRoot, this.gameSession.waveActions);
  }

  /**
   * Each call adds a full set of subscriptions to the same bag, so calling it twice without
   * dispose() doubles every update. The view-driven streams below skip H0, while every stream that
   * touches views passes through H0(AndroidSchedulers.mainThread()).
   */
  public void bind(GameType gameType) {
    compositeDisposable.add(RecyclerViewPaging.nearEndScrollEvents(viewHost.list)
        .subscribe(__ -> this.friendsController.viewActions.onSyncStarted()));
    // RxBinding's drawerOpen emits the current state on subscribe, so setUploading runs once at
    // bind and then on every open or close.
    compositeDisposable.add(RxDrawerLayout.drawerOpen(viewHost.drawerLayout, Gravity.START)
        .subscribe(this.friendsController.viewActions::setUploading));
    // skipInitialValue drops the state at subscribe time. Calls to setChecked from the
    // shareAnswersChecked stream below are still reported here and reach setEnabled.
    compositeDisposable.add(RxCompoundButton.checkedChanges(viewHost.shareAnswersSwitch)
        .skipInitialValue()
        .subscribe(this.friendsController.viewActions::setEnabled));
    compositeDisposable.add(nearbyState.state
        .nearbyUsers()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setNearbyUsers));
    // Any disconnect emission stops the nearby repository; the emitted value is ignored.
    compositeDisposable.add(nearbyState.state
        .disconnect()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__ -> nearbyRepository.stop()));
    compositeDisposable.add(friendsController.dataActions
        .activeFriends()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setActiveFriends));
    compositeDisposable.add(friendsController.dataActions
        .waveRefreshes()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__ -> gameSession.waveActions.refresh()));
    // This and friendsStillInCount both feed section 4 of the adapter, so whichever emits last
    // sets that title.
    compositeDisposable.add(friendsController.dataActions
        .friendsCount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setFriendsCount));
    compositeDisposable.add(friendsController.dataActions
        .friendsStillInCount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setFriendsStillInCount));
    compositeDisposable.add(friendsController.dataActions
        .friendRequests()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setFriendRequests));
    compositeDisposable.add(friendsController.dataActions
        .otherViewers()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setOtherViewers));
    compositeDisposable.add(friendsController.dataActions
        .friendsTitleVisible()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setFriendsTitleVisible));
    // getConnected() both selects the plural form and, compact-formatted, is the number shown.
    compositeDisposable.add(friendsController.dataActions
        .viewerCounts()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(viewersUpdate -> {
          viewHost.numberOfPeopleTextView.setVisibility(View.VISIBLE);
          viewHost.numberOfPeopleTextView.setText(context.getResources()
              .getQuantityString(R.plurals.Number_of_people, viewersUpdate.getConnected(),
                  CompactNumberFormatter.formatCompact(viewersUpdate.getConnected())));
        }));
    compositeDisposable.add(friendsController.dataActions
        .otherViewersCount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setOtherViewersCount));
    // Shares section 8 with otherViewersCount, so the later emission wins.
    compositeDisposable.add(friendsController.dataActions
        .otherViewersStillInCount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setOtherViewersStillInCount));
    compositeDisposable.add(friendsController.dataActions.prizeAmount().observeOn(AndroidSchedulers.mainThread()).subscribe(viewHost::setPrizeAmount));
    compositeDisposable.add(friendsController.dataActions
        .shareAnswersToggles()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bottomSheetController::sendToggleSharing));
    compositeDisposable.add(friendsController.dataActions
        .shareAnswersChecked()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(viewHost.shareAnswersSwitch::setChecked));
    // The container, not only the switch, is shown or hidden, so any label inside it follows.
    compositeDisposable.add(friendsController.dataActions
        .shareAnswersSwitchVisible()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(TextViewUtils.visibility(viewHost.shareAnswersSwitchContainer)));
    compositeDisposable.add(friendsController.dataActions.questionNumber().observeOn(AndroidSchedulers.mainThread()).subscribe(viewHost::setQuestionNumber));
    compositeDisposable.add(gameSession.invitesSource
        .waveMessages()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(waveSheetViewHost.messagesAdapter::setMessages));
    // The invite pair's two values go to sendWave, and the sheet is hidden after each send.
    compositeDisposable.add(gameSession.invitesSource
        .wavesToSend()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(invite -> {
          this.bottomSheetController.sendWave(invite.getFirst(), invite.getSecond());
          waveSheetViewHost.hide();
        }));
    // The message content is ignored; any emission opens the sheet.
    compositeDisposable.add(gameSession.invitesSource
        .sheetOpenRequests()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(message -> waveSheetViewHost.show()));

    // Runs after every subscription is registered, so streams it drives already have subscribers.
    gameSession.waveActions.sendWave(gameType);
  }

  /**
   * Returns true when a sheet or drawer was closed, so the caller should not handle the back press
   * further.
   */
  public boolean handleBackPress() {
    if (waveSheetViewHost.isVisible()) {
      waveSheetViewHost.hide();
      return true;
    }

    if (viewHost.drawerLayout.isDrawerOpen(Gravity.START)) {
      viewHost.drawerLayout.closeDrawer(Gravity.START);
      return true;
    }

    return false;
  }

  public void dispose() {
    compositeDisposable.dispose();
  }

  /**
   * Only asks the friends view model to refresh; subscriptions and adapter sections stay as they
   * are.
   */
  public void reset() {
    friendsController.emitRefresh();
  }
}
