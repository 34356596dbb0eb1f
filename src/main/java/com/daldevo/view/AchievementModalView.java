/*
 * Shows a modal announcing newly unlocked achievements, switching between a detailed single-badge
 * view and a horizontal list when there are several. The constructor sets the shared title,
 * subtitle and dismiss text, then picks one of the two display paths by list size. Each path calls
 * setListVisible so exactly one of the list and the static single-badge block is shown. The view
 * fields it reads are the ones AchievementModalView_ViewBinding assigns from the inflated layout.
 */
package com.daldevo.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevo.R;
import com.daldevo.model.Achievement;

import java.util.List;

import common.AchievementUtils;
import common.StringUtils;

public class AchievementModalView extends HQModalView {

    TextView dismissTextView;
    TextView description;
    ImageView imageView;
    TextView name;
    TextView title;
    RecyclerView recyclerView;
    Button shareButton;
    ViewGroup staticView;
    TextView subtitle;

    /**
     * Share-button tint, resolved from R.color.hq_red by the binding and applied only in
     * single-achievement mode.
     */
    int hqRedColor;

    private final Activity activity;

    /**
     * Both dismiss views wired in the binding call this method, so anything added here runs for
     * either tap.
     */
    @Override public void dismiss() {
        super.dismiss();
    }

    public AchievementModalView(Activity activity, View root, List<Achievement> achievements, int dismissMessage) {
        // achievement modal layout resource
        super(activity, R.layout.dialog_achievement, root);
        this.activity = activity;
        dismissTextView.setText(dismissMessage);
        dismissTextView.setVisibility(View.VISIBLE);
        subtitle.setVisibility(View.VISIBLE);
        // The count goes in twice, once as display text and once as a quantity; three achievements
        // pass "3" and 3.
        subtitle.setText(strings.unlockedBadges(String.valueOf(achievements.size()), achievements.size()));
        title.setText(R.string.Badge_unlocked);

        // An empty list also takes the single path, so what shows then rests on what
        // AchievementUtils.getFirstAchievement returns for no items.
        if (achievements.size() <= 1) {
            showSingleAchievement(achievements);
        } else {
            showAchievementList(achievements);
        }
    }

    private void showSingleAchievement(List<Achievement> achievements) {
        Achievement achievement = AchievementUtils.getFirstAchievement(achievements);
        setListVisible(false);

        description.setText(StringUtils.toPlainText(achievement.getContentText()));
        name.setVisibility(View.VISIBLE);
        name.setText(achievement.getName());

        shareButton.setVisibility(View.VISIBLE);
        shareButton.setBackgroundTintList(ColorStateList.valueOf(hqRedColor));
        shareButton.setText(R.string.share_achievation);
        // The lambda captures this achievement, so the share always refers to the one shown;
        // "game" is passed as-is to the share service.
        shareButton.setOnClickListener(view -> shareService.shareAchievement(achievement, activity, "game"));

        imageView.setVisibility(View.VISIBLE);
        // With an empty icon URL the bundled gold award drawable is loaded instead, so the image
        // view is never left blank by this branch.
        if (StringUtils.isNotEmpty(achievement.getIconUrl())) {
            picasso.load(achievement.getIconUrl()).into(imageView);
        } else {
            picasso.load(R.drawable.ic_award_gold).into(imageView);
        }
    }

    private void showAchievementList(List<Achievement> achievements) {
        setListVisible(true);
        // The list mode offers no share action, since no single achievement is in focus.
        shareButton.setVisibility(View.GONE);
        AchievementsModalAdapter achievementsModalAdapter = new AchievementsModalAdapter();
        // Horizontal and not reversed, so achievements scroll left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(achievementsModalAdapter);
        achievementsModalAdapter.updateAchievements(achievements);
    }

    /**
     * Keeps the list and the static view mutually exclusive: true gives list shown, static gone,
     * false the reverse.
     */
    private void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        staticView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
