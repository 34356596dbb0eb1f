/*
 * Shows the achievement families in a three-column grid under a header with the earned count, and
 * opens the detail screen when a family is tapped. onCreate subscribes the adapter and header to
 * the view model outputs on the main thread, each bound to the activity lifecycle, and passes the
 * view model to the adapter as its click listener, so taps travel from a cell to the view model
 * and back out to openAchievementDetail. ViewHost owns the header: once laid out it pads the list
 * to start below the header, and it fades and slides the header up as the list scrolls.
 */
package com.daldevo.achievements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;

import com.daldevo.hq.R;
import com.daldevo.model.AchievementList;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import analytics.AnalyticEvent;

import javax.inject.Inject;

import kotlin.Pair;

import app.util.Preconditions;

public final class AchievementsActivity extends BaseInjectedActivity<ActivityComponent> {

    /**
     * Set by component.inject in onComponentReady; onCreate uses it right after super.onCreate, so
     * it relies on injection having run by then.
     */
    @Inject AchievementFamiliesViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AchievementsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievements);

        // Logged on every onCreate, so a recreated activity reports the event again.
        getAppComponent().track(AnalyticEvent.Factory.INSTANCE.create(new Pair<>("source", "lobby")), null);

        // Binding, toolbar setup and the scroll subscription all happen in this constructor, so it
        // must follow setContentView.
        ViewHost viewHost = new ViewHost(findViewById(R.id.achievements_container));

        AchievementFamilyAdapter adapter = new AchievementFamilyAdapter(viewModel);
        // Three cells per row.
        viewHost.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewHost.recyclerView.setAdapter(adapter);

        // Views may only be changed on the main thread, so each output is moved there before
        // reaching the adapter or header.
        viewModel.outputs.achievementFamilies().compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::updateAchievements);
        viewModel.outputs.earnedCount().compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(viewHost::setEarnedCount);
        viewModel.outputs.achievementClicks().compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::openAchievementDetail);
    }

    /**
     * Opens the detail screen for the tapped family and logs that the modal was shown from the
     * list.
     */
    private void openAchievementDetail(AchievementList.AchievementFamily achievement) {
        AchievementDetailActivity.start(this, achievement);
        getAppComponent().trackWithParameter("achievement_modalShown", new Pair<>("source", "list"));
    }

    @Override
    protected void onComponentReady(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * An inner class, so it can set the activity's action bar and bind its scroll stream to the
     * activity lifecycle.
     */
    public final class ViewHost {
        @BindView(R.id.achievements_recycler_view) RecyclerView recyclerView;
        @BindView(R.id.earned_achievement_count) TextView earnedAchievementCount;
        @BindView(R.id.achievements_toolbar) Toolbar toolbar;
        @BindView(R.id.achievement_count_header_container) ViewGroup headerContainer;

        /**
         * Header height in pixels; 0 until the first layout pass measures it.
         */
        private float headerHeight = 0;
        /**
         * Running sum of vertical scroll deltas, growing as the list content moves up.
         */
        private float scrollOffset = 0;

        ViewHost(ViewGroup root) {
            ButterKnife.bind(this, root);
            setSupportActionBar(toolbar);
            // Must follow setSupportActionBar, otherwise there is no action bar to show the up
            // button on.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The header has no height until layout, so the padding is computed in the first
            // global layout callback.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the padding is computed only after the first layout.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Push the list content below the header once its height is known
                    int grid2 = headerContainer.getResources().getDimensionPixelSize(R.dimen.grid_2);
                    ViewGroup.MarginLayoutParams lp = Preconditions.unsafeCast(recyclerView.getLayoutParams());
                    headerHeight = headerContainer.getHeight();
                    // Half the list's top margin is subtracted from the header height, so a 300 px
                    // header and a 40 px margin give 300 - 20 = 280 px of top padding.
                    int offset = (int) headerHeight - (lp.topMargin / 2);
                    recyclerView.setPadding(grid2, offset, grid2, grid2);
                }
            });

            // Only dy is used; DROP lets the flowable discard scroll events when downstream has
            // requested none.
            RxRecyclerView.scrollEvents(recyclerView)
                    .compose(bindToLifecycle())
                    .toFlowable(io.reactivex.BackpressureStrategy.DROP)
                    .map(RecyclerViewScrollEvent::dy)
                    .subscribe(this::onScrolled);
        }

        void onScrolled(int dy) {
            scrollOffset += dy;
            float offset = scrollOffset;
            // With headerHeight 200, an offset of 100 gives alpha 1 - 0.5 = 0.5 and y -50, so the
            // header moves up at half the scroll speed while fading.
            if (offset <= headerHeight) {
                headerContainer.setAlpha(1f - offset / headerHeight);
                headerContainer.setY((offset / 2f) * -1f);
            } else {
                headerContainer.setAlpha(0f);
                headerContainer.setY(-headerHeight);
            }
        }

        /**
         * The count is shown as a plain decimal number.
         */
        void setEarnedCount(int earnedCount) {
            earnedAchievementCount.setText(String.valueOf(earnedCount));
        }
    }

}
