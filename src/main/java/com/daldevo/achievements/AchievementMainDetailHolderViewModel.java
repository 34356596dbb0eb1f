/*
 * Turns one bound name-and-achievement pair into the values a badge detail row displays. Every
 * output is derived from a single PublishProcessor. The achievement's completed flag decides which
 * widgets are hidden, whether share clicks and the icon URL are emitted, and which description is
 * used. The name (the pair's first value) feeds only the name and locked-description strings.
 * Because the processor does not replay, views must subscribe to the outputs before bindData is
 * called, or that item's values are lost.
 */
package com.daldevo.achievements;

import android.util.Pair;

import com.daldevo.hq.R;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.Achievement;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.DateTimeUtils;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.PairUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public interface AchievementMainDetailHolderViewModel {
    interface Inputs {
        void bindData(Pair<String, Achievement> nameAndAchievement);
    }

    interface Outputs {
        Flowable<Integer> imageResId();
        Flowable<Integer> progress();
        Flowable<String> dateText();
        Flowable<String> descriptionText();
        Flowable<String> imageUrl();
        Flowable<String> nameText();
        Flowable<String> percentText();
        Flowable<Boolean> dateIsGone();
        Flowable<Boolean> percentIsGone();
        Flowable<Boolean> progressBarIsGone();
        Flowable<Boolean> shareButtonIsGone();
        Flowable<Achievement> setShareButtonClickListener();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * Each bindData call pushes one pair here. Every output chain subscribes separately, so
         * each subscriber runs its own map per emission.
         */
        private final PublishProcessor<Pair<String, Achievement>> nameAndAchievement = PublishProcessor.create();
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        private final Flowable<Boolean> percentIsGone;
        private final Flowable<Boolean> shareButtonIsGone;
        private final Flowable<Achievement> setShareButtonClickListener;
        private final Flowable<Boolean> progressBarIsGone;
        private final Flowable<Boolean> dateIsGone;
        private final Flowable<Integer> imageResId;
        private final Flowable<String> nameText;
        private final Flowable<String> percentText;
        private final Flowable<String> dateText;
        private final Flowable<String> descriptionText;
        private final Flowable<String> imageUrl;
        private final Flowable<Integer> progress;

        public ViewModel(HQStrings strings) {
            // The pair's second value is the achievement that most outputs read.
            Flowable<Achievement> achievement = nameAndAchievement.map(PairUtils::second);
            Flowable<Boolean> completed = achievement.map(Achievement::getCompleted);

            // For a completed badge, the date and share button are shown and the percent and
            // progress bar are hidden. A locked badge gets the opposite.
            dateIsGone = completed.map(BooleanUtils::negate);
            percentIsGone = completed;
            progressBarIsGone = completed;
            shareButtonIsGone = completed.map(BooleanUtils::negate);
            // Locked achievements are filtered out, so a share click never gets a locked badge.
            setShareButtonClickListener = achievement.filter(Achievement::getCompleted);

            imageResId = shareButtonIsGone.map(isLocked -> R.drawable.achievement_locked);

            // The value is floored, not rounded: 42.7 becomes 42.
            progress = achievement.map(persent -> (int) Math.floor(persent.getProgressPct()));
            // The earned date is produced for locked badges too; dateIsGone hides it there.
            dateText = achievement.map(d -> strings.Earned_date(DateTimeUtils.longDateFromMillis(d.getLastUpdated())));
            // A locked badge shows an unlock hint built from the name instead of its own
            // description.
            descriptionText = nameAndAchievement.map(p -> p.second.getCompleted() ? p.second.getDescription() :
                    strings.Correctly_answer_more_category_questions_to_unlock_this_badge(p.first));

            // Emits nothing for locked achievements.
            imageUrl = achievement.filter(Achievement::getCompleted).map(Achievement::getIconUrl);
            // The displayed level is computed from the achievement by AchievementUtils.level.
            nameText = nameAndAchievement.map(p -> strings.badgeName_Level_level(p.first, AchievementUtils.level(p.second)));
            percentText = achievement.map(persent -> strings.percent_complete(NumberUtils.flooredPercent(persent.getProgressPct())));
        }

        @Override public void bindData(Pair<String, Achievement> nameAndAchievement) { this.nameAndAchievement.onNext(nameAndAchievement); }

        @Override public Flowable<Boolean> percentIsGone() { return percentIsGone; }
        @Override public Flowable<Boolean> dateIsGone() { return dateIsGone; }
        @Override public Flowable<Boolean> progressBarIsGone() { return progressBarIsGone; }
        @Override public Flowable<Boolean> shareButtonIsGone() { return shareButtonIsGone; }
        @Override public Flowable<Achievement> setShareButtonClickListener() { return setShareButtonClickListener; }
        @Override public Flowable<Integer> imageResId() { return imageResId; }
        @Override public Flowable<Integer> progress() { return progress; }
        @Override public Flowable<String> dateText() { return dateText; }
        @Override public Flowable<String> descriptionText() { return descriptionText; }
        @Override public Flowable<String> imageUrl() { return imageUrl; }
        @Override public Flowable<String> nameText() { return nameText; }
        @Override public Flowable<String> percentText() { return percentText; }
    }
}
