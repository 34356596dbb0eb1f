/*
 * Assigns the injected view model directly to the activity's viewModel field.
 */
package com.daldevo.achievements;

public final class AchievementsActivityMembersInjector {
  public static void injectViewModel(AchievementsActivity instance,
      AchievementFamiliesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
