/*
 * Writes the given Picasso instance directly into the adapter's picasso field.
 */
package com.daldevo.adapters;

import com.squareup.picasso.Picasso;

public final class LeaderboardAdapterInjector {
  public static void injectPicasso(LeaderboardAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
