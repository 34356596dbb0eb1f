/*
 * Shows the how-to-play screen. start launches it from any Context, and onCreate logs the screen
 * view under a fixed name, sets the layout and colors the action bar from a color resource. inject
 * passes the activity to the DI component.
 */
package com.daldevo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import di.BaseActivity;
import app.di.ActivityComponent;

public class HowToPlayActivity extends BaseActivity {
  public static void start(Context context) {
    context.startActivity(new Intent(context, HowToPlayActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics().trackScreen("about_howToPlay");

    setContentView(R.layout.activity_how_to_play);

    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.how_to_play_action_bar)));
  }

  @Override
  protected <T extends ActivityComponent> void inject(T component) {
    component.inject(this);
  }
}
