/*
 * Assigns SportsModalView's view model and sports opt-in preferences fields directly, one static
 * method per field.
 */
package com.daldevo.view;

import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.viewmodels.SportsModalViewModel;

public final class SportsModalView_MembersInjector {

  public static void injectViewModel(SportsModalView instance,
      SportsModalViewModel.ViewModel viewModelVal) {
    instance.viewModel = viewModelVal;
  }

  public static void injectSportsOptInPreferences(SportsModalView instance,
      SportsOptInPreferences sportsOptInPreferencesVal) {
    instance.sportsOptInPreferences = sportsOptInPreferencesVal;
  }
}
