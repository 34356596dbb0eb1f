package com.daldevo.achievements;

import com.daldevo.model.AchievementList;

import db.f_2;

import java.util.List;

/**
 * Streams read by AchievementsActivity for the list, the header count and taps.
 */
public interface AchievementsViewModelOutputs {
    f_2<List<AchievementList.AchievementFamily>> achievementFamilies();
    f_2<Integer> earnedCount();
    f_2<AchievementList.AchievementFamily> achievementClicks();
}
