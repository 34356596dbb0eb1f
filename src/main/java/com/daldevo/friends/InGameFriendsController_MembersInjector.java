/*
 * Static setters that each assign one field of an InGameFriendsController: waveViewModel or
 * nearbyUsers. They are independent, so their order does not matter.
 */
package com.daldevo.friends;

public final class InGameFriendsController_MembersInjector {
  public static void injectWaveViewModel(InGameFriendsController instance, WaveViewModel.ViewModel waveViewModel) {
    instance.waveViewModel = waveViewModel;
  }

  public static void injectNearbyUsers(InGameFriendsController instance, NearbyUsers nearbyUsers) {
    instance.nearbyUsers = nearbyUsers;
  }
}
