package com.daldevo.achievements;

import com.daldevo.network.ApiService;

import app.config.UserCache;

import dagger.internal.Factory;

/**
 * Builds AchievementsViewModel2 from the API service and user cache.
 */
public final class AchievementsViewModelFactory implements Factory<AchievementsViewModel2> {
  public static AchievementsViewModel2 newInstance(ApiService apiService, UserCache userCache) {
    return new AchievementsViewModel2(apiService, userCache);
  }
}
