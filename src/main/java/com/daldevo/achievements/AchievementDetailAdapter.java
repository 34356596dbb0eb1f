/*
 * Holds one selected achievement and a list of others, which the activity feeds in through
 * setSelected and setOthers; each setter rebinds every row. Row 0 is the selected achievement and
 * row n is others at n-1. A tap on any row goes back to the presenter, and the share button shares
 * that row's achievement.
 */
package com.daldevo.achievements;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevo.hq.R;
import com.daldevo.model.Achievement;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.share.ShareHelper;

/**
 * The rows of AchievementDetailActivity: the selected achievement first, its fields from
 * AchievementDetailViewModel, then the rest of its family; a tap selects one, the share button
 * shares the selected one.
 */
public final class AchievementDetailAdapter extends RecyclerView.Adapter<AchievementDetailAdapter.AchievementDetailSetViewHolder> {
    private final Activity activity;
    private final AchievementsViewModel presenter;
    private final AchievementDetailViewModel detailViewModel;
    private final Picasso picasso;
    private final ShareHelper shareHelper;
    /**
     * Null until setSelected runs. While it is null the adapter reports no rows, even if others is
     * filled.
     */
    private Achievement selected;
    private List<Achievement> others = new ArrayList<>();

    public AchievementDetailAdapter(Activity activity, AchievementsViewModel presenter,
            AchievementDetailViewModel detailViewModel, Picasso picasso, ShareHelper shareHelper) {
        this.activity = activity;
        this.presenter = presenter;
        this.detailViewModel = detailViewModel;
        this.picasso = picasso;
        this.shareHelper = shareHelper;
    }

    /**
     * Also passes the achievement to detailViewModel, then rebinds all rows, since the header row
     * and every offset depend on it.
     */
    public void setSelected(Achievement achievement) {
        selected = achievement;
        detailViewModel.accept(achievement);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself rather than a copy. With selected set, a null list would throw
     * in getItemCount.
     */
    public void setOthers(List<Achievement> achievements) {
        others = achievements;
        notifyDataSetChanged();
    }

    @Override
    public AchievementDetailSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AchievementDetailSetViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.achievement_view, parent, false));
    }

    @Override
    public void onBindViewHolder(AchievementDetailSetViewHolder holder, int position) {
        // Example: with three others, getItemCount gives 4, and position 2 shows others.get(1).
        Achievement achievement = position == 0 ? selected : others.get(position - 1);
        holder.name.setText(position == 0 ? achievement.getName() + "\n" + achievement.getDescription() : achievement.getName());
        if (achievement.getCompleted()) {
            picasso.load(achievement.getIconUrl()).into(holder.image);
        } else {
            // Cancels any pending load on this recycled holder, so a late icon cannot replace the
            // locked image.
            picasso.cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.achievement_locked);
        }
        // Only the header row of a completed achievement shows share. The listener is still set on
        // every row, but a GONE button takes no taps.
        holder.share.setVisibility(position == 0 && achievement.getCompleted() ? View.VISIBLE : View.GONE);
        holder.share.setOnClickListener(v -> shareHelper.shareAchievement(achievement, activity, "achievement_detail"));
        holder.itemView.setOnClickListener(v -> presenter.onClick(achievement));
    }

    @Override
    public int getItemCount() {
        // One header row plus the others, or 0 before any selection.
        return selected == null ? 0 : others.size() + 1;
    }

    public static final class AchievementDetailSetViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final Button share;

        AchievementDetailSetViewHolder(View view) {
            super(view);
            // These ids must exist in achievement_view, or the fields stay null and binding
            // throws.
            image = view.findViewById(R.id.achievement_image);
            name = view.findViewById(R.id.achievement_name);
            share = view.findViewById(R.id.achievement_share_button);
        }

        /** A tap on one achievement of the set. */
        public interface ItemClickListener {
            void onClick(Achievement achievement);
        }
    }
}
