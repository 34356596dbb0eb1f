/*
 * Turns each Achievement passed to accept into display streams for the detail screen. Every output
 * is a mapped or filtered view of one PublishProcessor, split on the achievement's completed flag:
 * completed achievements feed the achievement, icon URL, ribbon and earned-date streams,
 * incomplete ones feed the locked icon, progress percent and progress label, and the name,
 * description and boolean flags emit for both. The processor keeps no value, so a subscriber that
 * attaches after accept has run never sees that achievement.
 */
package com.daldevo.achievements;

import app.localization.StringResources;

import io.reactivex.processors.PublishProcessor;

import com.daldevo.hq.R;
import com.daldevo.model.Achievement;

import io.reactivex.Flowable;

import javax.inject.Inject;

import app.util.BooleanUtils;
import app.util.NumberFormatter;
import app.util.DateFormatter;

public final class AchievementDetailViewModel implements AchievementDetailInputs, AchievementDetailOutputs {

    /**
     * Both fields point at this instance, so callers reach the input and output sides as
     * properties instead of casting.
     */
    public final AchievementDetailInputs inputs = this;
    public final AchievementDetailOutputs outputs = this;

    /**
     * Hot source shared by every stream below; each subscriber to a derived stream subscribes to
     * it through its own filter and map chain.
     */
    private final PublishProcessor<Achievement> detailSubject = PublishProcessor.create();
    private final Flowable<Achievement> achievementStream;
    private final Flowable<Boolean> lockedFlag;
    private final Flowable<Boolean> completedFlag;
    private final Flowable<Boolean> completedFlagAlt;
    private final Flowable<Boolean> lockedFlagAlt;
    private final Flowable<String> ribbonText;
    private final Flowable<Boolean> lockedFlagStream;
    private final Flowable<Integer> iconResource;
    private final Flowable<Integer> progressPercent;
    private final Flowable<String> lastUpdatedText;
    private final Flowable<String> descriptionText;
    private final Flowable<String> iconUrl;
    private final Flowable<String> nameText;
    private final Flowable<String> progressLabel;

    @Inject public AchievementDetailViewModel(StringResources strings) {
        // True when the achievement is not completed; isLocked, isLockedStream and isLockedState
        // all return this same stream.
        Flowable<Boolean> isLocked = detailSubject.map(Achievement::getCompleted).map(BooleanUtils::negate);

        // Passes only completed achievements, so an incomplete one produces nothing on
        // achievement().
        achievementStream = detailSubject.filter(Achievement::getCompleted);
        lockedFlag = isLocked;
        // isCompleted and isCompletedStream both return this stream.
        this.completedFlag = detailSubject.map(Achievement::getCompleted);
        this.completedFlagAlt = completedFlag;
        this.lockedFlagAlt = lockedFlag;
        ribbonText = detailSubject.filter(Achievement::getCompleted)
                .map(AchievementsKt::familyOrderLabel);
        this.lockedFlagStream = lockedFlagAlt;
        // Only incomplete achievements emit here, always the fixed locked drawable; completed ones
        // reach the screen through iconUrl instead.
        iconResource = detailSubject.filter(achievement -> !achievement.getCompleted())
                .map(achievement -> R.drawable.achievement_locked);
        // Rounds progress down, so 67.9 gives 67; the cast then turns the double from Math.floor
        // into an int.
        progressPercent = detailSubject.filter(achievement -> !achievement.getCompleted())
                .map(achievement -> (int) Math.floor(achievement.getProgressPct()));
        // Completed achievements only: the last-updated time is formatted and wrapped in the
        // earned-date string.
        lastUpdatedText = detailSubject.filter(Achievement::getCompleted)
                .map(achievement -> strings.earnedDate(DateFormatter.formatDate(achievement.getLastUpdated())));
        // Completed achievements show their own description; incomplete ones show the
        // category-questions prompt built from the family name.
        descriptionText = detailSubject.map(achievement -> achievement.getCompleted() ? achievement.getDescription()
                : strings.correctCategoryQuestions(AchievementsKt.extractFamilyName(achievement.getFamily())));
        iconUrl = detailSubject.filter(Achievement::getCompleted).map(Achievement::getIconUrl);
        nameText = detailSubject.map(Achievement::getName);
        // Incomplete achievements only: the raw progress percentage is formatted and wrapped in
        // the percent-complete string.
        progressLabel = detailSubject.filter(achievement -> !achievement.getCompleted())
                        .map(achievement -> strings.percentComplete(NumberFormatter.formatPercent(achievement.getProgressPct())));
    }

    @Override
    public void accept(Achievement achievement) {
        // Delivers synchronously on the caller's thread to every stream currently subscribed.
        detailSubject.onNext(achievement);
    }

    @Override
    public Flowable<Boolean> isCompleted() {
        return completedFlagAlt;
    }

    @Override
    public Flowable<Achievement> achievement() {
        return achievementStream;
    }

    @Override
    public Flowable<String> description() {
        return descriptionText;
    }

    @Override
    public Flowable<String> name() {
        return nameText;
    }

    @Override
    public Flowable<Boolean> isLocked() {
        return lockedFlagAlt;
    }

    @Override
    public Flowable<String> iconUrl() {
        return iconUrl;
    }

    @Override
    public Flowable<Boolean> isLockedStream() {
        return lockedFlagStream;
    }

    @Override
    public Flowable<Boolean> isCompletedStream() {
        return completedFlag;
    }

    @Override
    public Flowable<String> progressLabel() {
        return progressLabel;
    }

    @Override
    public Flowable<String> ribbonText() {
        return ribbonText;
    }

    @Override
    public Flowable<Integer> progressPercent() {
        return progressPercent;
    }

    @Override
    public Flowable<Integer> iconResource() {
        return iconResource;
    }

    @Override
    public Flowable<Boolean> isLockedState() {
        return lockedFlag;
    }

    @Override
    public Flowable<String> lastUpdatedText() {
        return lastUpdatedText;
    }
}
