/*
 * Runs the lobby screen. onCreate wires the extra-life, balance and broadcast-schedule view models
 * to view hosts through Rx streams, moving each update to the main thread before it touches views,
 * and feeds clicks back in as view-model inputs. onStart refreshes the user and the config, checks
 * the minimum app version and starts the schedule, and onStop stops the schedule and releases the
 * modal controller. Child screens are started directly, and results for request codes 1 and 2 come
 * back through onActivityResult. logout clears local state in a fixed sequence and then closes the
 * activity.
 */
package com.daldevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.daldevo.about.AboutActivity;
import com.daldevo.about.AboutType;
import com.daldevo.about.ExtraLivesActivity;
import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.cashout.BalanceActivity;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.eastereggs.MainExtraLifeViewModel;
import com.daldevo.friends.FriendsActivityStarter;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.GameActivity;
import com.daldevo.game.ModalController;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.model.Broadcast;
import com.daldevo.model.BroadcastSchedule;
import com.daldevo.model.HQUser;
import com.daldevo.model.LoginTokenResponse;
import com.daldevo.model.config.AchievementsConfig;
import com.daldevo.model.config.Config;
import com.daldevo.profile.BroadcastScheduleViewHost;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.profile.MainActivityViewHost;
import com.daldevo.profile.MainActivityViewModel;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.push.PushEventReporter;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.PlayStoreUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.ViewUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainActivity extends BaseInjectedActivity {

    @Inject ClientMetadataUploader clientMetadataUploader;
    @Inject SessionManager sessionManager;
    @Inject DeviceRegistrar deviceRegistrar;
    @Inject LogoutManager logoutManager;
    @Inject ModalController modalController;
    @Inject UserConfigRepository userConfigRepository;
    @Inject BroadcastSchedulePreferences broadcastSchedulePreferences;
    @Inject PayoutStatusRepository payoutStatusRepository;
    /**
     * Built in onCreate rather than injected, so it is null until then; onResume uses it, which
     * Android always runs after onCreate.
     */
    private MainActivityViewModel.ViewModel viewModel;
    @Inject BroadcastScheduleViewModel.ViewModel broadcastScheduleViewModel;
    /**
     * Wraps the views under layout_root and is also created in onCreate; every output subscription
     * and click handler below writes through it.
     */
    private MainActivityViewHost viewHost;
    /**
     * Y position of the latest secondary-finger press on the extra-life container, kept between
     * touch events so that the release can measure how far the finger moved.
     */
    private float startSwipeY;

    /**
     * Starts the lobby with a bare explicit intent and no flags, so the caller's task and back
     * stack decide what sits beneath it.
     */
    public static void start(Context context) {
        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        context.startActivity(mainActivityIntent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before super.onCreate, so the views already exist when
        // the base class runs; the injected fields are first read only after that call.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // Hardware volume keys adjust the music stream on this screen rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // savedInstanceState is null only on a fresh creation, so the metadata upload is skipped
        // when Android recreates the activity, for example after rotation.
        if (NullableUtils.isNull(savedInstanceState)) {
            clientMetadataUploader.run();
        }

        // Extra-life counting runs on the computation scheduler; its outputs are moved to the main
        // thread in the subscriptions below.
        final MainExtraLifeViewModel.ViewModel extraLifeViewModel = new MainExtraLifeViewModel.ViewModel(Schedulers.computation());
        viewModel = new MainActivityViewModel.ViewModel();

        ViewGroup rootLayout = findViewById(R.id.layout_root);
        viewHost = new MainActivityViewHost(rootLayout);

        // A missing launch intent is replaced by an empty one, so the push extras below read as
        // false and null instead of failing.
        final Intent intent = NullableUtils.getOrDefault(getIntent(), new Intent());

        final boolean fromPush = intent.getBooleanExtra("from_push", false);
        if (fromPush) {
            PushEventReporter.reportOpen(this, intent.getStringExtra("push_type"),
                    intent.getStringExtra("content_text"));
        }

        // A token is requested only when none is stored; a failed or empty response leaves it
        // empty, so the request repeats on the next onCreate.
        String loginToken = sessionManager.getLoginToken();
        if (StringUtils.isEmpty(loginToken)) {
            authedApi.getLoginToken()
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginTokenResponseResponse -> {
                        LoginTokenResponse loginTokenResponse = loginTokenResponseResponse.body();
                        if (loginTokenResponseResponse.isSuccessful() && NullableUtils.isNonNull(loginTokenResponse)) {
                            sessionManager.setLoginToken(loginTokenResponse.loginToken);
                        }
                    });
        }

        viewHost.extraLifeContainer.setOnTouchListener((view, event) -> {
            // A quarter of the main container's height, divided as an int before it is widened to
            // float: a 1000 px container gives 250, and a 1003 px container also gives 250.
            float thresholdY = viewHost.mainContainer.getHeight() / 4;
            // getActionMasked strips the pointer index, so the POINTER cases match for any extra
            // finger, while the primary finger's DOWN and UP fall through; the gesture needs at
            // least two fingers.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    startSwipeY = event.getY();
                    extraLifeViewModel.inputs.actionPointerDown();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Only vertical travel beyond the threshold counts, in either direction: with
                    // a threshold of 250, a press at y=100 released at y=400 (300 apart) fires
                    // actionPointerUp, and one released at y=300 does not.
                    if (Math.abs(event.getY() - startSwipeY) > thresholdY) {
                        extraLifeViewModel.inputs.actionPointerUp();
                    }
            }
            // Consuming every event, including the first ACTION_DOWN, keeps Android delivering the
            // later pointer events to this listener.
            return true;
        });

        //Model to view logic
        extraLifeViewModel.outputs.extraLifeCount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost.heartTextView::setText);

        extraLifeViewModel.outputs.heartColorResId()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_heartColorResId -> {
                    // The view model emits a color resource id, which is resolved here to a color
                    // and applied as a tint over the heart's background.
                    viewHost.heartTextView.setBackgroundTintList(ColorStateList.valueOf(
                            getResources().getColor(_heartColorResId)));
                });
        extraLifeViewModel.outputs.rewardExtraLife()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::rewardExtraLife);

        viewModel.outputs.balanceLoadingIndicatorIsGone()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewUtils.setGone(viewHost.balanceLoadingIndicator));

        viewModel.outputs.balanceTextViewIsGone()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewUtils.setGone(viewHost.balanceTextView));

        // Both friend-request count streams write the same badge, so whichever emitted last sets
        // the number shown.
        viewModel.outputs.cachedFriendRequestCount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setPendingRequestBadgeCount);

        viewModel.outputs.friendRequestCount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setPendingRequestBadgeCount);

        viewModel.outputs.startBalanceActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> BalanceActivity.start(this));

        viewModel.outputs.startCashoutActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> CashoutActivity.start(this));

        // View to view model logic
        RxView.clicks(viewHost.balanceViewGroup)
                .compose(bindToLifecycle())
                .subscribe(viewModel.inputs::balanceViewClicked);

        // Built over the same rootLayout as viewHost, so both hosts work within one view
        // hierarchy.
        BroadcastScheduleViewHost broadcastScheduleViewHost = new BroadcastScheduleViewHost(rootLayout);

        RxView.clicks(broadcastScheduleViewHost.watchButton)
                .compose(bindToLifecycle())
                .subscribe(broadcastScheduleViewModel.inputs::watchButtonClicked);

        broadcastScheduleViewModel.outputs.broadcastIsLive()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedule -> broadcastScheduleViewHost.setBroadcastIsLive());

        // Only the scheduled state reads its emitted schedule, for the next prize and the
        // formatted time; the other states ignore their emitted value.
        broadcastScheduleViewModel.outputs.broadcastIsScheduled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedule -> broadcastScheduleViewHost.setBroadcastIsScheduled(
                        schedule.nextShowPrize(),
                        schedule.formattedShowTime()
                ));

        broadcastScheduleViewModel.outputs.broadcastIsNotScheduled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> broadcastScheduleViewHost.setBroadcastNotScheduled());

        // Each failure is reported first, in doOnNext, and the error state is shown after that.
        broadcastScheduleViewModel.outputs.errorLoadingSchedule()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> errorReporter.report(new MainActivityException("Broadcast schedule fetch failed")))
                .subscribe(o -> broadcastScheduleViewHost.setErrorLoadingSchedule());

        broadcastScheduleViewModel.outputs.broadcastAtCapacity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> broadcastScheduleViewHost.broadcastAtCapacity());

        broadcastScheduleViewModel.outputs.joinBroadcast()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::joinBroadcast);

        // There is no observeOn here: the preferences are written on whatever thread the view
        // model emits on, because no view is touched.
        broadcastScheduleViewModel.outputs.setGameKeyAndBroadcastId()
                .compose(bindToLifecycle())
                .subscribe(broadcastSchedulePreferences::setGameKeyAndBroadcastId);
    }

    @Override
    protected void inject(BaseActivityGraph baseActivityGraph) {
        // Hands this activity to the graph, which fills the @Inject fields declared above.
        baseActivityGraph.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the balance state and payout status are
        // fetched again each time, not only at launch.
        viewModel.onResume();
        payoutStatusRepository.fetch();
        setDebugToolsButtonView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // User, config and app version are checked on every start, so they are checked again
        // whenever the activity comes back from the background.
        refreshUser();
        userConfigRepository.fetch();
        checkAppVersion();

        // Paired with inputs.onStop in onStop, so schedule work runs only while the activity is
        // visible.
        broadcastScheduleViewModel.inputs.onStart();
        modalController.configure();

        // One config-derived stream feeds two subscriptions: a true lobbyEnabled value shows
        // achievements and a false one shows the weekly rank; each such value reads the user
        // again.
        final Flowable<Boolean> lobbyEnabledFlowable = userConfigRepository.get()
                .compose(bindToLifecycle())
                .map(Config::achievements)
                .map(AchievementsConfig::lobbyEnabled);

        lobbyEnabledFlowable.filter(BooleanUtils::isTrue)
                .switchMap(o -> userRepository.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setAchievementsEnabled);

        lobbyEnabledFlowable.filter(BooleanUtils::isFalse)
                .switchMap(o -> userRepository.get())
                .filter(user -> user.leaderboard() != null) // HQUser.EMPTY, handed out until users/me answers, has none
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHost::setWeelyRank);

    }

    @Override
    protected void onStop() {
        super.onStop();
        broadcastScheduleViewModel.inputs.onStop();
        modalController.release();
    }

    private void checkAppVersion() {
        // Reacts to every config emission. When an upgrade is needed, the whole content view is
        // replaced by the upgrade layout, so the lobby views held by viewHost leave the screen and
        // only the Play Store actions remain.
        userConfigRepository.get()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    if (PlayStoreUtils.userNeedsAppUpgrade(config.minVersion().android())) {
                        ClientEventReporter.get().log("app_upgradeNeeded");
                        setContentView(R.layout.min_version_required_layout);
                        findViewById(R.id.min_version_required_button).setOnClickListener((view) -> PlayStoreUtils.startPlayStoreIntent(this));
                        findViewById(R.id.min_version_logo).setOnClickListener((view) -> PlayStoreUtils.startPlayStoreIntent(this));
                    }
                });
    }

    /**
     * Has the signature an android:onClick attribute needs (public, void, one View); request code
     * 1 routes the result to the first case of onActivityResult.
     */
    public void debugEnvClicked(View view) {
        Intent intent = new Intent(this, InternalToolsActivity.class);
        startActivityForResult(intent, 1);
    }

    private void refreshUser() {
        // Each successful response saves the user, registers the device and redraws the profile,
        // in that order, on the main thread.
        authedApi.getUser()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    userRepository.save(user);
                    deviceRegistrar.registerDevice();
                    setupUserProfile(user);
                });
    }

    private void setDebugToolsButtonView() {
        if ("external".equals("internal")) {
            viewHost.debugChannelTextView.setVisibility(View.VISIBLE);
            // With no stored preferences, the label reads prod:hq.
            String channelPref = defaultSharedPrefs.getString("api_channel", "hq");
            String environmentPref = defaultSharedPrefs.getString("api_environment", "prod");
            String debugText = environmentPref + ":" + channelPref;
            viewHost.debugChannelTextView.setText(debugText);
        } else {
            viewHost.debugChannelTextView.setVisibility(View.GONE);
        }
    }

    private void setupUserProfile(HQUser user) {
        viewHost.setUserAvatar(user);
        // A null username shows as empty text; a null leaderboard leaves the balance text
        // unchanged and is only reported.
        viewHost.setUsername(StringUtils.emptyIfNull(user.username()));
        if (NullableUtils.isNonNull(user.leaderboard())) {
            viewHost.balanceTextView.setText(user.leaderboard().unclaimed());
        } else {
            errorReporter.report(new MainActivityException("User.Leaderboard is null"));
        }
    }

    public void startSettingsActivity(View view) {
        SettingsActivity.start(this);
    }

    private void joinBroadcast(BroadcastSchedule schedule) {
        // The broadcast to join is picked from the schedule using the stored preferences; the game
        // starts once the last known config supplies its elPromptMs value.
        final Broadcast join = schedule.selectBroadcast(defaultSharedPrefs);
        userConfigRepository.getLast().subscribe(config -> GameActivity.start(this, join, config.elPromptMs()));
    }

    /**
     * Config, device registration and payout status are cleared before the session logout, and the
     * activity finishes last.
     */
    public void logout() {
        userConfigRepository.release();
        deviceRegistrar.unregisterDevice();
        payoutStatusRepository.reset();
        logoutManager.logout();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request-code-1 result other than RESULT_OK leaves the screen as it is.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getBooleanExtra("", false)) {
                        logout();
                    } else {
                        // Starts a fresh MainActivity and finishes this one, so onCreate and all
                        // its wiring run again.
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
                break;
            // Result codes 1 and 2 show the reason extra, 3 shows the capacity message and logs an
            // analytics event, and 4 shows the connection message; RESULT_OK (-1) and
            // RESULT_CANCELED (0) show nothing.
            case 2:
                // resultCode >= 1 ==> activity exited because of an error
                if (resultCode == 2) {
                    String reason = data.getStringExtra("reason");
                    UIUtils.showRedSnackBar(reason, viewHost.mainContainer);
                } else if (resultCode == 3) {
                    UIUtils.showRedSnackBar(strings.This_party_is_at_capacity_Try_again_in_a_few(), viewHost.mainContainer);
                    ClientEventReporter.get().log("game_isFull");
                } else if (resultCode == 4) {
                    UIUtils.showRedSnackBar(strings.We_re_having_trouble_connecting_Try_again_in_a_few(), viewHost.mainContainer);
                } else if (resultCode == 1) {
                    String reason = data.getStringExtra("reason");
                    UIUtils.showRedSnackBar(reason, viewHost.mainContainer);
                }
                break;
        }
    }

    public void startLeaderboardActivity(View view) {
        LeaderboardActivity.start(this);
    }

    public void viewAboutScreen(View view) {
        AboutActivity.start(this, AboutType.ABOUT);
    }

    /**
     * Passes "lobby" so the extra-lives screen knows where it was opened from.
     */
    public void startExtraLivesActivity(View view) {
        ExtraLivesActivity.start(this, "lobby");
    }

    public void invite(View view) {
        // Uses the last cached user to supply the username placed in the invite.
        userRepository.getLast().subscribe(user -> UIUtils.invite(this, user.username()));
    }

    public void onFriendsButtonClick(View view) {
        FriendsActivityStarter.start(this);
    }

    /**
     * Carries only a message; instances are handed to errorReporter and are not thrown.
     */
    private class MainActivityException extends RuntimeException {
        MainActivityException(String message) {
            super(message);
        }
    }
}
