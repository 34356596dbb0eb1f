/*
 * Builds AchievementsViewModel.ViewModel instances for Dagger. The API service and user repository
 * are taken from their providers on each get call.
 */
package com.daldevo.achievements;

import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsViewModel_ViewModel_Factory implements Factory<AchievementsViewModel.ViewModel> {
  private Provider<AuthedApiService> authedApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public AchievementsViewModel_ViewModel_Factory(Provider<AuthedApiService> authedApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.authedApiProvider = authedApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AchievementsViewModel.ViewModel get() {  
    // Each call creates a new view model, which starts its own achievement stream when subscribed.
    return new AchievementsViewModel.ViewModel(authedApiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Builds a view model directly from given dependencies, without providers.
   */
  public static AchievementsViewModel.ViewModel newViewModel(AuthedApiService authedApi, UserRepository userRepository) {  
    return new AchievementsViewModel.ViewModel(authedApi, userRepository);
  }
}
