/*
 * Assigns an AchievementFamiliesViewModel to an activity's viewModel field.
 */
package com.daldevo.achievements;

public final class AchievementsActivity_MembersInjector {
  
  public static void injectViewModel(AchievementsActivity instance, AchievementFamiliesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
