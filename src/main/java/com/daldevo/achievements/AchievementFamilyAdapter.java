/*
 * Shows achievement families as cells of a sectioned list, with one layout for every position.
 * updateAchievements adds the given families as a section and redraws the whole list; each cell's
 * view holder then chooses between the progress bar and the complete label, and between the earned
 * badge and the locked image, from the family's achievements. Taps go to the listener given at
 * construction, carrying the tapped family.
 */
package com.daldevo.achievements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.ApplicationComponentHolder;
import app.viewholder.BaseViewHolder;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.Achievement;
import com.daldevo.model.AchievementList;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.util.NullChecks;
import app.util.Preconditions;

public class AchievementFamilyAdapter extends SectionedAdapter {

    /**
     * Passed on to every view holder this adapter creates.
     */
    private final AchievementViewHolder.OnAchievementClickListener clickListener;

    AchievementFamilyAdapter(AchievementViewHolder.OnAchievementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View itemView) {
        return new AchievementViewHolder(itemView, clickListener);
    }

    /**
     * Every position uses the same cell layout, whatever section it falls in.
     */
    @Override
    protected int resolveLayout(SectionPosition sectionPosition) {
        return R.layout.achievement_earned_view;
    }

    void updateAchievements(List<AchievementList.AchievementFamily> family) {
        addSection(family);
        // A full refresh, so every visible cell is bound again after the section is added.
        notifyDataSetChanged();
    }


    public static final class AchievementViewHolder extends BaseViewHolder {

        @BindView(R.id.achievement_image) ImageView imageView;
        @BindView(R.id.achievement_complete) TextView completeTextView;
        @BindView(R.id.achievement_name) TextView name;
        @BindView(R.id.achievement_ribbon_container) ViewGroup ribbonContainer;
        @BindView(R.id.achievement_ribbon_count) TextView ribbonCount;
        @BindView(R.id.achievement_progress_bar) ProgressBar progressBar;

        private final OnAchievementClickListener listener;

        /**
         * The listener is stored before binding, and the views are bound only after super has
         * received the item view.
         */
        AchievementViewHolder(View view, OnAchievementClickListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(Object object, int position) {
            AchievementList.AchievementFamily family = Preconditions.unsafeCast(object);
            // Null when the family has no completed achievement, which the locked branch below
            // handles.
            Achievement earnedAchievement = AchievementsKt.firstCompleted(family.achievements());

            // Set on every bind so a recycled cell reports the family it now shows, not the one it
            // showed before.
            itemView.setOnClickListener(v -> listener.onAchievementClicked(family));

            // Progress is only present while the family still has an unearned achievement
            Integer progressPercent = AchievementsKt.nextProgressPct(family.achievements());
            // Each branch sets both visibilities, since a recycled cell may still be in the other
            // state.
            if (NullChecks.isNotNull(progressPercent)) {
                completeTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progressPercent);
            } else {
                completeTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            if (NullChecks.isNotNull(earnedAchievement)) {
                // Picasso and the strings are fetched from the application component at bind time,
                // as the holder has no injected fields.
                Picasso picasso = ApplicationComponentHolder.getComponent().getPicasso();
                picasso.load(earnedAchievement.getIconUrl()).into(imageView);
                // The badge label and the ribbon both use the earned achievement's order label
                // within its family.
                String earnedLabel = ApplicationComponentHolder.getComponent().getStrings()
                        .badgeLevel(family.name(), AchievementsKt.familyOrderLabel(earnedAchievement));
                name.setText(earnedLabel);
                ribbonContainer.setVisibility(View.VISIBLE);
                ribbonCount.setText(AchievementsKt.familyOrderLabel(earnedAchievement));
            } else {
                // Cancels any pending icon load first, so an earlier request on this recycled
                // image view cannot replace the locked image.
                ApplicationComponentHolder.getComponent().getPicasso().cancelRequest(imageView);
                imageView.setImageResource(R.drawable.achievement_locked);
                name.setText(family.name());
                ribbonContainer.setVisibility(View.GONE);
            }
        }

        public interface OnAchievementClickListener {
            void onAchievementClicked(AchievementList.AchievementFamily achievement);
        }
    }

}
