/*
 * Builds AchievementMainDetailHolderViewModel.ViewModel instances for Dagger. It asks the
 * HQStrings provider for a value on each get call.
 */
package com.daldevo.achievements;

import com.daldevo.libs.strings.HQStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementMainDetailHolderViewModel_ViewModel_Factory implements Factory<AchievementMainDetailHolderViewModel.ViewModel> {
  private final Provider<HQStrings> stringsProvider;

  public AchievementMainDetailHolderViewModel_ViewModel_Factory(Provider<HQStrings> stringsProvider) {  
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AchievementMainDetailHolderViewModel.ViewModel get() {  
    // No instance is cached; each call constructs a separate view model.
    return new AchievementMainDetailHolderViewModel.ViewModel(stringsProvider.get());
  }

  /**
   * Wraps a provider in a new factory.
   */
  public static Factory<AchievementMainDetailHolderViewModel.ViewModel> create(Provider<HQStrings> stringsProvider) {  
    return new AchievementMainDetailHolderViewModel_ViewModel_Factory(stringsProvider);
  }
}
