/*
 * Shows the leaderboard screen: a list of leaders plus the current user's avatar, balance, rank
 * and username. onCreate builds a view model from the inherited user repository and subscribes
 * each view-model output to one view. Every subscription is bound to the activity lifecycle and
 * observed on the main thread. Period toggles in the list call back into this activity, which
 * forwards them to the view model's inputs; load errors go to the inherited error reporter.
 */
package com.daldevo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.ViewUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.viewmodels.LeaderboardViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements the adapter's period listener, so the toggle buttons inside the list can reach the
 * view model through this activity.
 */
public final class LeaderboardActivity extends BaseInjectedActivity implements
    LeaderboardAdapter.ToggleButtonViewHolder.PeriodListener {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null until then.
     */
    @BindView(R.id.bg_pattern_image_view) ImageView bgPatternImageView;
    @BindView(R.id.leaderboard_progress_bar) ProgressBar leaderboardProgressBar;
    @BindView(R.id.leaderboard_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.self_avatar_image_view) ImageView selfAvatarImageView;
    @BindView(R.id.self_balance_text_view) TextView selfBalanceTextView;
    @BindView(R.id.self_rank_text_view) TextView selfRankTextView;
    @BindView(R.id.self_username_text_view) TextView selfUsernameTextView;

    /**
     * Created in onCreate; the period callbacks use it, so they rely on onCreate having run first.
     */
    private LeaderboardViewModel.ViewModel viewModel;

    @Override
    protected void inject(BaseActivityGraph baseActivityGraph) {
        // Passes this activity to the graph handed in by the base class so its members can be
        // injected.
        baseActivityGraph.inject(this);
    }

    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LeaderboardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        // Must follow setContentView so the bound views exist, and must come before the
        // subscriptions that write to them.
        ButterKnife.bind(this);
        ClientEventReporter.get().log("leaderboard_opened");
        // Starts a rotation animation on the background pattern image.
        AnimationUtils.INSTANCE.centeredRotationAnim(bgPatternImageView).start();

        // Passes this activity as the adapter's period listener.
        LeaderboardAdapter adapter = new LeaderboardAdapter(this);
        viewModel = new LeaderboardViewModel.ViewModel(userRepository);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Each output below follows the same pattern: dropped with the lifecycle, delivered on the
        // main thread, applied to one view.
        viewModel.outputs.leaders()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setLeaders);

        viewModel.outputs.progressBarIsGone()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewUtils.setGone(leaderboardProgressBar));

        viewModel.outputs.reportLeaderboardError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // Wraps the cause in a private exception with a fixed message, so these
                    // failures can be told apart in reports.
                    errorReporter.report(
                        new LeaderboardActivityException("Failed to load leaderboard", e)
                    );
                });

        viewModel.outputs.selfAvatarUrl()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // Loads the avatar through the inherited image loader into the self avatar
                    // view.
                    picasso.load(url).into(selfAvatarImageView);
                });

        viewModel.outputs.selfBalanceTextViewText()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfBalanceTextView::setText);

        viewModel.outputs.selfRankTextViewText()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfRankTextView::setText);

        viewModel.outputs.selfUsernameTextViewText()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfUsernameTextView::setText);
    }

    @Override
    public void selectAllTime(int position) {
        // Forwards the clicked position; the view model decides what to load for the all-time
        // period.
        viewModel.inputs.allTimeButtonClicked(position);
    }

    @Override
    public void selectThisWeek(int position) {
        // Same as selectAllTime, but for the current-week period.
        viewModel.inputs.thisWeekButtonClicked(position);
    }

    /**
     * Used only to label leaderboard load failures sent to the error reporter.
     */
    private class LeaderboardActivityException extends RuntimeException {

        LeaderboardActivityException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
