/*
 * Streams the achievements list screen reads: the family list, the earned count and the family
 * clicks, each as a Flowable.
 */
package com.daldevo.achievements;

import com.daldevo.model.AchievementList;

import io.reactivex.Flowable;

import java.util.List;

public interface AchievementsViewModelOutputs {
    Flowable<List<AchievementList.AchievementFamily>> achievementFamilies();
    Flowable<Integer> earnedCount();
    Flowable<AchievementList.AchievementFamily> achievementClicks();
}
