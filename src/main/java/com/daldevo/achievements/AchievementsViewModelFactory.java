package com.daldevo.achievements;

import com.daldevo.network.ApiService;

import app.config.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AchievementsViewModel2 from the API service and user cache.
 */
public final class AchievementsViewModelFactory implements Factory<AchievementsViewModel2> {
  private final Provider<ApiService> apiService;
  private final Provider<UserCache> userCache;

  public AchievementsViewModelFactory(Provider<ApiService> apiService, Provider<UserCache> userCache) {
    this.apiService = apiService;
    this.userCache = userCache;
  }

  @Override public AchievementsViewModel2 get() {
    return newInstance(apiService.get(), userCache.get());
  }

  public static AchievementsViewModel2 newInstance(ApiService apiService, UserCache userCache) {
    return new AchievementsViewModel2(apiService, userCache);
  }
}
