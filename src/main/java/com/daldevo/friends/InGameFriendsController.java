/*
 * Drives the in-game friends drawer and its wave bottom sheet by connecting views, socket events
 * and view models. The constructor injects dependencies, builds the view models, the list adapter
 * and both view hosts. configure then subscribes view events and socket broadcast stats as
 * view-model inputs, and renders view-model outputs on the main thread into the adapter, the view
 * hosts, nearby discovery and the socket sender. All subscriptions share one CompositeDisposable,
 * which release empties. The socket listener must be registered by the caller to feed viewer
 * updates, and onBackPressed lets the caller's back handling defer to the sheet and drawer.
 */
package com.daldevo.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RecyclerViewUtils;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.ViewerCounts;
import com.daldevo.model.websocket.ViewerUpdateMessage;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.network.SimpleSocketAPIListener;
import com.daldevo.util.ViewUtils;
import com.daldevo.util.ViewerCountFormatter;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.WebSocketMessageSender;
import com.jakewharton.rxbinding2.support.v4.widget.RxDrawerLayout;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class InGameFriendsController {

    @Inject NearbyUsers nearbyUsers;
    @Inject WaveViewModel.ViewModel waveViewModel;

    private final Context context;
    private final InGameFriendsAdapter adapter;
    private final NearbyViewModel.ViewModel nearbyViewModel;
    private final InGameFriendsViewModel.ViewModel viewModel;
    private final InGameFriendsViewHost viewHost;
    private final WaveBottomSheetViewHost waveViewHost;
    private final MessageDispatcher messageDispatcher;
    private final WebSocketMessageSender webSocketMessageSender;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only viewer updates are handled, and they go straight to the view model on whatever thread
     * the socket calls back on.
     */
    private final HypeSocketAPIListener listener = new SimpleSocketAPIListener() {
        @Override
        public void receivedViewerUpdate(ViewerUpdateMessage msg) {
            viewModel.inputs.viewerUpdateReceived(msg);
        }
    };

    @SuppressLint("RtlHardcoded")
    public InGameFriendsController(ViewGroup parentView, DrawerLayout drawerLayout, long userId,
            MessageDispatcher messageDispatcher, WebSocketMessageSender webSocketMessageSender, View waveView) {
        this.messageDispatcher = messageDispatcher;
        this.webSocketMessageSender = webSocketMessageSender;
        // Injection must come before the adapter and the wave host are built, since both take
        // waveViewModel.inputs.
        UserObjectGraph.get().inject(this);

        // context has to be set before the view host is built, because the host's constructor
        // reads it to show the initial question text.
        context = parentView.getContext();
        nearbyViewModel = new NearbyViewModel.ViewModel();
        viewModel = new InGameFriendsViewModel.ViewModel(userId);
        adapter = new InGameFriendsAdapter(waveViewModel.inputs, viewModel, nearbyViewModel.inputs);
        // Binding happens inside this constructor, so the list can only be configured after this
        // line.
        viewHost = new InGameFriendsViewHost(drawerLayout);

        viewHost.list.setLayoutManager(new LinearLayoutManager(context));
        viewHost.list.setAdapter(adapter);
        waveViewHost = new WaveBottomSheetViewHost(parentView, waveView, waveViewModel.inputs);
    }

    public void configure() {
        // Besides forwarding the counts, the people label picks its plural form by the connected
        // count and shows that count formatted; in English a count of 1 selects the singular form.
        disposables.add(messageDispatcher.broadcastStats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(broadcastStats -> {

                    ViewerCounts viewerCounts = broadcastStats.getViewerCounts();
                    viewModel.inputs.viewerCountsChanged(viewerCounts);

                    viewHost.numberOfPeopleTextView.setVisibility(View.VISIBLE);
                    viewHost.numberOfPeopleTextView.setText(
                            context.getResources().getQuantityString(
                                    R.plurals.Number_of_people,
                                    viewerCounts.getConnected(),
                                    ViewerCountFormatter.format(viewerCounts.getConnected())
                            )
                    );
                })
        );
        // Each time the list scrolls close to its end, the view model is asked for the next page
        // of entries.
        disposables.add(RecyclerViewUtils.scrolledNearBottom(viewHost.list)
                .subscribe(viewModel.inputs::nextPage));

        // Only the left/start drawer is watched, and both the nearby and friends view models get
        // every open or close state.
        disposables.add(RxDrawerLayout.drawerOpen(viewHost.drawer, GravityCompat.START).subscribe(open -> {
            nearbyViewModel.inputs.drawerOpened(open);
            viewModel.inputs.drawerOpen(open);
        }));

        // Skipping the initial value keeps the switch's state at subscription time from being
        // reported as a toggle.
        disposables.add(RxCompoundButton.checkedChanges(viewHost.shareAnswersSwitch)
                .skipInitialValue()
                .subscribe(viewModel.inputs::shareAnswersToggled));

        disposables.add(nearbyViewModel.outputs.nearbyUserStatusPairs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeNearbyUserStatusPairs));
        // Nearby discovery is started and stopped only when the nearby view model asks, not
        // directly on drawer events.
        disposables.add(nearbyViewModel.outputs.startDiscoveryInGame()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> nearbyUsers.startDiscovery()));
        disposables.add(nearbyViewModel.outputs.stopDiscovery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> nearbyUsers.stopDiscovery()));

        disposables.add(viewModel.outputs.allFriends()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeFriends));

        // The friends view model decides when wave messages are needed and hands that request to
        // the wave view model.
        disposables.add(viewModel.outputs.fetchWaveMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(waveViewModel.inputs::fetchWaveMessages));
        disposables.add(viewModel.outputs.showActiveFriendsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeFriendsCount));
        disposables.add(viewModel.outputs.showFriendsStillInCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeFriendsStillInCount));
        disposables.add(viewModel.outputs.friendRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeFriendRequests));
        disposables.add(viewModel.outputs.otherPlayers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeOtherViewers));
        disposables.add(viewModel.outputs.showInactiveFriendsTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::showInactiveFriendsTitle));
        disposables.add(viewModel.outputs.viewersCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeViewersCount));
        disposables.add(viewModel.outputs.viewersStillInCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeViewersStillInCount));
        disposables.add(viewModel.outputs.prizeAmount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setPrizeAmount));
        // A toggle the view model accepts is sent over the socket here, separately from the local
        // switch state set below.
        disposables.add(viewModel.outputs.sendToggleSharingMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(webSocketMessageSender::sharingToggled));
        disposables.add(viewModel.outputs.setShareAnswersSwitchChecked()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost.shareAnswersSwitch::setChecked));
        disposables.add(viewModel.outputs.setShareAnswersSwitchVisible()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewUtils.setVisible(viewHost.shareAnswersSwitchContainer)));
        disposables.add(viewModel.outputs.questionCounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setQuestionCounts));

        disposables.add(waveViewModel.outputs.populateWaveSheet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(waveViewHost.adapter::takeMessages));
        // Each pair carries the two arguments of sendWave; the sheet closes after every send.
        disposables.add(waveViewModel.outputs.sendWaveMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    webSocketMessageSender.sendWave(pair.first, pair.second);
                    waveViewHost.hideBottomSheet();
                }));
        disposables.add(waveViewModel.outputs.showWaveSheet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(waveViewHost::showBottomSheet));
    }

    public void resume() {
        // Only forwards the lifecycle event; no subscriptions are added or restarted here.
        viewModel.activityResumed();
    }

    public void release() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // configure can subscribe again.
        disposables.clear();
    }

    /**
     * Returns the same listener instance every time, so it can be both registered and later
     * unregistered with it.
     */
    public HypeSocketAPIListener getSocketAPIListener() {
        return listener;
    }

    /**
     * Returns true when the press was consumed: an open wave sheet closes first, then an open
     * start drawer, otherwise the caller handles back.
     */
    public boolean onBackPressed() {
        if (waveViewHost.bottomSheetIsShown()) {
            waveViewHost.hideBottomSheet();
            return true;
        } else if (viewHost.drawer.isDrawerOpen(GravityCompat.START)) {
            viewHost.drawer.closeDrawer(GravityCompat.START);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Non-static so it can read the outer context when setting the initial question text.
     */
    public class InGameFriendsViewHost {

        @BindView(R.id.list) RecyclerView list;
        @BindView(R.id.number_of_people) TextView numberOfPeopleTextView;
        @BindView(R.id.question_number) TextView questionNumber;
        @BindView(R.id.prize_amount_label) TextView prizeAmountTextView;

        @BindView(R.id.share_answers_switch_container) ViewGroup shareAnswersSwitchContainer;
        @BindView(R.id.share_answers_switch) SwitchCompat shareAnswersSwitch;

        @Inject protected HQStrings strings;

        final DrawerLayout drawer;

        InGameFriendsViewHost(DrawerLayout drawerLayout) {
            this.drawer = drawerLayout;
            // Views are looked up inside the drawer layout, so every bound id must exist in it or
            // binding throws.
            ButterKnife.bind(this, drawerLayout);
            // Injection supplies strings, which setQuestionCounts needs before the first question
            // counts arrive.
            UserObjectGraph.get().inject(this);
            setInitialQuestionCounts();
        }

        void setPrizeAmount(String prizeAmount) {
            // Made visible on every update, so it shows from the first prize amount onward.
            prizeAmountTextView.setVisibility(View.VISIBLE);
            prizeAmountTextView.setText(prizeAmount);
        }

        private void setInitialQuestionCounts() {
            questionNumber.setText(context.getString(R.string.Starting_shortly));
        }

        void setQuestionCounts(Pair<Integer, Integer> questionCounts) {
            // The pair's first and second values become the two text arguments, e.g. (3, 12)
            // passes "3" and "12"; this replaces the starting text set at construction.
            questionNumber.setText(strings.Q_questionNumber_of_questionCount(questionCounts.first.toString(), questionCounts.second.toString()));
        }
    }
}
