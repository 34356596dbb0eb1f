package com.daldevo.achievements;

public final class AchievementsActivity_MembersInjector {
  
  /**
   * Writes straight to the activity field, so that field cannot be private.
   */
  public static void injectViewModel(AchievementsActivity instance, AchievementsViewModel.ViewModel viewModel) {  
    // AchievementsActivity now extends app.di.BaseInjectedActivity and builds its own view model (AchievementsViewModel2): nothing to set.
  }
}
