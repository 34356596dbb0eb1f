/*
 * Runs the phone verification screen. It is launched for a result and logs a start event on
 * creation. It then builds a presenter over the layout's container view and passes it the
 * save-state and destroy callbacks.
 */
package com.daldevo.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import com.daldevo.hq.R;
import com.daldevo.network.ApiErrorParser;

import com.daldevo.util.analytics.ClientEventReporter;

import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;

public class PhoneVerificationActivity extends BaseInjectedActivity {

  /**
   * Filled by graph.inject(this). It must already hold a value when onCreate builds the presenter,
   * because the presenter receives it at construction.
   */
  @Inject ApiErrorParser apiErrorParser;
  private final ClientEventReporter analytics = ClientEventReporter.get();
  private PhoneVerificationPresenter presenter;

  /**
   * Because it is started for a result, the caller gets the outcome in onActivityResult under
   * requestCode.
   */
  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, PhoneVerificationActivity.class), requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_verification);
    analytics.log("phoneAuth_started");
    analytics.flush();
    // savedInstanceState is null on a fresh launch and holds what onSaveInstanceState stored after
    // a recreation. configure() runs only once the presenter exists.
    presenter = new PhoneVerificationPresenter(this, new PhoneVerificationViewHost(findViewById(R.id.container)),
            savedInstanceState, apiErrorParser, loggedOutApi);
    presenter.configure();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.release();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The presenter writes into the same bundle that onCreate later hands back to its constructor.
    presenter.onSaveInstanceState(outState);
  }

  @Override protected void inject(BaseActivityGraph graph) {
    graph.inject(this);
  }
}
