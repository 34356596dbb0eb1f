/*
 * Static setters that give an OptInModalView its broadcast schedule preferences, its
 * ClientEventReporter and its OptInModalViewModel.ViewModel. Each assigns one field directly, so
 * they can be called in any order, and a repeated call replaces the earlier value.
 */
package com.daldevo.view;

import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.OptInModalViewModel;
import com.daldevo.util.analytics.ClientEventReporter;

public final class OptInModalView_MembersInjector {
  public static void injectBroadcastSchedulePreferences(
      OptInModalView instance,
      BroadcastSchedulePreferences broadcastSchedulePreferences) {
    instance.broadcastSchedulePreferences = broadcastSchedulePreferences;
  }

  public static void injectClientEventReporter(
      OptInModalView instance,
      ClientEventReporter clientEventReporter) {
    instance.clientEventReporter = clientEventReporter;
  }

  public static void injectViewModel(OptInModalView instance, OptInModalViewModel.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
