/*
 * Assigns each of MainActivity's nine @Inject fields through its own static setter, one method per
 * field, so an injector can fill a MainActivity instance from outside the class. Each method
 * stores the given value directly, with no checks and no order required between the calls. The
 * fields must not be private for this to work, and sharing the package gives these setters access
 * to them.
 */
package com.daldevo;

import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.ModalController;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.SessionManager;

public final class MainActivity_MembersInjector {
  public static void injectClientMetadataUploader(MainActivity instance,
      ClientMetadataUploader clientMetadataUploader) {
    instance.clientMetadataUploader = clientMetadataUploader;
  }

  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDeviceRegistrar(MainActivity instance, DeviceRegistrar deviceRegistrar) {
    instance.deviceRegistrar = deviceRegistrar;
  }

  public static void injectLogoutManager(MainActivity instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectModalController(MainActivity instance, ModalController modalController) {
    instance.modalController = modalController;
  }

  public static void injectUserConfigRepository(MainActivity instance,
      UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectBroadcastSchedulePreferences(MainActivity instance,
      BroadcastSchedulePreferences broadcastSchedulePreferences) {
    instance.broadcastSchedulePreferences = broadcastSchedulePreferences;
  }

  public static void injectPayoutStatusRepository(MainActivity instance,
      PayoutStatusRepository payoutStatusRepository) {
    instance.payoutStatusRepository = payoutStatusRepository;
  }

  /**
   * The schedule view model is the only view model injected; MainActivity's own viewModel field is
   * built in onCreate and has no setter here.
   */
  public static void injectBroadcastScheduleViewModel(MainActivity instance,
      BroadcastScheduleViewModel.ViewModel broadcastScheduleViewModel) {
    instance.broadcastScheduleViewModel = broadcastScheduleViewModel;
  }
}
