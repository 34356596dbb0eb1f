package com.daldevo.adapters;

import com.squareup.picasso.Picasso;

/**
 * Assigns a Picasso instance to a LeaderboardAdapter's picasso field.
 */
public final class LeaderboardAdapter_MembersInjector {
  
  public static void injectPicasso(LeaderboardAdapter instance, Picasso picasso) {  
    instance.picasso = picasso;
  }
}
