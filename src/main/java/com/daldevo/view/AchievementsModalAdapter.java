/*
 * Sectioned list adapter for achievements. updateAchievements adds the given list as a section and
 * refreshes the list, and every row uses the same layout. Each view holder loads the achievement
 * icon, sets its name, and wires a share button that hands the achievement and the hosting
 * Activity to a ShareHelper.
 */
package com.daldevo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.adapters.SectionedAdapter;
import com.daldevo.hq.R;
import com.daldevo.model.Achievement;

import app.di.ApplicationComponentHolder;
import app.di.UserComponentHolder;
import app.share.ShareHelper;
import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the Achievements Modal window. Items are set through updateAchievements.
 */
public class AchievementsModalAdapter extends SectionedAdapter {
    /**
     * notifyDataSetChanged redraws every row, not only those added by this section.
     */
    public void updateAchievements(List<Achievement> achievements) {
        addSection(achievements);
        notifyDataSetChanged();
    }

    @Override
    protected int resolveLayout(SectionPosition sectionPosition) {
        // Every position uses the same layout, so createViewHolder can ignore viewType.
        return R.layout.achievement_view;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View view) {
        return new AchievementViewHolder(view);
    }

    public static final class AchievementViewHolder extends BaseViewHolder {

        @BindView(R.id.achievement_image)
        ImageView imageView;
        @BindView(R.id.achievement_name)
        TextView name;
        @BindView(R.id.achievement_share_button)
        Button shareButton;

        AchievementViewHolder(View view) {
            super(view);
            // Binding in the constructor makes the three view fields usable before bind is first
            // called.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(Object item, int position) {
            // Items must be non-null Achievements. A different item type fails at the cast below.
            Preconditions.checkNotNull(item);
            final Achievement achievement = (Achievement) item;

            // The image loader is taken from the application component on each bind, so that
            // component must already be set up when rows are bound.
            ApplicationComponentHolder.getComponent().imageLoader()
                    .load(achievement.getIconUrl()).into(imageView);

            name.setText(achievement.getName());
            // A new listener replaces the old one on every bind, so a recycled holder shares
            // whichever achievement it was bound to last.
            shareButton.setOnClickListener(v -> {
                // ShareHelper and the context are fetched at click time, so the user component
                // must exist when the button is tapped. The context is cast to Activity, so the
                // list must be shown inside an Activity.
                final ShareHelper shareService = UserComponentHolder.getComponent().shareHelper();
                final Context context = getContext();
                Preconditions.checkNotNull(context);

                shareService.shareAchievement(achievement, (Activity) context, "game");
            });
        }
    }
}
