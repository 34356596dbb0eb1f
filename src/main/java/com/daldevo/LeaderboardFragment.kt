/*
 * Shows a leaderboard list along with the current user's own avatar, name, rank and balance, all
 * driven by a LeaderboardViewModel. Once the view exists, the fragment binds its views, logs a
 * view event, then subscribes each view model output to a widget or to the list adapter. The
 * adapter calls back into this fragment when a period toggle is pressed, and those calls are
 * forwarded to the view model's inputs.
 */
package com.daldevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import analytics.AnalyticEvent
import analytics.EventDispatcher
import app.di.FragmentInjector
import app.di.BaseInjectedFragment
import app.rx.takeUntilFragmentDestroyView
import com.daldevo.util.ViewUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.adapters.LeaderboardAdapter
import com.daldevo.hq.R
import leaderboard.LeaderboardViewModel

class LeaderboardFragment : BaseInjectedFragment(), LeaderboardAdapter.ToggleButtonViewHolder.PeriodListener {

    private lateinit var viewModel: LeaderboardViewModel

    @BindView(R.id.leaderboard_recycler_view) internal lateinit var recyclerView: RecyclerView
    @BindView(R.id.self_avatar_image_view) internal lateinit var selfAvatarImageView: ImageView
    @BindView(R.id.self_username_text_view) internal lateinit var selfUsernameTextView: TextView
    @BindView(R.id.self_rank_text_view) internal lateinit var selfRankTextView: TextView
    @BindView(R.id.self_balance_text_view) internal lateinit var selfBalanceTextView: TextView
    @BindView(R.id.leaderboard_progress_bar) internal lateinit var leaderboardProgressBar: ProgressBar

    /**
     * The adapter calls this, so onViewCreated must have run first, because viewModel is lateinit
     * and is only set there.
     */
    override fun selectAllTime(mode: Int) {
        viewModel.inputs.pushFirstValue(mode)
    }

    override fun selectThisWeek(mode: Int) {
        viewModel.inputs.pushSecondValue(mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leaderboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the subscriptions below, since they write to the bound fields.
        ButterKnife.bind(this, view)
        appComponent.track(AnalyticEvent.factory.leaderboardViewed())

        val adapter = LeaderboardAdapter(this)
        // A new view model and adapter are built each time the view is created, so neither
        // outlives a single view.
        viewModel = LeaderboardViewModel(userManager)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // Every output goes through takeUntilFragmentDestroyView(this) before it is subscribed,
        // and each emitted list replaces the adapter's leaders through LeaderboardListConsumer.
        viewModel.outputs.leaderboard.takeUntilFragmentDestroyView(this)
                .subscribe(LeaderboardListConsumer(adapter))

        viewModel.outputs.isRequestSuccessful.takeUntilFragmentDestroyView(this)
                .subscribe(ViewUtils.setGone(leaderboardProgressBar))

        // Picasso loads each emitted URL into the user's own avatar image.
        viewModel.outputs.avatarUrl
                .takeUntilFragmentDestroyView(this)
                .subscribe { picasso.load(it).into(selfAvatarImageView) }

        viewModel.outputs.total
                .takeUntilFragmentDestroyView(this)
                .subscribe { selfBalanceTextView.text = it }

        viewModel.outputs.formattedRank
                .takeUntilFragmentDestroyView(this)
                .subscribe { selfRankTextView.text = it }

        viewModel.outputs.username
                .takeUntilFragmentDestroyView(this)
                .subscribe { selfUsernameTextView.text = it }
    }

    /**
     * Lets the passed component inject this fragment's dependencies.
     */
    override fun <T : FragmentInjector> injectInto(component: T) {
        component.inject(this)
    }
}
