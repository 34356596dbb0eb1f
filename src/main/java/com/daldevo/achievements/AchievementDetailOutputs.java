package com.daldevo.achievements;

import com.daldevo.model.Achievement;

import db.f_2;

/**
 * isLocked, isLockedStream and isLockedState return the same stream in AchievementDetailViewModel.
 * isCompleted and isCompletedStream also share one.
 */
public interface AchievementDetailOutputs {
    f_2<Boolean> isCompleted();
    f_2<Achievement> achievement();
    f_2<String> description();
    f_2<String> name();
    f_2<Boolean> isLocked();
    f_2<String> iconUrl();
    f_2<Boolean> isLockedStream();
    f_2<Boolean> isCompletedStream();
    f_2<String> progressLabel();
    f_2<String> ribbonText();
    f_2<Integer> progressPercent();
    f_2<Integer> iconResource();
    f_2<Boolean> isLockedState();
    f_2<String> lastUpdatedText();
}
