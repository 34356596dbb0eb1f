/*
 * Dagger factory for AchievementFamiliesViewModel. On each call get() resolves both providers and
 * passes them to newInstance, so every call yields a new view model and nothing is cached.
 */
package com.daldevo.achievements;

import com.daldevo.network.ApiService;

import app.config.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AchievementFamiliesViewModel from the API service and user cache.
 */
public final class AchievementFamiliesViewModel_Factory implements Factory<AchievementFamiliesViewModel> {
  private final Provider<ApiService> apiService;
  private final Provider<UserCache> userCache;

  public AchievementFamiliesViewModel_Factory(Provider<ApiService> apiService, Provider<UserCache> userCache) {
    this.apiService = apiService;
    this.userCache = userCache;
  }

  @Override public AchievementFamiliesViewModel get() {
    return newInstance(apiService.get(), userCache.get());
  }

  /**
   * Calls the package-private constructor, which this class can reach because it shares the
   * package.
   */
  public static AchievementFamiliesViewModel newInstance(ApiService apiService, UserCache userCache) {
    return new AchievementFamiliesViewModel(apiService, userCache);
  }
}
