package com.daldevo.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import com.daldevo.hq.R;
import com.daldevo.network.ApiClient;

import analytics.AnalyticsTracker;

import com.daldevo.jokes.ActivityComponent;
import base.BaseMvpActivity;

public class PhoneVerificationActivity extends BaseMvpActivity<ActivityComponent> {

  @Inject ApiClient apiClient;
  @Inject AnalyticsTracker analytics;
  private PhoneVerificationPresenter presenter;

  /**
   * Starts for a result, so the calling activity gets the outcome in onActivityResult under the
   * given requestCode.
   */
  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, PhoneVerificationActivity.class), requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_verification);
    analytics.trackEvent("phoneAuth_started");
    analytics.flush();
    // Must follow setContentView, because the view host binds views under R.id.container.
    // savedInstanceState is passed in so the presenter can restore what saveState wrote.
    presenter = new PhoneVerificationPresenter(this, new PhoneVerificationViewHost(findViewById(R.id.container)),
            savedInstanceState, apiClient, lifecycleEvents());
    presenter.start();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Tears down the presenter created in onCreate.
    presenter.destroy();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenter.saveState(outState);
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }
}
