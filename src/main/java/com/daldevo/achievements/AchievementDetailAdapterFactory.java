/*
 * Builds an AchievementDetailAdapter by passing the activity, both view models, the Picasso image
 * loader and the share helper straight to its constructor.
 */
package com.daldevo.achievements;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import app.share.ShareHelper;


public final class AchievementDetailAdapterFactory {
  public static AchievementDetailAdapter newInstance(Activity activity, AchievementsViewModel presenter,
      AchievementDetailViewModel detailViewModel, Picasso picasso, ShareHelper shareHelper) {
    return new AchievementDetailAdapter(activity, presenter, detailViewModel, picasso, shareHelper);
  }
}
