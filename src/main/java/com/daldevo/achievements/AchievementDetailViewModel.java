package com.daldevo.achievements;

import app.localization.StringResources;

import cc.c;

import com.daldevo.hq.R;
import com.daldevo.model.Achievement;

import db.f_2;

import javax.inject.Inject;

import app.util.BooleanUtils;
import app.util.NumberFormatter;
import app.util.DateFormatter;

/**
 * Derives every detail field from the single achievement passed to accept.
 */
public final class AchievementDetailViewModel implements AchievementDetailInputs, AchievementDetailOutputs {

    /**
     * Both handles point to this object and only narrow its type for callers.
     */
    public final AchievementDetailInputs inputs = this;
    public final AchievementDetailOutputs outputs = this;

    private final c<Achievement> detailSubject = c.X1();
    private final f_2<Achievement> achievementStream;
    private final f_2<Boolean> lockedFlag;
    private final f_2<Boolean> completedFlag;
    private final f_2<Boolean> completedFlagAlt;
    private final f_2<Boolean> lockedFlagAlt;
    private final f_2<String> ribbonText;
    private final f_2<Boolean> lockedFlagStream;
    private final f_2<Integer> iconResource;
    private final f_2<Integer> progressPercent;
    private final f_2<String> lastUpdatedText;
    private final f_2<String> descriptionText;
    private final f_2<String> iconUrl;
    private final f_2<String> nameText;
    private final f_2<String> progressLabel;

    @Inject public AchievementDetailViewModel(StringResources strings) {
        // isLocked is the negation of getCompleted, so it is always the opposite of completedFlag
        // for the same achievement.
        f_2<Boolean> isLocked = detailSubject.y0(Achievement::getCompleted).y0(BooleanUtils::negate);

        // getCompleted is passed here and for ribbonText, lastUpdatedText and iconUrl. Its
        // negation is passed for iconResource, progressPercent and progressLabel.
        achievementStream = detailSubject.e0(Achievement::getCompleted);
        lockedFlag = isLocked;
        this.completedFlag = detailSubject.y0(Achievement::getCompleted);
        // The alias fields reuse the same stream objects rather than building new ones.
        this.completedFlagAlt = completedFlag;
        this.lockedFlagAlt = lockedFlag;
        ribbonText = detailSubject.e0(Achievement::getCompleted)
                .y0(AchievementsKt::familyOrderLabel);
        this.lockedFlagStream = lockedFlagAlt;
        iconResource = detailSubject.e0(achievement -> !achievement.getCompleted())
                .y0(achievement -> R.drawable.achievement_locked);
        progressPercent = detailSubject.e0(achievement -> !achievement.getCompleted())
                .y0(achievement -> (int) Math.floor(achievement.getProgressPct()));
        lastUpdatedText = detailSubject.e0(Achievement::getCompleted)
                .y0(achievement -> strings.earnedDate(DateFormatter.formatDate(achievement.getLastUpdated())));
        // Earned achievements use their own description. Others use the category-question text
        // built from the family name.
        descriptionText = detailSubject.y0(achievement -> achievement.getCompleted() ? achievement.getDescription()
                : strings.correctCategoryQuestions(AchievementsKt.extractFamilyName(achievement.getFamily())));
        iconUrl = detailSubject.e0(Achievement::getCompleted).y0(Achievement::getIconUrl);
        nameText = detailSubject.y0(Achievement::getName);
        progressLabel = detailSubject.e0(achievement -> !achievement.getCompleted())
                        .y0(achievement -> strings.percentComplete(NumberFormatter.formatPercent(achievement.getProgressPct())));
    }

    @Override
    public void accept(Achievement achievement) {
        // Every output derived from detailSubject receives this achievement.
        detailSubject.c(achievement);
    }

    @Override
    public f_2<Boolean> isCompleted() {
        return completedFlagAlt;
    }

    @Override
    public f_2<Achievement> achievement() {
        return achievementStream;
    }

    @Override
    public f_2<String> description() {
        return descriptionText;
    }

    @Override
    public f_2<String> name() {
        return nameText;
    }

    @Override
    public f_2<Boolean> isLocked() {
        return lockedFlagAlt;
    }

    @Override
    public f_2<String> iconUrl() {
        return iconUrl;
    }

    @Override
    public f_2<Boolean> isLockedStream() {
        return lockedFlagStream;
    }

    @Override
    public f_2<Boolean> isCompletedStream() {
        return completedFlag;
    }

    @Override
    public f_2<String> progressLabel() {
        return progressLabel;
    }

    @Override
    public f_2<String> ribbonText() {
        return ribbonText;
    }

    @Override
    public f_2<Integer> progressPercent() {
        return progressPercent;
    }

    @Override
    public f_2<Integer> iconResource() {
        return iconResource;
    }

    @Override
    public f_2<Boolean> isLockedState() {
        return lockedFlag;
    }

    @Override
    public f_2<String> lastUpdatedText() {
        return lastUpdatedText;
    }
}
