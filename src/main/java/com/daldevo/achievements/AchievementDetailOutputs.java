/*
 * Lists the reactive display streams the achievement detail screen reads, one Flowable per value;
 * the detail view model returns the same stream for several names, such as the three lock-state
 * methods.
 */
package com.daldevo.achievements;

import com.daldevo.model.Achievement;

import io.reactivex.Flowable;

public interface AchievementDetailOutputs {
    Flowable<Boolean> isCompleted();
    Flowable<Achievement> achievement();
    Flowable<String> description();
    Flowable<String> name();
    Flowable<Boolean> isLocked();
    Flowable<String> iconUrl();
    Flowable<Boolean> isLockedStream();
    Flowable<Boolean> isCompletedStream();
    Flowable<String> progressLabel();
    Flowable<String> ribbonText();
    Flowable<Integer> progressPercent();
    Flowable<Integer> iconResource();
    Flowable<Boolean> isLockedState();
    Flowable<String> lastUpdatedText();
}
