/*
 * Static setters that give an HQModalView its HQStrings, stored in hqStrings, along with its
 * Picasso and ShareIntentStarter; each writes one field, so their order does not matter.
 */
package com.daldevo.view;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.share.ShareIntentStarter;
import com.squareup.picasso.Picasso;

public final class HQModalView_MembersInjector {
  public static void injectStrings(HQModalView instance, HQStrings strings) {
    instance.hqStrings = strings;
  }

  public static void injectPicasso(HQModalView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectShareIntentStarter(
      HQModalView instance, ShareIntentStarter shareIntentStarter) {
    instance.shareIntentStarter = shareIntentStarter;
  }
}
