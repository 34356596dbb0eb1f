package com.daldevo.achievements;

public final class AchievementsActivity_MembersInjector {
  
  /**
   * Writes straight to the activity field, so that field cannot be private.
   */
  public static void injectViewModel(AchievementsActivity instance, AchievementsViewModel2 viewModel) { // the activity's view model is an AchievementsViewModel2 now  
    instance.viewModel = viewModel;
  }
}
