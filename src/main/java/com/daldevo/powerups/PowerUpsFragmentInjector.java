/*
 * Assigns a ShareHelper and a UserConfigRepository directly into the matching fields of a given
 * PowerUpsFragment, one field per method.
 */
package com.daldevo.powerups;

import app.share.ShareHelper;

import config.UserConfigRepository;

public final class PowerUpsFragmentInjector {
  public static void injectShareHelper(PowerUpsFragment powerUpsFragment, ShareHelper shareHelper) {
    powerUpsFragment.shareHelper = shareHelper;
  }

  public static void injectRouter(PowerUpsFragment powerUpsFragment, UserConfigRepository router) {
    powerUpsFragment.userConfigRepository = router;
  }
}
