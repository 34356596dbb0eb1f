package com.daldevo.achievements;

public final class AchievementsActivity_MembersInjector {
  
  /**
   * The older graph's setter; the activity's view model now comes from the app.di graph.
   */
  public static void injectViewModel(AchievementsActivity instance, AchievementsViewModel.ViewModel viewModel) {  
    // AchievementsActivity now extends app.di.BaseInjectedActivity and gets its view model (an AchievementsViewModel2) from the app.di graph: nothing to set.
  }
}
