/*
 * Writes the presenter and adapter fields of an AchievementDetailActivity directly; each static
 * method sets one field and keeps no state of its own.
 */
package com.daldevo.achievements;

public final class AchievementDetailMembersInjector {
  public static void injectPresenter(AchievementDetailActivity instance,
      AchievementsViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(AchievementDetailActivity instance,
      AchievementDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
